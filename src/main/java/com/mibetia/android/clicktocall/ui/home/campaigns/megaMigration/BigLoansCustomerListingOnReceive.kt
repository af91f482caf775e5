/*
 * On the idle call state, unless the bottom sheet is open, passes extraStateIdle the South or
 * North masking flag, or an empty string otherwise; isIncomingCall is always cleared.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import kotlinx.coroutines.flow.first

internal suspend fun onReceiveIdleCoroutine(listing: BigLoansCustomerListing) = with(listing) {
    if (!isBottomSheetOpen) {
        when (CORPORATE) {
            "South" -> extraStateIdle(preferences.isMaskingEnabledSouth.first()!!)
            "North" -> extraStateIdle(preferences.isMaskingEnabledNorth.first()!!)
            else -> extraStateIdle("")

        }
    }
    isIncomingCall = false
}
