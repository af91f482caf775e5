/*
 * Builds the request map for verifying a top-up OTP and passes it to the listing's view model;
 * verify suspends to read the stored user ID, so it must run in a coroutine.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import kotlinx.coroutines.flow.first

class OtpVerification(
    private val callTopUpCustomerId: String?,
    private val editOtp: String,
    private val loanAdvanceId: String?,
    private val edtAmount: String,
    private val callCustomerId: String?,
    private val listing: TopUpCustomerListing
) {
    suspend fun verify() {
        val map: HashMap<String, String> = HashMap()
        // Each !! throws NullPointerException when that ID is null, so no request is sent.
        map["topUpCustomerID"] = callTopUpCustomerId!!
        map["otp"] = editOtp
        map["loanAdvancedId"] = loanAdvanceId!!
        map["topup_Amount"] = edtAmount
        map["customerId"] = callCustomerId!!
        // Waits for the first emitted user ID and throws if it is null.
        map["createdBy"] = listing.preferences.userId.first()!!
        map["oTPStatus"] = listing.otpStatus
        listing.topUpViewModel.getVerifyOtpAndAmtDetails(map)
    }

}
