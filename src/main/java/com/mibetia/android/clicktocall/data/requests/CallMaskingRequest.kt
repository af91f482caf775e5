/*
 * Read-only request data carrying three required, non-null String fields with no defaults.
 */
package com.mibetia.android.clicktocall.data.requests

data class CallMaskingRequest(
    val AppVersion: String,
    val MethodName: String,
    val Token: String
)
