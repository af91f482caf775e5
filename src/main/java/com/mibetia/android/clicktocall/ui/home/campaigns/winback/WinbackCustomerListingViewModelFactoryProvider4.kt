/*
 * Wraps the host activity's default ViewModel factory as a function that is only called on demand.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class WinbackCustomerListingViewModelFactoryProvider4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
