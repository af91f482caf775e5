/*
 * Handles the feedback sheet's OK click by closing it, resetting the listing's call-tracking
 * state, launching a follow-up coroutine and reloading the customer list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import kotlinx.coroutines.launch

class FeedbackDialogListener(private val listing: PnpaNpaCustomerListing) : DialogInterface {

    override fun okClick() {
        listing.bottomSheetDialogFB.dismiss()
        listing.isBottomSheetOpen = false
        listing.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
        // Returns the feedback spinner to its first entry for the next call.
        listing.viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)

        listing.callCustomerId = ""
        listing.end_time = 0
        listing.start_time = 0

        // The id list is nullable, and when it is null the clear is skipped.
        listing.loanAdvanceIdList?.clear()

        listing.lifecycleScope.launch(block = FeedbackOkClickBlock(listing))

        listing.callStartTimeForApi = ""
        listing.callEndTimeForApi = ""
        listing.callDurationForApi = "0"

        listing.getPnPaCustomersList()
    }

}
