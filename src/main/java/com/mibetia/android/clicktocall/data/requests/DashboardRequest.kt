/*
 * Bundles user and campaign IDs, leaving MethodName, Token and AppVersion nullable for setting
 * later.
 */
package com.mibetia.android.clicktocall.data.requests

data class DashboardRequest(
    var MethodName: String?=null,
    val AllocateUserID: String,
    val CampaignID: String,
    var Token: String?=null,
    var AppVersion: String? = null
)
