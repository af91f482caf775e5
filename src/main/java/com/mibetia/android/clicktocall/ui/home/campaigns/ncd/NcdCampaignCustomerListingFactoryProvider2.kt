/*
 * Callable wrapper around the host activity's factory lookup, which runs only when the wrapper is
 * invoked.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the hosting activity's default ViewModel factory. */
class NcdCampaignCustomerListingFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException while the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
