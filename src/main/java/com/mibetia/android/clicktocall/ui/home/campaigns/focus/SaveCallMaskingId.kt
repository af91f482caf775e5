package com.mibetia.android.clicktocall.ui.home.campaigns.focus

/**
 * Persist the current [callMaskingId] to the user preferences.
 */
private suspend fun FocusedLeadsListingFragment.saveCallMaskingId() {
    // Writes whatever callMaskingId currently holds, including an empty value.
    preferences.saveCallMaskingId(callMaskingId)
}
