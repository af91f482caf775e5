/*
 * Immutable holder of six string fields, with equality, copying and destructuring generated by the
 * data class.
 */
package com.mibetia.android.clicktocall.data.requests

data class SurgicalCustomerListRequest(
    val AllocatedUserId: String,
    val AppVersion: String,
    val LeadType: String,
    val MenuBucketId: String,
    val MethodName: String,
    val Token: String
)
