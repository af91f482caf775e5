/*
 * Links a lead, feedback ID and allocated user; MethodName, AppVersion and Token default to null.
 */
package com.mibetia.android.clicktocall.data.requests

data class SaveLeadsCallFeedbackRequest(
    var MethodName: String?=null,
    var AppVersion:String?=null,
    var Token:String?=null,
    var LeadId: String,
    var FeedbackID: String,
    var AllocatedUserID: String)
