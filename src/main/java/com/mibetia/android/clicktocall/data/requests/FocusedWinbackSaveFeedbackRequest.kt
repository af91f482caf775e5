/*
 * Holds a top-up customer's call timing, caller, callee, feedback status and remarks, and a call
 * masking reference, all as strings.
 */
package com.mibetia.android.clicktocall.data.requests

data class FocusedWinbackSaveFeedbackRequest(
    val AllocationType: String,
    var AppVersion: String? = null,
    val CallDuration: String,
    val CallEndTime: String,
    val CallStartTime: String,
    val CalledBy: String,
    val CalledOn: String,
    val FeedbackRemarks: String,
    val FeedbackStatus: String,
    val PTCDate: String,
    var MethodName: String? = null,
    var Token: String? = null,
    val TopupCustId: String,
    val CallMaskingReferenceKey: String

)
