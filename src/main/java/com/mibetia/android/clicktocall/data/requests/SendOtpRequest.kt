/*
 * Every field, including AppVersion, MethodName and Token, is required and immutable for sending
 * an OTP.
 */
package com.mibetia.android.clicktocall.data.requests

data class SendOtpRequest (
    val AppVersion: String,
    val MethodName: String,
    val TopUpCustomerID: String,
    val MobileNumber: String,
    val Token: String,
    val LoanAdvancedId: String,
    val CreatedBy: String)
