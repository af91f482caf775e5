/*
 * Returns the activity-level default ViewModel factory when invoked, so view models are built the
 * activity's way.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class WinbackCustomerListingViewModelFactoryProvider6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Must only run while the fragment is attached, or requireActivity throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
