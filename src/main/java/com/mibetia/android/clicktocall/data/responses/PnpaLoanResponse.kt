/*
 * Holds one loan record as a plain mutable value, with equality, hashing, copying and string form
 * generated from every constructor property.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments and
 * filled in later, and any property not set stays null. Some amount-like values such as
 * TOTAL_CLOSURE_AMT are Strings while others such as LOAN_AMOUNT are Doubles, so callers must
 * parse the Strings before doing arithmetic.
 */
data class PnpaLoanResponse(

    var LOAN_ADVANCEID: Int? = null,
    var ORG_UNITID: Int? = null,
    var LOAN_NO_DISPLAY: String? = null,
    var LOAN_DATE: String? = null,
    var LOAN_AMOUNT: Double? = null,
    var ELIGIBLE_AMOUNT: Double? = null,
    var BANK_ACCOUNT_MAPPED: String? = null,
    var BANK_ACCOUNT_VERIFIED: String? = null,
    var NET_WEIGHT: Double? = null,
    var INTEREST_DUE: Double? = null,
    var INTEREST_PAID_UPTO: String? = null,
    var PTYPE_SHORT_NAME: String? = null,
    var ONLINE_REGISTERED: String? = null,
    var PAY_MODE: String? = null,
    var TOTAL_CLOSURE_AMT: String? = null,
    var NET_AMOUNT_RENEW: Double? = null,
    var CBS_LOAN_INTEREST: String? = null,
    var RENEWAL_AT_CURRENT_LTV: String? = null,
    var ADDITIONAL_GOLD_REQUIRED: String? = null,
    var UNIT_CODE: String? = null,
    var TRANS_MODE: String? = null,
    var RPP_STATUS: String? = null,
    var CASHBACK_AMOUNT: String? = null,
    var CASH_BACK_INT_PERCENT: String? = null,
    var MIN_DUE_AMOUNT: String? = null
)
