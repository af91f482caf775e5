/*
 * Holds one feedback record as nullable strings for customer, loan, call timing, agent and cash
 * values, with no parsing or validation.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * MethodName, AppVersion and Token alone are var with null defaults, so they can be set after
 * construction; all other properties must be passed.
 */
data class DoorCollectionFeedbackSaveRequest(
    var MethodName: String? = null,
    val CustomerId: String?,





    val OrgUnitId: String?,

    val FeedbackStatus: String?,
    val FeedbackRemarks: String?,
    val CallEndTime: String?,
    val CalledBy: String?,

    val CampaignId: String?,
    var AppVersion: String? = null,
    var Token: String? = null,
    val AllocationType: String?,
    val CallDuration: String?,
    val CallStartTime: String?,
    val LenderDisbursedAmount: String?,
   val LenderType: String?,
    val TopupCustId: String?,
    val LoanAdvncId: String?,
    val CalledOn: String?,
   val  LoanNo: String?,
    val  CustomerName: String?,
    val AgentName: String?,
    val CollectedAmount: String?,
    val CashPaidFromVoice: String?,
    val  ExcessCash: String?
    )
