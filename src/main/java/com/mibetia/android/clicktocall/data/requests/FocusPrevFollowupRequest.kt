/*
 * Holds four required strings: a method name, a top-up customer id, an app version and a token.
 */
package com.mibetia.android.clicktocall.data.requests

data class FocusPrevFollowupRequest(
    val MethodName: String,
    val TopUpCustId: String,
    val AppVersion: String,
    val Token: String
)
