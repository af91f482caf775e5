/*
 * Immutable payload carrying app version, method name, token, a user ID and an allocation type.
 */
package com.mibetia.android.clicktocall.data.requests

data class MicroPLCustomerListRequest(
    val AppVersion: String,
    val MethodName: String,
    val Token: String,
    val UserId: String,
    val AllocationType: String
)
