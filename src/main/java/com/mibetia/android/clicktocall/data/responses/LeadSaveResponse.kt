/*
 * Holds a name-value pair and a status, each nullable and defaulting to null.
 */
package com.mibetia.android.clicktocall.data.responses

data class LeadSaveResponse(
    var Name: String? = null,
    var Value: String? = null,
    var STATUS: String? = null,
)
