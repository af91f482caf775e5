/*
 * Exposes the generated binding's inflate as a function that builds the customer-list binding from
 * a LayoutInflater.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import android.view.LayoutInflater

import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

private val bigLoansCustomerListingInflater: (LayoutInflater) -> FragmentC2cCustomerlistBinding =
    FragmentC2cCustomerlistBinding::inflate
