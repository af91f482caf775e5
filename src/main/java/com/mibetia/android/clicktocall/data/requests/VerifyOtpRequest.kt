/*
 * Holds an OTP along with the customer, loan and top-up values it concerns.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * AppVersion, MethodName and Token default to null and stay mutable, so they can be set after
 * construction.
 */
data class VerifyOtpRequest(
    var AppVersion: String? = null,
    var MethodName: String? = null,
    val TopUpCustomerID: String,
    val OTP: String,
    var Token: String? = null,
    val LoanAdvancedId: String,
    val Topup_Amount: String,
    val CustomerId: String,
    val CreatedBy: String,
    val OTPStatus: String
)
