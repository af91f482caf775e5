package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

// Save Call Masking ID to user preferences
internal suspend fun BirthdayCustomerListing.saveCallMasking() {
    // Must run in a coroutine; stores the listing's current callMaskingId value.
    preferences.saveCallMaskingId(callMaskingId)
}
