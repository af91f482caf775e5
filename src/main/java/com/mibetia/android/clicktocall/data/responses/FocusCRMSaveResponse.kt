/*
 * Carries a Name and Value pair; a no-argument instance leaves both null.
 */
package com.mibetia.android.clicktocall.data.responses

data class FocusCRMSaveResponse(
    var Name: String? = null,
    var Value: String? = null
)
