/*
 * Read-only request data with seven required String fields; the generated data-class equality
 * compares all seven.
 */
package com.mibetia.android.clicktocall.data.requests

data class C2CLoanDetailsRequest(
    val MethodName: String,
    val TopupCustid: String,
    val CustomerId: String,
    val Token: String,
    val AppVersion: String,
    val BucketId: String,
    val SchemeBucketId: String
)
