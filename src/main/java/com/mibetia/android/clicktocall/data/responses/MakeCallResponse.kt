/*
 * Gson maps a JSON reply onto nullable status and message strings, with a nested MakeCallData
 * under the key "data".
 */
package com.mibetia.android.clicktocall.data.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MakeCallResponse(

	@SerializedName("status")
	@Expose
	var status: String? = null,

	@SerializedName("message")
	@Expose
	var message: String? = null,

	@SerializedName("data")
	@Expose
	var data: MakeCallData? = null
)
