package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import kotlinx.coroutines.flow.first

/***
 * To handle the IDLE state of a call.
 * If the bottom sheet is not opened, the masking flag of the corporate is passed to extraStateIdle.
 */
suspend fun RDVCustomerListing.handleIncomingCallState() {
    if (!isBottomSheetOpen) {

        // Only "South" and "North" have a masking flag; any other corporate passes an empty
        // variant. A null stored flag throws.
        val variant = when (CORPORATE) {
            "South" -> preferences.isMaskingEnabledSouth.first()!!
            "North" -> preferences.isMaskingEnabledNorth.first()!!
            else -> ""
        }

        extraStateIdle(variant)
    }
    // Reset even when the bottom sheet is open.
    isIncomingCall = false
}
