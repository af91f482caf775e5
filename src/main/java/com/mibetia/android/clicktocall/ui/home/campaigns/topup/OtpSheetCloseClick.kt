/*
 * Click handler that closes the OTP bottom sheet, then clears the saved top-up customer ID and
 * reloads the customer list in the listing's lifecycle scope.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.launch

class OtpSheetCloseClick(
    private val bottomSheetDialog: BottomSheetDialog,
    private val listing: TopUpCustomerListing
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        bottomSheetDialog.dismiss()
        listing.lifecycleScope.launch {
            // Clearing first means the reload on the next line runs with a blank saved ID; the
            // coroutine is cancelled if the listing's lifecycle ends.
            listing.preferences.saveLoanClickedTopUpCustomerID("")
            listing.getTopUpCustomers()
        }
    }
}
