/*
 * Immutable payload carrying app version, method name and token plus user and menu bucket IDs.
 */
package com.mibetia.android.clicktocall.data.requests

data class InactiveCustomerListRequest(
    val AppVersion: String,
    val MethodName: String,
    val Token: String,
    val UserId: String,
    val MenuBucketId: String
)
