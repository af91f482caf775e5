package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

/**
 * Dialog listener for the Focus WIN feedback dialog. Re-enables the Save button of the
 * feedback bottom sheet when the user confirms.
 */
internal class FocusWinFeedbackDialogInterface(
    private val fragment: FocusedLeadsListingFragment
) : DialogInterface {
    override fun okClick() {
        // Only the Save button is re-enabled here; the rest of the feedback form keeps its state.
        fragment.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
    }
}
