/*
 * Wraps one nullable id that Gson reads from the JSON key "id".
 */
package com.mibetia.android.clicktocall.data.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MakeCallData (
    @SerializedName("id")
    @Expose
    var id: String? = null
)
