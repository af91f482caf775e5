/*
 * Holds two masking flags and a key as required, non-null strings.
 */
package com.mibetia.android.clicktocall.data.responses

data class CallMaskingResponse(
    val IsMasking_EnabledNorth: String,
    val IsMasking_EnabledSouth: String,
    val api_key: String
)
