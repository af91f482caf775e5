/*
 * Supplies the activity's default ViewModel factory on demand, for view models shared at activity
 * scope.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider4(
    val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
