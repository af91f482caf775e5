/*
 * Holds a name and value pair of nullable strings, both defaulting to null.
 */
package com.mibetia.android.clicktocall.data.responses

data class DoorCollectionFeedbackSaveResponse(
    var Name: String? = null,
    var Value: String? = null
)
