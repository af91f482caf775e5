/*
 * Singleton function that inflates the ZilZip customer listing view binding from a LayoutInflater.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import android.view.LayoutInflater

import com.mibetia.android.clicktocall.databinding.FragmentZilZipCustomerListingBinding

internal object ZilZipCustomerListingBindingInflater : (LayoutInflater) -> FragmentZilZipCustomerListingBinding {
    override fun invoke(inflater: LayoutInflater): FragmentZilZipCustomerListingBinding {
        // The one-argument inflate attaches the view to no parent container.
        return FragmentZilZipCustomerListingBinding.inflate(inflater)
    }
}
