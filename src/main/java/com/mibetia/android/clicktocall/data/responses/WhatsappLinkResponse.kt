/*
 * Holds a nullable name and Value string pair, both null by default.
 */
package com.mibetia.android.clicktocall.data.responses

data class WhatsappLinkResponse (
    var name: String?=null,
    var Value: String?=null
)
