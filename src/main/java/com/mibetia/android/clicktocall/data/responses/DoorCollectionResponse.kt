/*
 * Holds one door collection record: fifteen nullable String fields, each defaulting to null.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * COLLECTED_AMOUNT and COLLECTED_ON are plain strings, so callers must parse them and handle null.
 */
data class DoorCollectionResponse(
    var CUSTOMER_ID: String? = null,
    var CUST_NAME: String? = null,
    var REGISTERED_MOB: String? = null,
    var STATUS: String? = null,
    var LOAN_NUMBER: String? = null,
    var COLLECTED_ON: String? = null,
    var COLLECTED_AMOUNT: String? = null,
    var OTP: String? = null,
    var OTP_FAILURE_REASON: String? = null,
    var ALTERNATE_MOB: String? = null,
    var RELATIONSHIP: String? = null,
    var AGENT_NAME: String? = null,
    var TOPUP_CUSTID: String? = null,
    var LOAN_ADVANCEID: String? = null,
    var CORPORATE: String? = null
)
