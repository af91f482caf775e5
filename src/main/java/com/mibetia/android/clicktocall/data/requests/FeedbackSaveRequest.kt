/*
 * Bundles call timing, feedback and loan fields as nullable strings.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * MethodName, Token and AppVersion default to null and stay mutable, so they can be set after
 * construction; every other field must be passed.
 */
data class FeedbackSaveRequest(
    val CallDuration: String?,
    val CallEndTime: String?,
    val CallStartTime: String?,
    val CalledBy: String?,
    val CalledOn: String?,
    val FeedbackRemarks: String?,
    val FeedbackStatus: String?,
    var MethodName: String? = null,
    var Token: String? = null,
    var AppVersion: String? = null,
    val TopupCustId: String?,
    val LenderType: String?,
    val LenderDisbursedAmount: String?,
    val AllocationType: String?,
    val LoanAdvncId: String?,
    val CallMaskingReferenceKey: String?
)
