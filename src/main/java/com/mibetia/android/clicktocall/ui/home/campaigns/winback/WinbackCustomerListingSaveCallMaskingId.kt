/*
 * Persists the listing's current callMaskingId through its preferences store.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

internal suspend fun WinbackCustomerListing.saveCallMaskingId() {
    preferences.saveCallMaskingId(callMaskingId)
}
