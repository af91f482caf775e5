/*
 * Immutable request data naming a mobile number, top-up customer and campaign, plus app version
 * and token.
 */
package com.mibetia.android.clicktocall.data.requests

data class WhatsappLinkRequest(
    val MethodName: String,
    val AppVersion:String,
    val Mobile : String,
    val Token:String,
    val TopUpCustID: String,
    val CampaignId: String,
    val CreatedBy: String
)
