/*
 * Inflates FragmentC2cCustomerlistBinding from a LayoutInflater as a function object, for code
 * that expects a binding factory.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import android.view.LayoutInflater
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding

internal object FragmentC2cCustomerlistBindingInflater :
    (LayoutInflater) -> FragmentC2cCustomerlistBinding {
    /**
     * Inflates with no parent container.
     */
    override fun invoke(inflater: LayoutInflater) = FragmentC2cCustomerlistBinding.inflate(inflater)
}
