/*
 * Holds one call's feedback: timing, outcome, lender and amount details, all as nullable strings.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * CreatedBy, MethodName, AppVersion and Token are vars defaulting to null, so callers may omit
 * them and set them later; every other field must be passed, though null is allowed.
 */
data class ZilZipFeedbackRequest(
    val AllocationType: String?,
    val AppointmentFixedDate: String?,
    val CallDuration: String?,
    val CallEndTime: String?,
    val CallMaskingReferenceKey: String?,
    val CallStartTime: String?,
    val CalledBy: String?,
    val CalledOn: String?,
    val CategoryId: String?,
    var CreatedBy: String? = null,
    val FeedbackRemarks: String?,
    val FeedbackStatus: String?,
    val InvestedAmount: String?,
    val LenderDisbursedAmt: String?,
    val LenderType: String?,
    val LoanAdvanceId: String?,
    var MethodName: String? = null,
    val PtcDate: String?,
    val TopupCustId: String?,
    var AppVersion:String? = null,
    var Token:String?=null
)
