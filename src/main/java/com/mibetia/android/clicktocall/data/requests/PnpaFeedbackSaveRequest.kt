/*
 * Carries one call-feedback save for a customer, including a list of FeedBackDetail entries.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * MethodName, AppVersion and Token are optional vars that can be assigned after construction.
 */
data class PnpaFeedbackSaveRequest(
	var MethodName: String? = null,
	val CustomerId: String,
	val OrgUnitId: String,
	val FeedbackStatus: String,
	val FeedbackRemarks: String,
	val CalledOn: String,
	val CalledBy: String,
	val CreatedBy: String,
	val CampaignId: String,
	var FeedBackDetails : ArrayList<FeedBackDetail>,
	var AppVersion: String? = null,
	var Token : String? = null,
	val MobileNumber: String,
	val CallMaskingReferenceKey: String
)
