/*
 * Holds one customer record as nullable fields, each null until set, together with a list of
 * FocusPrevFollowUpResponse entries.
 */
package com.mibetia.android.clicktocall.data.responses

import java.util.ArrayList

/**
 * Because every parameter has a default, the class can be built with no arguments. prevArray
 * starts as an empty ArrayList, so entries can be added at once, but it may still be set to null.
 */
data class FocusCustomerListResponse (
    var TOPUP_CUSTID: Int?=null,
    var CUSTOMER_ID: Int?=null,
    var PRINTING_NAME: String?=null,
    var MOBILE2: String?=null,
    var PRIORITY: String?=null,
    var PRE_APPROVED_AMOUNT: String?=null,
    var FIRST_NAME: String?=null,
    var LAST_NAME: String?=null,
    var EMAIL: String?=null,
    var CITY: String?=null,
    var PIN_CODE: String?=null,
    var DID_NUMBER: String?=null,
    var EXTENSION_NUMBER: Int?=null,
    var STATUS: Int?=null,
    var CORPORATE: String?=null,
    var prevArray:ArrayList<FocusPrevFollowUpResponse>? = ArrayList()

)
