package com.mibetia.android.clicktocall.ui.home.campaigns.focus

/**
 * Persist the current [callMaskingId] to the user preferences.
 */
internal suspend fun focusedLeadsCallMasking(fragment: FocusedLeadsListingFragment) = with(fragment) {
    // Writes whatever callMaskingId currently holds, including an empty value.
    preferences.saveCallMaskingId(callMaskingId)
}
