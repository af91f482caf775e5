/*
 * Holds one phone number that may be null and can be reassigned.
 */
package com.mibetia.android.clicktocall.data.model

data class MobileModel (
    var mobile: String?
)
