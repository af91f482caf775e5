/*
 * Request data holding three nullable fields that each default to null and can be reassigned after
 * construction.
 */
package com.mibetia.android.clicktocall.data.requests

data class BingoGetPergramRateRequest(
    var MethodName: String? = null,
    var AppVersion: String? = null,
    var Token: String? = null
)
