/*
 * Holds a customer's surgical-loan details as a response record whose fields are all nullable
 * Strings.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * Every parameter defaults to null, so an empty constructor call works. Amounts stay Strings, so
 * callers must parse them before doing arithmetic.
 */
data class SurgicalLoanDetailsResponse(
    var CUST_STATUS: String? = null,
    var PRESENT_LOAN_OUTS: String? = null,
    var LAST_LOAN_OUTS: String? = null,
    var PSU_AMT: String? = null,
    var PVT_BANK_AMT: String? = null,
    var NBFC_AMT: String? = null,
    var OTHERS_AMT: String? = null,
    var EXISTING_LOAN_AMOUNT: String? = null,
    var MFIN_LOAN_AMOUNT: String? = null,
    var EXTRA_CASH: String? = null,
    var EXTRA_SAVINGS: String? = null,
    var CUSTOMER_BRANCH_NAME: String? = null
) {
}
