/*
 * Holds a Name and Value pair, both nullable strings defaulting to null.
 */
package com.mibetia.android.clicktocall.data.responses

data class FeedbackSaveResponse(
    var Name: String? = null,
    var Value: String? = null
)
