/*
 * Holds seven required read-only strings, with data-class equals, copy and toString.
 */
package com.mibetia.android.clicktocall.data.requests

data class BigLoanCustomerRequest(
     val MethodName:String,
   val OrgUnitId:String,
    val AppVersion:String,
    val Token:String,
    val AllocatedUserId:String,
    val CampaignId:String,
    val MenuBucketId:String
)
