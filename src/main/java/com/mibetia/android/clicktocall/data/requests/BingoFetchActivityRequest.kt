/*
 * The lead source ID is fixed, while MethodName, AppVersion and Token start null and can be
 * reassigned.
 */
package com.mibetia.android.clicktocall.data.requests

data class BingoFetchActivityRequest(
    var MethodName: String? = null,
    var AppVersion: String? = null,
    var Token: String? = null,
    val LeadSourceId: String
)
