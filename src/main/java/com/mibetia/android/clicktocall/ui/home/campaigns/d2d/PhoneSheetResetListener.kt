/*
 * Click handler that closes the phone bottom sheet and resets its phone spinner, leaving the
 * selection at index 0 afterwards.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import android.view.View
import com.mibetia.android.clicktocall.databinding.BottomsheetPhoneBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PhoneSheetResetListener(
 private val bottomSheetPhoneDialog: BottomSheetDialog,
 private val viewBindingMobileDialog: BottomsheetPhoneBinding
) : (View) -> Unit {

    override fun invoke(it: View) {
        bottomSheetPhoneDialog.dismiss()

        viewBindingMobileDialog.spinnerPhone.setSelection(0)
    }

}
