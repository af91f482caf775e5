package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

/**
 * Saves the loan-clicked customer ID after the PnPa loan details response.
 */
suspend fun PnpaNpaCustomerListing.persistLoanClickedCustomerId() {
    // Throws NullPointerException if loanClickedCustomerId is null, and nothing is saved then.
    preferences.saveLoanClickedCustomerID(loanClickedCustomerId!!)
}
