/*
 * Holds an error code and message, each defaulting to an empty string, not null.
 */
package com.mibetia.android.clicktocall.data.responses

data class Response2(
        var ERROR_CODE : String? = "",
        var ERROR_MSG : String? = ""
)
