/*
 * On dialog confirmation, clears the listing's feedback values, dismisses its loader, then moves
 * to the product screen, in that order.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class FeedbackResetDialogListener(private val listing: TopUpCustomerListing) : DialogInterface {
    override fun okClick() {
        listing.resetFeedbackValues()
        listing.loader.dismiss()
        listing.dialogMoveToProductFragment()

    }
}
