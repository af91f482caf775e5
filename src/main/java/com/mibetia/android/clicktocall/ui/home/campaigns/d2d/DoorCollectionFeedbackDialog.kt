/*
 * On OK, clears the feedback form and the call-tracking fields on the fragment, then reloads the
 * customer list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

internal class DoorCollectionFeedbackDialog(
 private val fragment: DoorCollectionCustomerListingFragment
) : DialogInterface {

    override fun okClick() {
        // Index 0 returns the feedback spinner to its first entry.
        fragment.viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        fragment.viewBindingFeedbackDialogFB.edtDate.setText("")

        fragment.callCustomerId = ""
        fragment.endTime = 0L
        fragment.startTime = 0L

        fragment.callStartTimeForApi = ""
        fragment.callEndTimeForApi = ""
        fragment.callDurationForApi = "0"

        // The reload runs only after every field has been reset.
        fragment.getDoorCollectionCustomerList()
    }
}
