/*
 * Groups one call's feedback fields, such as times, status, remarks and follow-up date, into a
 * data class.
 */
package com.mibetia.android.clicktocall.data.requests

data class CrmSaveFeedbackRequest(
    val CRMId: String,
    val CRMLeadId: String,
    var AppVersion: String?=null,
    val CallDuration: String,
    val CallEndTime: String,
    val CallStartTime: String,
    val CalledBy: String,
    val CalledOn: String,
    val FeedbackRemarks: String,
    val FeedbackStatus: String,
    val FollowupDate: String,
    var MethodName: String?=null,
    var Token: String?=null,
    val LostReason: String,
    val ReasonForClosing: String,
    val BranchCode: String,
    val PrevFeedbackStatus: String,
    val CallMaskingReferenceKey: String
)
