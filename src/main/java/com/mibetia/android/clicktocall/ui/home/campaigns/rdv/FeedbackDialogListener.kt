/*
 * Handles the feedback dialog's OK click by closing the bottom sheet, clearing the customer and
 * call-timing state held on the RDVCustomerListing, and then reloading the customer list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import kotlinx.coroutines.launch

class FeedbackDialogListener(private val listing: RDVCustomerListing) : DialogInterface {
    override fun okClick() {
        listing.bottomSheetDialogFB.dismiss()
        listing.isBottomSheetOpen = false
        listing.viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        listing.customerID = ""
        listing.loanDetailsList!!.clear()
        listing.endTime = 0L
        listing.startTime = 0L
        listing.callStartTimeForApi = ""
        listing.callEndTimeForApi = ""
        listing.callDurationForApi = "0"
        // The saved customer ID is cleared inside a coroutine, so that write may complete after
        // getRdvCustomersList below has already started.
        listing.lifecycleScope.launch {
            listing.preferences.saveLoanClickedCustomerID("")
        }
        listing.getRdvCustomersList()
    }

}
