/*
 * Holds five read-only nullable fields; none has a default, so each must be passed at
 * construction.
 */
package com.mibetia.android.clicktocall.data.requests

data class FocusCustomerListRequest(
    val MethodName: String?,
    val AllocatedUserId: String?,
    val LeadType: String?,
    val Token: String?,
    val AppVersion: String?
)
