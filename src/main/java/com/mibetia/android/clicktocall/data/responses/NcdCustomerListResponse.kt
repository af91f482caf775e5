/*
 * Holds one customer record as a value-compared data class whose fields are all mutable and
 * nullable. Every field defaults to null, so a record can be built with any subset set.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * Money and date fields are plain Strings, so callers must parse them before any arithmetic or
 * comparison.
 */
data class NcdCustomerListResponse(
    var CUSTOMER_ID: Int? = null,
    var TOPUP_CUSTID:Int ? = null,
    var CUST_NAME: String? = null,
    var MOBILE2: String? = null,
    var DID_NUMBER: String? = null,
    var EXTENSION_NUMBER: String? = null,
    var STATUS: String? = null,
    var AMOUNT: String? = null,
    var LAST_NCD_SERIES_INVESTED: String? = null,
    var INVESTED_AMOUNT: String? = null,
    var MATURITY_DATE: String? = null,
    var FIRST_NAME: String? = null,
    var LAST_NAME: String? = null,
    var EMAIL: String? = null,
    var CITY: String? = null,
    var PIN_CODE: String? = null

)
