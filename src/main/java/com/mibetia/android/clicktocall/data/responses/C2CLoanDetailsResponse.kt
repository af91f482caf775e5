/*
 * Holds one loan's details as mutable, nullable strings that default to empty text, so amounts,
 * dates and flags stay unparsed for callers to convert. Because every parameter has a default, the
 * class can be built with no arguments.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * Equality and copy() cover all 21 properties, and a null field is not equal to an empty one.
 */
data class C2CLoanDetailsResponse(
    var LOAN_ADVANCEID: String? = "",
    var TOPUP_LOANID: String? = "",
    var LOAN_NUMBER: String? = "",
    var LOAN_DATE: String? = "",
    var LOAN_AMOUNT: String? = "",
    var ELIGIBLE_AMOUNT: String? = "",
    var BANK_ACCOUNT_MAPPED: String? = "",
    var BANK_ACCOUNT_VERIFIED: String? = "",
    var NET_WEIGHT: String? = "",
    var INTEREST_DUE: String? = "",
    var INTEREST_PAID_UPTO: String? = "",
    var PTYPE_SHORT_NAME: String? = "",
    var ONLINE_REGISTERED: String? = "",
    var PAY_MODE: String? = "",
    var LOAN_INTEREST: String? = "",
    var RENEWAL_AT_CURRENT_LTV: String? = "",
    var ADDITIONAL_GOLD_REQUIRED: String? = "",
    var REFILL_OPPURTUNITY: String? = "",
    var INTEREST_DISCOUNT: String? = "",
    var TRANS_MODE: String? = "",
    var RPP_STATUS: String? = ""

)
