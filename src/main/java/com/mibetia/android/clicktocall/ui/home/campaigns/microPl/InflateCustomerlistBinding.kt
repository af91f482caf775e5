/*
 * Builds the customer list view binding from a LayoutInflater, as a function object that holds no
 * state.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

import android.view.LayoutInflater
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

object InflateCustomerlistBinding : (LayoutInflater) -> FragmentC2cCustomerlistBinding {
    override fun invoke(inflater: LayoutInflater): FragmentC2cCustomerlistBinding =
        FragmentC2cCustomerlistBinding.inflate(inflater)
}
