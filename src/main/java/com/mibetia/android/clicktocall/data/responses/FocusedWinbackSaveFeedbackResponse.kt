/*
 * Holds one name and value pair, both nullable strings that default to null.
 */
package com.mibetia.android.clicktocall.data.responses

data class FocusedWinbackSaveFeedbackResponse(
    val Name: String? = null,
    val Value: String? = null
)
