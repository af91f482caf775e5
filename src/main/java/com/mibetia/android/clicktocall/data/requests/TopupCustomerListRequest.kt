/*
 * Immutable holder of seven strings, all required at construction because none has a default.
 */
package com.mibetia.android.clicktocall.data.requests

data class TopupCustomerListRequest(
    val MethodName: String,
    val UserId: String,
    val AppVersion: String,
    val Token: String,
    val AllocationType: String,
    val BucketId: String,
    val SchemeBucketId: String
)
