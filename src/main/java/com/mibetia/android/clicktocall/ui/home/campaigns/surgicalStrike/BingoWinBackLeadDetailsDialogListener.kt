/*
 * Lets a dialog's OK button leave the gold loan lead creation screen for the dashboard through the
 * navigation graph action held by that fragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.navigation.fragment.findNavController
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class BingoWinBackLeadDetailsDialogListener(private val fragment: SurgicalStrikeGoldLoanLeadCreationFragment):
    DialogInterface {
    /**
     * The held fragment's findNavController() throws if that fragment is not hosted inside a
     * navigation host.
     */
    override fun okClick() {
        fragment.findNavController().navigate(R.id.action_surgicalStrikeGoldLoanLeadCreationFragment_to_dashBoardFragment)
    }
}
