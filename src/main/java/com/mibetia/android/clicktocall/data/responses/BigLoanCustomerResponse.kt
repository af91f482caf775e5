/*
 * Holds one customer record made of mutable, nullable properties. loanArray is the only property
 * that starts as an empty list rather than null, so entries can be added to it directly unless it
 * is later set to null.
 */
package com.mibetia.android.clicktocall.data.responses

import java.math.BigInteger

/**
 * EXTENSION_NUMBER is a BigInteger, so it can hold values beyond the Long range.
 */
data class BigLoanCustomerResponse(
        var R: Double? = null,
        var CUSTOMER_ID: Int? = null,
        var CUST_NAME: String? = null,
        var MOBILE2: String? = null,
        var DID_NUMBER: String? = null,
        var EXTENSION_NUMBER: BigInteger? = null,
        var LAST_FEEDBACK_STATUS: String? = null,
        var CORPORATE: String? = null,
        var STATUS: String? = null,
        var loanArray: ArrayList<BigLoansMoreDetailsResponse>? = ArrayList<BigLoansMoreDetailsResponse>()
)
