/*
 * Unlike the other requests here, every field is a required, mutable, non-null String.
 */
package com.mibetia.android.clicktocall.data.requests

data class DoorCollectionCustomerListRequest(
    var MethodName: String,
    var AllocatedUserId: String,
    var CampaignId: String,
    var AppVersion: String,
    var Token: String
)
