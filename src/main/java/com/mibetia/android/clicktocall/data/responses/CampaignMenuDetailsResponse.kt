/*
 * Carries a bucket's id and name, and both stay null when absent.
 */
package com.mibetia.android.clicktocall.data.responses

data class CampaignMenuDetailsResponse(
        var BUCKET_ID: Int? = null,
        var BUCKET_NAME: String? = null
)
