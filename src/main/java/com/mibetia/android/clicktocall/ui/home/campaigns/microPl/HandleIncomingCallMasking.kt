/*
 * If no bottom sheet is open, reads the masking flag for the region set in CORPORATE and passes it
 * to extraStateIdle.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

import kotlinx.coroutines.flow.first

suspend fun MicroPlCustomerListingFragment.handleIncomingCallMasking() {
    if (!isBottomSheetOpen) {
        // A CORPORATE value other than "South" or "North" passes an empty string instead of a
        // stored flag.
        val maskingEnabled = when (CORPORATE) {
            "South" -> preferences.isMaskingEnabledSouth.first()
            "North" -> preferences.isMaskingEnabledNorth.first()
            else -> ""
        }
        extraStateIdle(maskingEnabled)
    }
    // The flag is cleared whether or not the bottom sheet was open.
    isIncomingCall = false
}
