/*
 * Persists the listing's current callMaskingId to preferences, suspending until the save returns.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

private suspend fun FocusedWinbackCustomerListing.saveCallMaskingId() {
    preferences.saveCallMaskingId(
        callMaskingId
    )
}
