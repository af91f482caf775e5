/*
 * Pairs an activity ID with its name, both nullable and null by default.
 */
package com.mibetia.android.clicktocall.data.responses

data class BingoFetchActivityResponse(
    var ACTIVITY_ID: String? = null,
    var ACTIVITY_NAME: String? = null
)
