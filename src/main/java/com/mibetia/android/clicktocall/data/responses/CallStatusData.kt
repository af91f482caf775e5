/*
 * Holds one call-status record as Gson reads it, with @SerializedName mapping the lowercase or
 * snake_case JSON keys onto camelCase properties.
 */
package com.mibetia.android.clicktocall.data.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON stays null, and times and
 * durations stay unparsed strings.
 */
data class CallStatusData (

        @SerializedName("id") @Expose var id : String? = null,
        @SerializedName("callfrom") @Expose var callFrom : String? = null,
        @SerializedName("callto") @Expose var callTo : String? = null,
        @SerializedName("start_time") @Expose var startTime : String? = null,
        @SerializedName("end_time") @Expose var endTime : String? = null,
        @SerializedName("duration") @Expose var duration : String? = null,
        @SerializedName("billsec") @Expose var billSec : String? = null,
        @SerializedName("status") @Expose var status : String? = null
)
