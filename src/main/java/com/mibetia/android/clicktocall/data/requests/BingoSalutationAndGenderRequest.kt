/*
 * Request data whose four String fields are all required, non-null and read-only.
 */
package com.mibetia.android.clicktocall.data.requests

data class BingoSalutationAndGenderRequest (
    val MethodName : String,
    val AppVersion : String,
    val Token : String,
    val ValueId : String
)
