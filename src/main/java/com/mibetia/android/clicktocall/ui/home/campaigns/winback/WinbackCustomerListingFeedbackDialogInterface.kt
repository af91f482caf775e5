/*
 * On OK, closes the feedback bottom sheet and re-enables its save button so the user can retry;
 * feedbackFailureListener builds one for a given listing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class WinbackCustomerListingFeedbackDialogInterface(private val listing: WinbackCustomerListing):DialogInterface{
    override fun okClick() {
        listing.bottomSheetDialogFB.dismiss()
        listing.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
    }

}

internal fun feedbackFailureListener(listing: WinbackCustomerListing) = WinbackCustomerListingFeedbackDialogInterface(listing)
