/*
 * Holds survey answers as required strings alongside customer, caller and campaign identifiers.
 */
package com.mibetia.android.clicktocall.data.requests

data class SaveCustomerSurveyRequest (
    var MethodName: String?=null,
    val CustomerId: String,
    val CalledBy:String,
    val CampaignId: String,
    val PlInterested: String,
    val plIsWorking: String,
    val IsSalaryEligibleForpl: String,
    val VlInterested: String,
    val vlOccupationType: String,
    val IsSalaryEligibleForVl: String,
    val VlItrFiled: String,
    val VlIsPropertyAvailable: String,
    val VlIsLongTermStay: String,
    val VehiclePurchaseDate: String,
    var AppVersion: String?=null,
    var Token: String?=null
)
