/*
 * Holds one name and value pair as nullable strings, both null by default.
 */
package com.mibetia.android.clicktocall.data.responses

data class FocusedWinbackCRMSaveResponse (
    var Name: String? = null,
    var Value: String? = null
)
