/*
 * Immutable holder pairing a method name and token with LOANADVANCEID.
 */
package com.mibetia.android.clicktocall.data.requests

data class SendRPPLinkRequest(
    val MethodName: String,
    val LOANADVANCEID: String,
    val AppVersion: String,
    val Token: String

)
