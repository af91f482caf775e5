/*
 * Holds one customer's contact and last-call details, each nullable, plus a loanArray of
 * C2CLoanDetailsResponse entries.
 */
package com.mibetia.android.clicktocall.data.responses

import java.util.ArrayList

/**
 * Only loanArray is mutable and defaults to an empty list, so loans can be added after
 * construction; the other fields default to null.
 */
data class RdvCustomerListResponse(
    val CUSTOMERID: Int? = null,
    val CUST_NAME: String? = null,
    val MOBILE_NO: String? = null,
    val LAST_CALLED_ON: String? = null,
    val LAST_CALLED_BY: String? = null,
    val LAST_FEEDBACK_STATUS: String? = null,
    val LAST_FEEDBACK_REMARKS: String? = null,
    val DID_NUMBER: String? = null,
    val EXTENSION_NUMBER: Int? = null,
    val STATUS: Int? = null,
    val CORPORATE: String? = null,
    var loanArray: ArrayList<C2CLoanDetailsResponse>? = arrayListOf(),
)
