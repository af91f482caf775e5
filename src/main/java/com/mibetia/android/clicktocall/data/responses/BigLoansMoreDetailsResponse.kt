/*
 * Holds one loan's detail fields as nullable strings, each defaulting to an empty string rather
 * than null.
 */
package com.mibetia.android.clicktocall.data.responses

data class BigLoansMoreDetailsResponse(
    var LOAN_NUMBER: String? = "",
    var LOAN_AMOUNT: String? = "",
    var SHEME: String? = "",
    var INTEREST_SLAB_CHANGE_DATE: String? = "",
    var INTEREST_TO_BE_PAID: String? = "",
    var LOAN_ADVANCEID: String? = ""
)
