package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

import android.view.LayoutInflater

import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

/**
 * Inflates the customer list binding for the birthday customer listing.
 */
internal object CustomerListBindingInflater :
    (LayoutInflater) -> FragmentC2cCustomerlistBinding {
    /**
     * Uses the one-argument generated inflate, which creates the layout without a parent view.
     */
    override fun invoke(inflater: LayoutInflater): FragmentC2cCustomerlistBinding =
        FragmentC2cCustomerlistBinding.inflate(inflater)
}
