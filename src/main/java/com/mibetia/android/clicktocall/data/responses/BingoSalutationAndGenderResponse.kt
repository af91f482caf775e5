/*
 * Pairs a value detail ID with its list value, both required non-null strings.
 */
package com.mibetia.android.clicktocall.data.responses

data class BingoSalutationAndGenderResponse(
    var VALUE_DETID: String,
    var LIST_VALUE: String
)
