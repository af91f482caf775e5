/*
 * Holds one earlier feedback record, where every field, including the Int id, is mutable and
 * nullable.
 */
package com.mibetia.android.clicktocall.data.model

data class PreviousFeedbackModel(
    var prevFeedbackTempId:Int?,
    var callednature: String?,
    var feedback: String?,
    var calledon: String?,
    var calledby: String?,
    var mobilewebicon: String?,
    var feedbackStatus:String?
)
