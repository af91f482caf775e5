/*
 * Without @SerializedName, the upper-case property names must match the JSON keys exactly.
 */
package com.mibetia.android.clicktocall.data.responses

data class CampaignListResponse(

    var CAMPAIGN_ID: Int? = null,
    var CAMPAIGN_NAME: String? = null
)
