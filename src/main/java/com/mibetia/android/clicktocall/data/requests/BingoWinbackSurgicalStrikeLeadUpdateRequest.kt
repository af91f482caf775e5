/*
 * Holds the fields of one lead update request as a Kotlin data class. MethodName, AppVersion and
 * Token can be omitted when the object is built and set later. Every other field must be given as
 * a non-null String, so amounts, dates and flags are all carried as text.
 */
package com.mibetia.android.clicktocall.data.requests

/**
 * Because MethodName, AppVersion and Token are var constructor properties, they count in the
 * generated equals, hashCode and copy. Changing one of them after construction also changes the
 * object's equality and hash.
 */
data class BingoWinbackSurgicalStrikeLeadUpdateRequest(
    var MethodName: String? = null,
    var AppVersion: String? = null,
    var Token: String? = null,
    val LeadType: String,
    val IsTakeOver: String,
    val IsLoanAtHome: String,
    val IsLoanAgnstProperty: String,
    val Salutation: String,
    val FirstName: String,
    val LastName: String,
    val Gender: String,
    val DOB: String,
    val RequiredAmount: String,
    val ApproxWeight: String,
    val ExpectDate: String,
    val Email: String,
    val NatureInstitution: String,
    val NameInstitution: String,
    val CurrentLoanAmount: String,
    val CurrentWeight: String,
    val PledgeFormPath: String,
    val DisbursementDate: String,
    val PropertyType: String,
    val OccupancyType: String,
    val PropertyOwnerName: String,
    val CIBILScore: String,
    val StateId: String,
    val City: String,
    val Pincode: String,
    val Address1: String,
    val ActivityId: String,
    val OrgUnitid: String,
    val Mobile: String,
    val Customerid: String,
    val CreatedBy: String,
    val EmpCode: String,
    val DocType: String,
    val DocNumber: String,
    val CallDuration: String
)
