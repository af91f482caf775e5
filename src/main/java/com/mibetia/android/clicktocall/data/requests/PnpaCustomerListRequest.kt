/*
 * Bundles the filter strings for a customer-list query, including branch, loan type, loan number
 * and customer code.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * Required identifiers have no defaults, so callers must supply each; MethodName, AppVersion and
 * Token may be filled in later.
 */
data class PnpaCustomerListRequest(
    var MethodName: String? = null,
    val AllocatedUserId: String,
    val OrgUnitId: String,
    val CampaignId: String,
    val StatusId: String,
    val BucketId: String,
    var AppVersion: String? = null,
    var Token: String? = null,
    val BranchCode: String,
    val LoanType: String,
    val LoanNumber: String,
    val CustomerCode: String
)
