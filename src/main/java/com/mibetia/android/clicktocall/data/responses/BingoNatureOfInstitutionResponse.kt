/*
 * Holds an Id and Value pair of nullable strings, null by default.
 */
package com.mibetia.android.clicktocall.data.responses

data class BingoNatureOfInstitutionResponse(
    var Id: String? = null,
    var Value: String? = null
)
