/*
 * Holds one inactive-customer record as a mutable data class whose nullable fields all default to
 * null, except loanArray, which starts as an empty ArrayList, so a record can be built with no
 * arguments and filled field by field.
 */
package com.mibetia.android.clicktocall.data.responses

import com.mibetia.android.clicktocall.data.model.WinBackLoanDetails

import java.util.ArrayList

/**
 * Equality, hashCode, toString and copy cover every constructor property, loanArray included, and
 * copy shares the same list instance rather than duplicating it.
 */
data class InactiveCustomerListResponse(
    var R: Double? = null,
    var RESULT_COUNT: Double? = null,
    var TOPUP_CUSTID: Int? = null,
    var CUSTOMERID: Int? = null,
    var CUST_NAME: String? = null,
    var MOBILE: String? = null,
    var LOAN_DATE: String? = null,
    var LOAN_AMOUNT: String? = null,
    var LAST_TRANS_DATE: String?= null,
    var LAST_CALLED_ON: String?= null,
    var LAST_FEEDBACK_REMARKS: String? = null,
    var LAST_CALLED_BY: String?= null,
    var LAST_FEEDBACK_STATUS: String? = null,
    var DID_NUMBER: String?= null,
    var EXTENSION_NUMBER: String?= null,
    var STATUS: String?= null,
    var CORPORATE: String?=null,
    var ELIGIBLE_MICRO_PL_AMOUNT: String?= null,
    var loanArray: ArrayList<WinBackLoanDetails>? = ArrayList(),
    var EMI_TENOR: String?= null,
    var MONTHLY_FLAT_RATE: String? = null,
    var MICROPL_IS_ACTIVE_CUST: String?= null,
    var MICROPL_ADDL_PERGRAM_RATE: String? = null
)
