/*
 * On OK, clears the feedback form and the call-timing fields on the listing, re-enables the bottom
 * sheet and reloads the leads list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class ResetWinBackCrmDialogListener(private val listing: FocusedWinbackCustomerListing) :
    DialogInterface {
    override fun okClick() {
        // Index 0 returns the feedback spinner to its first entry.
        listing.viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        listing.viewBindingFeedbackDialogFB.edtDate.setText("")
        listing.callTopUpCustomerId = ""
        // Resets the recorded call times and their API strings before the reload.
        listing.endTime = 0L
        listing.startTime = 0L
        listing.callStartTimeForApi = ""
        listing.callEndTimeForApi = ""
        listing.clearTextDialog()
        listing.enableBottomSheet()
        // Runs last, so the list is fetched after all form state is reset.
        listing.getFocusWinbackLeadsList()
    }
}
