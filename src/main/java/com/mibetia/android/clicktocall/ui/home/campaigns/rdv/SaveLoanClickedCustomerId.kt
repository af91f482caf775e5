package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

/***
 * To save the CustomerId of the clicked loan customer.
 */
suspend fun RDVCustomerListing.saveLoanClickedCustomerId() {
    // loanClickedCustomerId must be set before this is called; a null value throws here.
    preferences.saveLoanClickedCustomerID(loanClickedCustomerId!!)
}
