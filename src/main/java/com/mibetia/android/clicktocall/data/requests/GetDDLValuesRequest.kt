/*
 * Immutable payload bundling method name, token and app version with a group ID string.
 */
package com.mibetia.android.clicktocall.data.requests

data class GetDDLValuesRequest(
    val MethodName: String,
    val Token: String,
    val GroupID: String,
    val AppVersion: String
)
