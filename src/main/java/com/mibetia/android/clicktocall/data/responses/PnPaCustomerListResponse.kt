/*
 * Models one customer entry with contact, last-call and last-feedback fields plus a list of
 * PnpaLoanResponse loans; every property is mutable and nullable.
 */
package com.mibetia.android.clicktocall.data.responses

import java.util.ArrayList

/**
 * Constructing with defaults gives an empty loanArray, but its type still admits null, so callers
 * should check it.
 */
data class PnPaCustomerListResponse(
    var CUSTOMERID: Int? = null,
    var CUST_NAME: String? = null,
    var MOBILE_NO: String? = null,
    var LAST_CALLED_ON: String? = null,
    var LAST_CALLED_BY: String? = null,
    var LAST_FEEDBACK_STATUS: String? = null,
    var LAST_FEEDBACK_REMARKS: String? = null,
    var DID_NUMBER: String? = null,
    var EXTENSION_NUMBER: String? = null,
    var STATUS: String? = null,
    var CUST_CODE: String? = null,
    var CORPORATE: String? = null,
    var loanArray: ArrayList<PnpaLoanResponse>? = ArrayList()
)
