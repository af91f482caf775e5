/*
 * Carries one call's feedback record as strings: call timing, outcome, follow-up and appointment
 * dates, and customer contact details.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * Only the first three fields are nullable vars defaulting to null; all others must be passed at
 * construction.
 */
data class NcdFeedbackSaveRequest(
    var AppVersion: String?=null,
    var MethodName: String?=null,
    var Token: String?=null,
    val AllocationType:String,
    val  CallDuration: String,
    val CallEndTime: String,
    val LenderDisbursedAmount: String,
    val CallStartTime: String,
    val CalledBy: String,
    val CalledOn: String,
    val FeedbackRemarks: String,
    val FeedbackStatus: String,
    val FollowupDate: String,
    val TopupCustId: String,
    val AppoinmentFixedDate:String,
    val CampaignID: String,
    val City: String,
    val EmailID: String,
    val FirstName: String,
    val LastName: String,
    val MobileNumber: String,
    val Pincode: String
)
