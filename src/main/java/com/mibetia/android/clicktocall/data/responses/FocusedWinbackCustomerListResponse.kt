/*
 * Holds one customer record with every field nullable and null by default, so fields that are
 * never set stay null. Dates and the loan amount are kept as raw strings and are not parsed here.
 */
package com.mibetia.android.clicktocall.data.responses

data class FocusedWinbackCustomerListResponse(
    val R: Double? = null,
    var CUSTOMER_ID: Int? = null,
    val PRINTING_NAME: String? = null,
    val MOBILE2: String? = null,
    val FIRST_NAME: String? = null,
    val LAST_NAME: String? = null,
    val EMAIL: String? = null,
    val CITY: String? = null,
    val PIN_CODE: String? = null,
    val LOAN_DATE: String? = null,
    val LOAN_AMOUNT: String? = null,
    val LAST_TRANS_DATE: String? = null,
    val LAST_CALLED_ON: String? = null,
    val LAST_FEEDBACK_REMARKS: String? = null,
    val LAST_CALLED_BY: String? = null,
    val LAST_FEEDBACK_STATUS: String? = null,
    val DID_NUMBER: String? = null,
    val EXTENSION_NUMBER: Int? = null,
    val STATUS: Int? = null,
    val CORPORATE: String? = null,
    val TOPUP_CUSTID: Int? = null
)
