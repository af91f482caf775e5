package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import kotlinx.coroutines.flow.first

/**
 * Reads the masking setting for the current region and handles the idle call state,
 * unless the bottom sheet is open.
 */
internal suspend fun FocusedLeadsListingFragment.onReceiveIdle(fragment: FocusedLeadsListingFragment) = with(fragment) {
    var newCallMaskingId = ""
    if (!isBottomSheetOpen) {
        newCallMaskingId = if (CORPORATE == "South")
            // first() reads the current stored value; !! throws if it is null. Other regions get
            // an empty id.
            preferences.isMaskingEnabledSouth.first()!!
        else if (CORPORATE == "North")
            preferences.isMaskingEnabledNorth.first()!!
        else ""

        extraStateIdle(newCallMaskingId)
    }
    // Cleared even when the bottom sheet is open and idle handling was skipped.
    isIncomingCall = false
}
