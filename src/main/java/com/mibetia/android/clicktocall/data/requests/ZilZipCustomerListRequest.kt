/*
 * Immutable request data selecting customers by allocated user, campaign, menu bucket and
 * organisation unit.
 */
package com.mibetia.android.clicktocall.data.requests

data class ZilZipCustomerListRequest(
    val AllocatedUserId : String,
    val CampaignId : String,
    val MenuBucketId : String,
    val MethodName : String,
    val OrgUnitId : String,
    val Token : String,
    val AppVersion : String
)
