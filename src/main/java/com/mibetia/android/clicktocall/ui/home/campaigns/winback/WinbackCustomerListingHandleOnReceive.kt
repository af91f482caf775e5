/*
 * Unless the bottom sheet is open, calls extraStateIdle with the South or North masking flag, or
 * an empty string otherwise, then clears isIncomingCall.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import kotlinx.coroutines.flow.first

internal suspend fun WinbackCustomerListing.handleOnReceive() {
    if (!isBottomSheetOpen)
        extraStateIdle(
            when (CORPORATE) {
                "South" -> preferences.isMaskingEnabledSouth.first()!!
                "North" -> preferences.isMaskingEnabledNorth.first()!!
                else -> ""
            }
        )
    isIncomingCall = false
}
