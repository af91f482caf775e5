/*
 * Holds seven required read-only strings; as a plain class, its instances compare by identity and
 * have no copy.
 */
package com.mibetia.android.clicktocall.data.requests

class BigLoanMoreDetailsRequest(
        val AppVersion:String,
                val MethodName:String,
        val OrgUnitId:String,
                val CustomerId:String,
                val CampaignId:String,
                val MenuBucketId:String,
    val Token:String
)
