/*
 * Pairs fixed campaign and user IDs with nullable, reassignable MethodName, Token and AppVersion.
 */
package com.mibetia.android.clicktocall.data.requests

data class AgentWiseLeadRequest(
    var MethodName: String? = null,
    var Token: String? = null,
    var AppVersion: String? = null,
    val CampaignID : String?,
    val AllocatedUserID : String?
)
