package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

/**
 * Resets the loan-clicked customer ID when opening the bottom sheet.
 */
suspend fun PnpaNpaCustomerListing.clearLoanClickedCustomerIdForBottomSheet() {
    // Writes an empty string rather than removing the stored ID.
    preferences.saveLoanClickedCustomerID("")
}
