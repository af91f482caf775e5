/*
 * Gives a lazy, no-argument source for the host activity's default ViewModel factory.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class WinbackCustomerListingViewModelFactoryProvider2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity fails with IllegalStateException if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
