/*
 * Bundles user, org unit, campaign and date-range strings for one dashboard query.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * MethodName, Token and AppVersion default to null and stay mutable; the rest are required.
 */
data class PerformanceDashboardRequest(
    var MethodName: String? = null,
    val AllocateUserID: String,
    val OrgUnitID: String,
    val CampaignID: String,
    val FromDate: String,
    val ToDate: String,
    var Token: String? = null,
    var AppVersion: String? = null
)
