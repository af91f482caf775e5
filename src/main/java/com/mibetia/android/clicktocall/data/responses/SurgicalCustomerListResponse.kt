/*
 * Holds one customer record as nullable string fields, each defaulting to an empty string, plus a
 * mutable list of loan detail objects that starts empty.
 */
package com.mibetia.android.clicktocall.data.responses

import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument instance can be built and its fields filled
 * later; data-class equality compares all fields, including the loan list's contents.
 */
data class SurgicalCustomerListResponse (
    var R : String? = "",
    var CUSTOMER_ID : String? = "",
    var PRINTING_NAME : String? = "",
    var MOBILE2 : String? = "",
    var FIRST_NAME : String? = "",
    var LAST_NAME : String? = "",
    var EMAIL : String? = "",
    var CITY : String? = "",
    var PIN_CODE : String? = "",
    var TOPUP_CUSTID : String? = "",
    var LAST_CALLED_ON : String? = "",
    var LAST_FEEDBACK_REMARKS : String? = "",
    var LAST_CALLED_BY : String? = "",
    var LAST_FEEDBACK_STATUS : String? = "",
    var DID_NUMBER : String? = "",
    var EXTENSION_NUMBER : String? = "",
    var STATUS : String? = "",
    var CORPORATE : String? = "",
    var loanArray : ArrayList<SurgicalLoanDetailsResponse>? = arrayListOf()
)
