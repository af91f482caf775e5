/*
 * Bundles a customer's contact, campaign and loan fields as nullable strings.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * The first three fields default to null and are mutable, unlike the rest, which every constructor
 * call must supply.
 */
data class FocusCRMSaveRequest(
    var MethodName: String? = null,
    var Token: String? = null,
    var AppVersion: String? = null,
    val AllocatedUserID: String?,
    val CampaignID: String?,
    val City: String?,
    val CreatedBy: String?,
    val TopUpCustomerID: String?,
    val EmailID: String?,
    val FirstName: String?,
    val LastName: String?,
    val MobileNumber: String?,
    val Pincode: String?,
    val LoanType: String?
)
