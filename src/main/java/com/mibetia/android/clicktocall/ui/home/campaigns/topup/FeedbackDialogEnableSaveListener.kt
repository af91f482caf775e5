/*
 * Dialog OK callback that re-enables the save button in the listing's feedback bottom sheet.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class FeedbackDialogEnableSaveListener(private val listing: TopUpCustomerListing) : DialogInterface {
    override fun okClick() {
        listing.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true;
    }
}
