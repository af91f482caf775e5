package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import kotlinx.coroutines.flow.first

/**
 * Runs when the call-state receiver fires: unless the bottom sheet is open, passes the masking
 * flag for the CORPORATE region to extraStateIdle, then clears the incoming-call flag.
 */
suspend fun PnpaNpaCustomerListing.handleIncomingCallMasking() {
    if (!isBottomSheetOpen) {
        // Regions other than South or North pass an empty flag; a null stored flag throws here.
        val maskingEnabled: String = if (CORPORATE == "South") (preferences.isMaskingEnabledSouth.first())!! else if (CORPORATE == "North") (preferences.isMaskingEnabledNorth.first())!! else ""
        extraStateIdle(maskingEnabled)
    }
    isIncomingCall = false
}
