/*
 * Holds call-performance counts as nullable Doubles that default to 0.0. The two date fields
 * default to null instead.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * Counts left unset read as 0.0, not null, but can still be assigned null later.
 */
data class PerformanceDashboardResponse(
    var MAX_CALL_NUMBER: Double? = 0.0,
    var MIN_CALL_NUMBER: Double? = 0.0,
    var MIN_CALL_DATE: String? = null,
    var NILL_CALL_DAYS: Double? = 0.0,
    var TOTAL_CUST_CONTACTED: Double? = 0.0,
    var TOTAL_CUST_ALLOCATED: Double? = 0.0,
    var TILLDATE_CALLED_COUNT: Double? = 0.0,
    var SUCCESS_CALLS: Double? = 0.0,
    var TOTAL_CALLS: Double? = 0.0,
    var MAX_CALL_DATE: String? = null
)
