/*
 * Holds a single nullable integer rate, which stays null until a value is assigned.
 */
package com.mibetia.android.clicktocall.data.responses

data class BingoGetPergramRateResponse (
    var MARKET_RATE: Int? = null
)
