package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import android.view.LayoutInflater

import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

/***
 * Returns a function that inflates the FragmentC2cCustomerlistBinding class.
 */
internal val CustomerlistBindingInflater: (LayoutInflater) -> FragmentC2cCustomerlistBinding
    get() = { layoutInflater ->
        FragmentC2cCustomerlistBinding.inflate(layoutInflater)
    }
