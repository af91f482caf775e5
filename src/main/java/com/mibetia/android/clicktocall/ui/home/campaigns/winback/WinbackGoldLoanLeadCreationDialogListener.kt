/*
 * Handles the dialog's OK press on a WinbackGoldLoanLeadCreationFragment by running its move step
 * first, then clearing its fields.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

private class WinbackGoldLoanLeadCreationDialogListener(
    private val fragment: WinbackGoldLoanLeadCreationFragment) : DialogInterface {
    override fun okClick() {
        fragment.dialogMoveToProductFragment()
        fragment.clearAllFields()
    }
}
