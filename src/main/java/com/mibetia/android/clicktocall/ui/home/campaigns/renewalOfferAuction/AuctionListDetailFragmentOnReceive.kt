/*
 * While no bottom sheet is open, reads the masking flag for the current CORPORATE and passes it to
 * extraStateIdle; isIncomingCall is reset in every case.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import kotlinx.coroutines.flow.first

@Suppress("NOTHING_TO_INLINE")
inline suspend fun handleCallIdle(fragment: AuctionListDetailFragment) = with(fragment) {
    if (!isBottomSheetOpen) {
        val isMaskingEnabled =
            if (CORPORATE == "South") {
                // first() suspends until the preference flow emits one value.
                preferences.isMaskingEnabledSouth.first()
            } else if (CORPORATE == "North") {
                preferences.isMaskingEnabledNorth.first()
            } else {
                ""
            }
        extraStateIdle(isMaskingEnabled)
    }
    isIncomingCall = false
}
