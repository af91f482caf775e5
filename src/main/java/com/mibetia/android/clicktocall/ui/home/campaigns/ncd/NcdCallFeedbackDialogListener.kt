/*
 * Handles OK on the call feedback dialog by closing the bottom sheet, clearing the fragment's call
 * times and customer id, and then moving to the product screen.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class NcdCallFeedbackDialogListener(val fragment: NcdInactiveBaseCustomerListingFragment) :
    DialogInterface {
    override fun okClick() {
        fragment.bottomSheetDialogFB.dismiss()
        fragment.isBottomSheetOpen = false
        fragment.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
        // This resets the feedback choice to the first entry.
        fragment.viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        fragment.callTopUpCustomerId = ""
        fragment.end_time = 0
        fragment.start_time = 0
        fragment.callStartTimeForApi = ""
        fragment.callEndTimeForApi = ""
        fragment.callDurationForApi = ""
        // The move happens only after all call state has been cleared.
        fragment.dialogMoveToProductFragment()
    }
}
