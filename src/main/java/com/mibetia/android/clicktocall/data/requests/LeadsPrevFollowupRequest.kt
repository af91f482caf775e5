/*
 * Immutable payload holding method name, token and app version alongside a single lead ID.
 */
package com.mibetia.android.clicktocall.data.requests

data class LeadsPrevFollowupRequest(
    val MethodName: String,
    val LeadId: String,
    val AppVersion: String,
    val Token: String
)
