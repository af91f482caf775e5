/*
 * Bundles the identifiers for one loan lookup: user, org unit, campaign, status, customer, bucket,
 * branch, loan type and number.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * Only MethodName, AppVersion and Token are mutable and nullable, defaulting to null; all
 * identifier fields are required strings.
 */
data class PnPaLoanRequest(
    var MethodName: String? = null,
    val AllocatedUserId: String,
    val OrgUnitId: String,
    val CampaignId: String,
    val StatusId: String,
    val CustomerId: String,
    val BucketId: String,
    var AppVersion: String? = null,
    var Token: String? = null,
    val BranchCode: String,
    val LoanType: String,
    val LoanNumber: String
)
