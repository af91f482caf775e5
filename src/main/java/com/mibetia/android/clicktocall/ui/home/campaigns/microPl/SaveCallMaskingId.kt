/*
 * Stores the fragment's callMaskingId in preferences; this suspends, so it must be called from a
 * coroutine.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

suspend fun MicroPlCustomerListingFragment.saveCallMaskingId() {
    preferences.saveCallMaskingId(callMaskingId)
}
