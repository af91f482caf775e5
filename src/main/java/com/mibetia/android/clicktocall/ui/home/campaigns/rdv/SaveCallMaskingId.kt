package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

/***
 * To store the callMaskingId in the preferences.
 */
suspend fun RDVCustomerListing.saveCallMaskingId() {
    // Persists the current callMaskingId so later reads from preferences see it.
    preferences.saveCallMaskingId(callMaskingId)
}
