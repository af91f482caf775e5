/*
 * A feedback-save reply whose mixed-case names, such as ErrorMsg and Value, must match the keys.
 */
package com.mibetia.android.clicktocall.data.responses

data class CrmFeedbackSaveResponse(

        var ErrorMsg: String? = null,
        var status: String? = null,
        var Value: String? = null
)
