/*
 * Unless the bottom sheet is open, reads the masking flag that matches CORPORATE and passes it to
 * extraStateIdle.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import kotlinx.coroutines.flow.first

internal suspend fun DoorCollectionCustomerListingFragment.handleIncomingCall() {

        if (!isBottomSheetOpen) {

                var maskingEnabledString = ""

                // Only "South" and "North" read a flag; any other value passes an empty string.
                when (CORPORATE) {
                        "South" -> {
                                maskingEnabledString =
                                        preferences.isMaskingEnabledSouth.first()!!
                        }

                        "North" -> {
                                maskingEnabledString =
                                        preferences.isMaskingEnabledNorth.first()!!
                        }
                }

                extraStateIdle(maskingEnabledString)
        }

        // This is cleared on both paths, even when the sheet is open.
        isIncomingCall = false
}
