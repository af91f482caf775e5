/*
 * Holds a lead's name, contact, location, loan type, campaign and top-up customer id, plus
 * allocation and creator ids.
 */
package com.mibetia.android.clicktocall.data.requests

data class FocusedWinbackCRMSaveRequest(
    val AllocatedUserID: String,
    var AppVersion: String? = null,
    val CampaignID: String,
    val City: String,
    val CreatedBy: String,
    val EmailID: String,
    val FirstName: String,
    val LastName: String,
    val LoanType: String,
    var MethodName: String? = null,
    val MobileNumber: String,
    val Pincode: String,
    var Token: String? = null,
    val TopUpCustomerID: String
)
