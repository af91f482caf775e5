/*
 * On OK, closes the feedback bottom sheet, then resets the spinner, loan list, call timings and
 * both buttons to idle values before reloading the customer loan list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

internal class AuctionListDetailFragmentFeedbackDialogCallback(
    val fragment: AuctionListDetailFragment
) : DialogInterface {
    override fun okClick() {
        fragment.bottomSheetDialogFB.dismiss()
        // Cleared so that handleCallIdle, which skips its work while this flag is set, acts on the
        // next idle state.
        fragment.isBottomSheetOpen = false
        fragment.viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        // Throws NullPointerException if loanList is null.
        fragment.loanList!!.clear()
        fragment.startTime = 0L
        fragment.endTime = 0L
        fragment.callStartTimeForApi = ""
        fragment.callEndTimeForApi = ""
        fragment.callDurationForApi = "0"
        fragment.binding.tvSaveFeedback.isEnabled = false
        fragment.binding.tvCall.isEnabled = false
        fragment.getAuctionCustomerLoanList()
    }
}

internal fun saveFeedbackDialogListener(fragment: AuctionListDetailFragment) = AuctionListDetailFragmentFeedbackDialogCallback(fragment)
