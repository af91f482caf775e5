/*
 * Keeps the loan amount and both dates as plain non-null strings, unparsed.
 */
package com.mibetia.android.clicktocall.data.model

data class WinBackLoanDetails(
    var loanAmount:String,
    var loanDate:String,
    var lastLoanTransactionDate:String
)
