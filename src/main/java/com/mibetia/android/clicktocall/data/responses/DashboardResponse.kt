/*
 * Holds three dashboard totals as nullable doubles that default to zero, not null.
 */
package com.mibetia.android.clicktocall.data.responses

data class DashboardResponse(
    var TOTAL_BASE_ALLOCATION: Double? = 0.0,
    var TOTAL_UNIQUE_CUST_CONTACTED: Double? = 0.0,
    var TOTAL_CONVERSION: Double? = 0.0
)
