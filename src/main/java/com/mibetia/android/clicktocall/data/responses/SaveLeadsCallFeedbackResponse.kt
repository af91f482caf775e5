/*
 * Nullable Name/Value pair; a default-constructed instance has both null.
 */
package com.mibetia.android.clicktocall.data.responses

data class SaveLeadsCallFeedbackResponse(
        var Name : String? =null,
        var Value : String? =null
)
