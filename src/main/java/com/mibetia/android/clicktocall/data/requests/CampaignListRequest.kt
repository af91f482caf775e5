/*
 * Read-only request data carrying four required, non-null String fields, one of them CorporateId.
 */
package com.mibetia.android.clicktocall.data.requests

data class CampaignListRequest(
    val AppVersion: String,
    val CorporateId: String,
    val MethodName: String,
    val Token: String
)
