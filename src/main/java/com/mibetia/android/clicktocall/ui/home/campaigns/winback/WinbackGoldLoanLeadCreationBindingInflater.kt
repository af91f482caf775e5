/*
 * Wraps FragmentBingoLeadVerificationBinding.inflate as a singleton function from LayoutInflater
 * to binding; it inflates with no parent, so no layout params are applied.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import android.view.LayoutInflater
import com.mibetia.android.clicktocall.databinding.FragmentBingoLeadVerificationBinding

private object WinbackGoldLoanLeadCreationBindingInflater : (LayoutInflater) -> FragmentBingoLeadVerificationBinding {
    override fun invoke(inflater: LayoutInflater): FragmentBingoLeadVerificationBinding {
        return FragmentBingoLeadVerificationBinding.inflate(inflater)
    }
}
