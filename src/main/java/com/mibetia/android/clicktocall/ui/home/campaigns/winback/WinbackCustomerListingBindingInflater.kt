/*
 * Holds a function reference that inflates the customer-list fragment binding from a
 * LayoutInflater.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import android.view.LayoutInflater
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

private val winbackCustomerListingBindingInflater: (LayoutInflater) -> FragmentC2cCustomerlistBinding = FragmentC2cCustomerlistBinding::inflate
