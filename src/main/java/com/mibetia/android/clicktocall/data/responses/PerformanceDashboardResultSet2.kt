/*
 * Holds one dashboard row pairing a CALLED_ON string with a nullable Double CALLED_COUNT.
 */
package com.mibetia.android.clicktocall.data.responses

data class PerformanceDashboardResultSet2(
    var CALLED_ON: String? = null,
    var CALLED_COUNT: Double? = null
)
