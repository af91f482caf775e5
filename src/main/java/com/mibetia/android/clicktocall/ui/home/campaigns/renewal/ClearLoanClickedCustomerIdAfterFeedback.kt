package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

/**
 * Resets the loan-clicked customer ID after the feedback save is confirmed.
 */
suspend fun PnpaNpaCustomerListing.clearLoanClickedCustomerIdAfterFeedback() {
    // Same reset as on opening the bottom sheet: an empty string is saved.
    preferences.saveLoanClickedCustomerID("")
}
