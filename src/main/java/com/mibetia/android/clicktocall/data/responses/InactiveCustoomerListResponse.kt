/*
 * Carries one customer row: identifiers, name and mobile, loan date and amount, last transaction
 * and call with feedback, dialling numbers, status, and attached WinBackLoanDetails entries.
 */
package com.mibetia.android.clicktocall.data.responses

import com.mibetia.android.clicktocall.data.model.WinBackLoanDetails

/**
 * Every property defaults to null except loanArray, which starts as an empty list, so a
 * no-argument instance is valid.
 */
data class InactiveCustoomerListResponse(

    var R: Double? = null,

    var RESULT_COUNT: Double? = null,

    var TOPUP_CUSTID: Int?= null,

    var CUSTOMERID: Int?= null,

    var CUST_NAME: String?= null,

    var MOBILE: String?= null,

    var LOAN_DATE: String?= null,

    var LOAN_AMOUNT: String?= null,

    var LAST_TRANS_DATE: String?= null,

    var LAST_CALLED_ON: String?= null,

    var LAST_FEEDBACK_REMARKS: String?= null,

    var LAST_CALLED_BY: String?= null,

    var LAST_FEEDBACK_STATUS: String?= null,

    var DID_NUMBER: String?= null,

    var EXTENSION_NUMBER: String?= null,

    var STATUS: String?= null,

    var CORPORATE: String?= null,

    var loanArray: ArrayList<WinBackLoanDetails>? = arrayListOf()
)
