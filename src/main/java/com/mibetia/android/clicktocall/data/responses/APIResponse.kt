/*
 * Holds an error code and message, both nullable and defaulting to empty strings.
 */
package com.mibetia.android.clicktocall.data.responses

data class APIResponse(
    var ERROR_CODE: String? = "",
    var ERROR_MSG: String? = ""

)
