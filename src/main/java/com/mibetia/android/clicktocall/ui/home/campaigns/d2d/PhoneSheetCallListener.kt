/*
 * Click handler that closes the phone bottom sheet before asking the fragment to place the call.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PhoneSheetCallListener(
 private val bottomSheetPhoneDialog: BottomSheetDialog,
 private val fragment: DoorCollectionCustomerListingFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        bottomSheetPhoneDialog.dismiss()

        fragment.makeCall()
    }

}
