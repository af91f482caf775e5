/*
 * Holds a status id, status name and customer count, each nullable.
 */
package com.mibetia.android.clicktocall.data.responses

data class PnpaStatusCountResponse(
    var STATUS_ID: Double? = null,
    var STATUS_NAME: String? = null,
    var CUSTOMER_COUNT: Double? = null
)
