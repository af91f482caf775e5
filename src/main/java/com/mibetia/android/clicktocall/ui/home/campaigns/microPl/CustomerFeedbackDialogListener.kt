/*
 * Re-enables the save button on the fragment's feedback bottom sheet when the dialog's okClick
 * callback fires.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class CustomerFeedbackDialogListener(
    private val fragment: MicroPlCustomerListingFragment,
) : DialogInterface {

    override fun okClick() {
        fragment.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
    }
}
