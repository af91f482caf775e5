/*
 * Click handler for the send-OTP sheet that disables the send button, sends an OTP using the
 * listing's current customer, mobile and loan IDs, then closes the sheet.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import android.view.View

import com.mibetia.android.clicktocall.databinding.BottomsheetTopSenOtpBinding
import com.mibetia.android.clicktocall.util.viewutil.enable
import com.google.android.material.bottomsheet.BottomSheetDialog

class SendOtpClick(private val viewBinding: BottomsheetTopSenOtpBinding,
                   private val listing: TopUpCustomerListing,
                   private val bottomSheetDialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Disabling before the call keeps a second tap from sending another OTP while the sheet is
        // still shown.
        viewBinding.btnSendOtp.enable(false)
        listing.sendOTPApi(listing.callTopUpCustomerId,listing.customerMobile,listing.loanAdvanceId)
        bottomSheetDialog.dismiss()
    }
}
