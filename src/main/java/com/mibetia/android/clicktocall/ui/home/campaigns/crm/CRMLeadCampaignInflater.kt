/*
 * Keeps a reference to the generated binding's one-argument inflate, which builds the customer
 * list layout from a LayoutInflater alone.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.view.LayoutInflater

import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

@Suppress("ktlint")
private val crmLeadCampaignInflater: (LayoutInflater) -> FragmentC2cCustomerlistBinding =
    FragmentC2cCustomerlistBinding::inflate
