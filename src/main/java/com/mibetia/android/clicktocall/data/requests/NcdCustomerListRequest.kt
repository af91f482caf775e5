/*
 * Carries customer-list filters; AppVersion, MethodName and Token default to null and, being var,
 * can be set later.
 */
package com.mibetia.android.clicktocall.data.requests

data class NcdCustomerListRequest(
    var AppVersion: String? = null,
    var MethodName: String? = null,
    var Token: String? = null,
    val OrgUnitId: String,
    val AllocatedUserId: String,
    val CampaignId: String,
    val MenuBucketId: String
)
