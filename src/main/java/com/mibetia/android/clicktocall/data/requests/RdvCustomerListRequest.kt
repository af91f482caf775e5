/*
 * Holds customer-list query fields, all of them nullable Strings.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * Only MethodName, Token and AppVersion default to null and are vars.
 */
data class RdvCustomerListRequest(
    var MethodName: String? = null,
    var Token: String? = null,
    var AppVersion: String? = null,
    val CampaignID: String?,
    val AllocatedUserID: String?,
    val OrgUnitId: String?,
)
