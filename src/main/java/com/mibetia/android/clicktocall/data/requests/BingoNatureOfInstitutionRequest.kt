/*
 * Request data with four nullable fields that default to null; only EName is read-only after
 * construction.
 */
package com.mibetia.android.clicktocall.data.requests

data class BingoNatureOfInstitutionRequest(
    var MethodName: String? = null,
    var AppVersion: String? = null,
    var Token: String? = null,
    val EName: String? = null
)
