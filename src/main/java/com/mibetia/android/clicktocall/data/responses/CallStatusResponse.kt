/*
 * Wraps a call-status reply as a status, a message and a list of CallStatusData records, each null
 * when its JSON key is missing.
 */
package com.mibetia.android.clicktocall.data.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CallStatusResponse (

        @SerializedName("status") @Expose var status : String? = null,
        @SerializedName("message") @Expose var message : String? = null,
        @SerializedName("data") @Expose var data : ArrayList<CallStatusData>? = null
)
