package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import android.view.LayoutInflater

import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

/**
 * Inflates the view binding for the focused leads listing screen.
 */
private object FocusedLeadsListingBindingInflater :
    (LayoutInflater) -> FragmentC2cCustomerlistBinding {
    /**
     * Uses the single-argument inflate, so the root view is created without a parent container.
     */
    override fun invoke(p1: LayoutInflater): FragmentC2cCustomerlistBinding =
        FragmentC2cCustomerlistBinding.inflate(p1)
}
