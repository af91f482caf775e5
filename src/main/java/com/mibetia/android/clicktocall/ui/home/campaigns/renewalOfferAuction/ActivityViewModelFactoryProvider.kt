/*
 * Supplies the hosting activity's default ViewModel factory whenever invoked, so a fragment can
 * build ViewModels with activity-level creation.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
