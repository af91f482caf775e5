/*
 * Groups loan, org unit, call timing and PtpDate values for one call, all as non-null strings.
 */
package com.mibetia.android.clicktocall.data.requests

data class FeedBackDetail(
    val LoanAdvanceId: String,
    val ORG_UNITID: String,
    val CallStartTime: String,
    val CallEndTime: String,
    val CallDuration: String,
    val PtpDate: String

)
