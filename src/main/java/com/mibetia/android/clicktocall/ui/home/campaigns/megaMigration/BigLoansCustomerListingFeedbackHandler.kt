/*
 * When the dialog's OK is clicked, closes the feedback bottom sheet, resets its save button and
 * spinner, clears the loan details and per-call timing fields on the listing, then reloads the
 * customer list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

internal class saveCustomerFeedbackDialogInterface(
    private val bigLoansCustomerListing: BigLoansCustomerListing,
) : DialogInterface {
    override fun okClick() {
        bigLoansCustomerListing.bottomSheetDialogFB.dismiss()
        bigLoansCustomerListing.isBottomSheetOpen = false
        bigLoansCustomerListing.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled =true
        bigLoansCustomerListing.viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        // loanDetailsList must be non-null here, or the !! throws.
        bigLoansCustomerListing.loanDetailsList!!.clear()
        bigLoansCustomerListing.callCustomerId = ""
        bigLoansCustomerListing.endTime = 0
        bigLoansCustomerListing.startTime = 0
        bigLoansCustomerListing.callCustomerId = ""
        bigLoansCustomerListing.callStartTimeForApi = ""
        bigLoansCustomerListing.callEndTimeForApi = ""
        // Duration resets to "0" rather than an empty string.
        bigLoansCustomerListing.callDurationForApi = "0"

        bigLoansCustomerListing.getBigLoanCustomersList()
    }
}
