package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

/**
 * Saves the current call masking ID to the user preferences after a call masking response.
 */
suspend fun PnpaNpaCustomerListing.persistCallMaskingId() {
    // Stores whatever callMaskingId holds when called, so it must be set from the response first.
    preferences.saveCallMaskingId(callMaskingId!!)
}
