/*
 * Holds FragmentC2cCustomerlistBinding::inflate as a function value that turns a LayoutInflater
 * into that binding.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import android.view.LayoutInflater
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

internal val c2cCustomerlistBindingInflater: (LayoutInflater) -> FragmentC2cCustomerlistBinding =
    FragmentC2cCustomerlistBinding::inflate
