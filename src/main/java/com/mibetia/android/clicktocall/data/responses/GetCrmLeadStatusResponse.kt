/*
 * Carries one mutable lead status string, which stays null unless a value is given.
 */
package com.mibetia.android.clicktocall.data.responses

data class GetCrmLeadStatusResponse(
    var LEAD_STATUS: String? = null
)
