/*
 * Holds a name and Value string pair, both nullable, defaulting to null.
 */
package com.mibetia.android.clicktocall.data.responses

data class VerifyOtpResponse (
    var name: String?=null,
    var Value: String?=null

        )
