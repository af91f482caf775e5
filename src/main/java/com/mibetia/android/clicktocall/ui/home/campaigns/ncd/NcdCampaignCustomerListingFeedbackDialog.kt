/*
 * Handles the feedback dialog's OK action: it closes the feedback bottom sheet, clears the
 * per-call state kept on the listing, and then moves to the product screen.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class NcdCampaignCustomerListingFeedbackDialog (private val listing: NcdCampaignCustomerListing
                                            ) : DialogInterface {
    override fun okClick() {
        listing.bottomSheetDialogFB.dismiss()
        listing.isBottomSheetOpen = false
        listing.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true

        // These resets make the next call start with the first feedback option, no customer id,
        // zeroed timings and a duration of "0".
        listing.viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        listing.callTopUpCustomerId = ""
        listing.end_time = 0
        listing.start_time = 0
        listing.callStartTimeForApi = ""
        listing.callEndTimeForApi = ""
        listing.callDurationForApi = "0"

        listing.dialogMoveToProductFragment()
    }
}
