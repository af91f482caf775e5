/*
 * Bundles five required, immutable strings, with value equality and copy from the data class.
 */
package com.mibetia.android.clicktocall.data.requests

data class AuctionCustomerListRequest(
    val AppVersion : String,
    val MethodName : String,
    val AllocatedUserId : String,
    val CampaignId: String,
    val Token : String
)
