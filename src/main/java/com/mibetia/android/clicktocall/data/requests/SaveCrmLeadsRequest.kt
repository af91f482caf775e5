/*
 * Bundles contact, location and product fields for a save request as a data class; the first
 * sixteen are required, read-only strings.
 */
package com.mibetia.android.clicktocall.data.requests

data class SaveCrmLeadsRequest(
    val AllocatedUserID: String,
    val CampaignID: String,
    val FirstName: String,
    val LastName: String,
    val MobileNumber: String,
    val EmailID: String,
    val City: String,
    val Pincode: String,
    val CRMProductID: String,
    val CRMSubProductID: String,
    val CustomerID: String,
    val CreatedBy: String,
    val SubProduct: String,
    val LayoutKey: String,
    val LayoutKey2: String,
    val CRMProductkey: String,
    var MethodName: String? = null,
    var AppVersion: String? = null,
    var Token: String? = null
)
