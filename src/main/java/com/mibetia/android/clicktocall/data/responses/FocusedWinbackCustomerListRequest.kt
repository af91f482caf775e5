/*
 * Plain holder for request fields; every field is mutable, nullable and null by default, so
 * callers set only what they need.
 */
package com.mibetia.android.clicktocall.data.responses

data class FocusedWinbackCustomerListRequest(
    var AllocatedUserId: String? = null,
    var AppVersion: String? = null,
    var LeadType: String? = null,
    var MethodName: String? = null,
    var Token: String? = null
)
