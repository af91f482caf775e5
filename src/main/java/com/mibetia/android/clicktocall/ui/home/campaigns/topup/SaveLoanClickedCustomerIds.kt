/*
 * Saves both loan-clicked ids; a null second id throws after the first is saved.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

suspend fun TopUpCustomerListing.saveLoanClickedCustomerIds() {
    preferences.saveLoanClickedTopUpCustomerID(loanClickedCustomerId!!)
    preferences.saveTopUpLoanClickedCustomerID(loanClickedTopupCustomerId!!)
}
