/*
 * Holds one loan's id, display number, date, amount, scheme and LOAN_DUE_ABOVE_RDV value, each
 * nullable and mutable.
 */
package com.mibetia.android.clicktocall.data.responses

data class RdvLoanDetailsResponse(
    var LOAN_ADVANCEID: Int? = null,
    var LOAN_NO_DISPLAY: String? = null,
    var LOAN_DATE: String? = null,
    var LOAN_AMOUNT: Double? = null,
    var SCHEME: String? = null,
    var LOAN_DUE_ABOVE_RDV: Double? = null
)
