/*
 * Name/Value pair plus an SMS string, all nullable, defaulting null.
 */
package com.mibetia.android.clicktocall.data.responses

data class SendTopupOtpResposne(
        var Name : String? =null,
        var Value : String? =null,
        var SMS : String? =null
)
