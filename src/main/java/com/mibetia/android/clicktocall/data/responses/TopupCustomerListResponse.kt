/*
 * Carries one top-up customer's contact, address, last-call details and loan list as mutable,
 * nullable fields.
 */
package com.mibetia.android.clicktocall.data.responses

import java.math.BigInteger

/**
 * All properties default to null except loanArray, which starts empty, so a no-argument instance
 * is valid and each field needs a null check.
 */
data class TopupCustomerListResponse(
    var R: Double?=null,
    var RESULT_COUNT: Double?=null,
    var TOPUP_CUSTID: Int?=null,
    var CUSTOMER_ID: Int?=null,
    var CUST_NAME: String?=null,
    var MOBILE: String?=null,
    var ADDRESS1: String?=null,
    var ADDRESS2: String?=null,
    var ADDRESS3: String?=null,
    var CITY: String?=null,
    var LAND_MARK: String?=null,
    var MOBILE1: String?=null,
    var LAST_CALLED_ON: String?=null,
    var LAST_FEEDBACK_REMARKS: String?=null,
    var LAST_CALLED_BY: String?=null,
    var LAST_FEEDBACK_STATUS: String?=null,
    var DID_NUMBER: String?=null,
    var EXTENSION_NUMBER: BigInteger?=null,
    var STATUS: Int?=null,
    var CORPORATE: String?=null,
    var loanArray: ArrayList<C2CLoanDetailsResponse>?= arrayListOf()
    )
