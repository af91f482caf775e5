/*
 * Carries seven required, read-only string fields for a loan-details request, with data-class
 * equality and copy.
 */
package com.mibetia.android.clicktocall.data.requests

data class RdvLoanDetailsRequest(
    val AllocatedUserId: String,
    val AppVersion: String,
    val CampaignId: String,
    val CustomerId: String,
    val MethodName: String,
    val OrgUnitId: String,
    val Token: String
)
