/*
 * Holds a loan renewal request in which every field is a required, immutable String.
 */
package com.mibetia.android.clicktocall.data.requests

data class PnpaLoanRenewalRequest(
    val AppVersion: String,
    val MethodName: String,
    val LoanID: String,
    val Date: String
)
