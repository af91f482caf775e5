/*
 * Holds one pair of strings, Name and Value, both required and non-null.
 */
package com.mibetia.android.clicktocall.data.responses

data class ZilZipFeedbackSaveResponse(
        val Name: String,
        val Value: String
)
