/*
 * Immutable holder of two customer IDs plus app version, method name and token.
 */
package com.mibetia.android.clicktocall.data.requests

data class SurgicalLoanDetailsRequest(
    val CustomerId: String,
    val TopupCustId: String,
    val AppVersion: String,
    val MethodName: String,
    val Token: String
)
