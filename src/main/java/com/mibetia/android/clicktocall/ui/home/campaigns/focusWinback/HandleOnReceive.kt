/*
 * After a receive event, reads the region's masking setting when no bottom sheet is open and hands
 * it to extraStateIdle, then clears the incoming-call flag.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import kotlinx.coroutines.flow.first

internal suspend fun FocusedWinbackCustomerListing.handleOnReceive() {
    if (!isBottomSheetOpen) {
        // CORPORATE picks which flow is read; any other value passes an empty string.
        val maskingNumber = when (CORPORATE) {
            "North" -> {
                // first() suspends for the current value; !! throws if it is null.
                preferences.isMaskingEnabledNorth.first()!!

            }

            "South" -> {
                preferences.isMaskingEnabledSouth.first()!!
            }

            else -> ""
        }
        extraStateIdle(
            maskingNumber
        )
    }
    // Runs whether or not the sheet was open.
    isIncomingCall = false
}
