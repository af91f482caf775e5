package com.mibetia.android.clicktocall.ui.home.campaigns.winback

/**
 * Writes the listing's current callMaskingId into preferences.
 */
private suspend fun WinbackCustomerListing.saveCallMaskingId() {
    preferences.saveCallMaskingId(callMaskingId)
}
