/*
 * Immutable payload pairing method name, token and app version with two lead identifiers.
 */
package com.mibetia.android.clicktocall.data.requests

data class GetCrmLeadStatusRequest(
    val MethodName: String,
    val Token: String,
    val AppVersion: String,
    val CRMLeadId: String,
    val C2CCRMID: String
)
