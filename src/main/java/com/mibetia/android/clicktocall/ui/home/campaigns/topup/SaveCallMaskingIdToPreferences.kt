/*
 * Writes the listing's current callMaskingId into preferences.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

suspend fun TopUpCustomerListing.saveCallMaskingIdToPreferences() {
    preferences.saveCallMaskingId(callMaskingId)
}
