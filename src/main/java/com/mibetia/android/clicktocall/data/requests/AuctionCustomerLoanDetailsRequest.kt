/*
 * Holds fixed user, campaign, customer and org unit IDs, while AppVersion, MethodName and Token
 * start null and can be set later.
 */
package com.mibetia.android.clicktocall.data.requests

data class AuctionCustomerLoanDetailsRequest(
    val AllocatedUserId: String,
    var AppVersion: String? = null,
    val CampaignId: String,
    val CustomerId: String,
    var MethodName: String? = null,
    val OrgUnitId: String,
    var Token: String? = null
)
