/*
 * Returns the host activity's default ViewModel factory on each call, so a fragment can build
 * activity-scoped ViewModels.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
