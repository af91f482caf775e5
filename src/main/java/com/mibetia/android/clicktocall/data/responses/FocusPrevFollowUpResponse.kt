/*
 * Pairs a feedback status with its date as nullable strings; FocusCustomerListResponse keeps a
 * list of these.
 */
package com.mibetia.android.clicktocall.data.responses

data class FocusPrevFollowUpResponse (
    var FEEDBACK_STATUS: String?=null,
    var FEEDBACK_DATE: String?=null
)
