/*
 * Runs when a call ends: clears the call animation flag and, unless the bottom sheet is open,
 * passes a masking flag chosen by CORPORATE to extraStateIdle.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import kotlinx.coroutines.flow.first

suspend fun TopUpCustomerListing.onReceiveExtraState() {
    homeActivityViewModel.callGifVisibility = false
    val isMaskingEnabled: String
    if (!isBottomSheetOpen) {
        // Only "South" and "North" read a stored flag, and !! throws if it is null; any other
        // value passes an empty string.
        isMaskingEnabled = if (CORPORATE == "South") {
            preferences.isMaskingEnabledSouth.first()!!
        } else if (CORPORATE == "North") {
            preferences.isMaskingEnabledNorth.first()!!
        } else {
            ""
        }
        extraStateIdle(isMaskingEnabled)
    }
    isIncomingCall = false
}
