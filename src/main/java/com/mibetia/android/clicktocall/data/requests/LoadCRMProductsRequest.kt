/*
 * Immutable payload of only method name, app version and token, with no other identifiers.
 */
package com.mibetia.android.clicktocall.data.requests

data class LoadCRMProductsRequest(
    val MethodName: String,
    val AppVersion: String,
    val Token: String
)
