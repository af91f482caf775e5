package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

/**
 * Listener invoked when the user taps **OK** in the post-Save dialog.
 *   - clear the feedback form and the call timing values
 *   - re-enable the bottom sheet
 *   - re-fetch the focus list
 */
internal class FocusCRMSaveDialogInterface(
    private val fragment: FocusedLeadsListingFragment
) : DialogInterface {
    override fun okClick() = with(fragment) {
        with(viewBindingFeedbackDialogFB) {
            // Index 0 restores the spinner's first entry as the default selection.
            spinnerFeedback.setSelection(0)
            edtDate.setText("")
        }
        callTopUpCustomerId = ""
        // Both timestamps go back to zero so the next call is timed from scratch.
        endTime = 0L
        startTime = 0L
        callStartTimeForApi = ""
        callEndTimeForApi = ""
        clearTextDialog()
        enableBottomSheet()
        // Runs last, after the form and timings are cleared and the sheet is re-enabled.
        getFocusCustomerList()
    }
}
