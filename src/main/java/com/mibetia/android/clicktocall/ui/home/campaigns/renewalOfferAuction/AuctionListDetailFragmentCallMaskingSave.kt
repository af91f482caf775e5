package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

@Suppress("NOTHING_TO_INLINE")
inline suspend fun AuctionListDetailFragment.saveCallMaskingIdToPreferences() {
    preferences.saveCallMaskingId(callMaskingId)
}
