/*
 * Holds four strings, including a campaign ID, as one immutable request value.
 */
package com.mibetia.android.clicktocall.data.requests

data class CampaignMenuDetailsRequest(val AppVersion:String,val MethodName:String, val CampaignID:String, val Token:String) {
}
