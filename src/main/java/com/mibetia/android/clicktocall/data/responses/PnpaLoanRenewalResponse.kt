/*
 * Carries ten optional text values (balance, interest, charges and other amounts, plus a status
 * and its message) with no parsing or checks.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * Every property is a mutable String that defaults to null, so an instance can start empty and be
 * filled in later.
 */
data class PnpaLoanRenewalResponse(
    var PRINCIPLE_BALANCE_AMOUNT: String? = null,
    var LOAN_INTEREST: String? = null,
    var CHARGES: String? = null,
    var MIN_BALANCE_TO_BE_RETAINED: String? = null,
    var CASHBACK: String? = null,
    var RENEWAL_AT_CURRENT_LTV: String? = null,
    var REFILL_OPPURTUNITY: String? = null,
    var ADDITIONAL_GOLD_REQUIRED: String? = null,
    var STATUS: String? = null,
    var STATUS_MESSAGE: String? = null
)
