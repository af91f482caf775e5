/*
 * Holds one customer row; each field is nullable yet defaults to non-null: R 0.0, CUSTOMER_ID 0,
 * strings empty.
 */
package com.mibetia.android.clicktocall.data.responses

data class AuctionCustomerListResponseResultSet(

    var R: Double? = 0.0,
    var CUSTOMER_ID: Int? = 0,
    var CUST_NAME: String? = "",
    var MOBILE2: String? = "",
    var ORG_UNITID: String? = "",
    var STATUS: String? = "",
    var DID_NUMBER: String? = "",
    var EXTENSION_NUMBER: String? = "",
    var CORPORATE: String? = ""
)
