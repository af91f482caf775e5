/*
 * Holds one record of loan figures as mutable, nullable properties that all default to null, so an
 * instance can be built with no arguments and filled in later.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * As a data class, equals, hashCode and copy cover every property listed here.
 */
data class AuctionCustomerLoanDetailsResponseResultSet(
        var LOAN_ADVANCEID: Int? = null,
        var LOAN_NO_DISPLAY: String? = null,
        var PRINCIPAL_BALANCE: Double? = null,
        var INTEREST_DUE: Double? = null,
        var TOTAL_RECEIVABLE: Double? = null,
        var SPECIAL_INTEREST_CASHBACK: Double? = null,
        var DIFF_IN_GOLD_RATE: Double? = null,
        var TOTAL_AMOUNT_PAID_TO_RENEW: Double? = null,
        var ADDL_WT_RQD_IN_GRMS: Double? = null,
        var REDUCTION_AMOUNT: Double? = null,
        var PROCESSED_ON: String? = null
)
