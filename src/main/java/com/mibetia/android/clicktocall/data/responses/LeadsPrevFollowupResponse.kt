/*
 * Holds one follow-up's feedback status and date as nullable strings defaulting to null.
 */
package com.mibetia.android.clicktocall.data.responses

data class LeadsPrevFollowupResponse(
    var FEEDBACK_STATUS: String? = null,
    var FEEDBACK_DATE: String? = null,
)
