/*
 * Returns the host activity's default ViewModel factory on each call, so view models are created
 * activity-wide.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class WinbackGoldLoanLeadCreationViewModelFactoryProvider6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Fails with IllegalStateException while the fragment lacks an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
