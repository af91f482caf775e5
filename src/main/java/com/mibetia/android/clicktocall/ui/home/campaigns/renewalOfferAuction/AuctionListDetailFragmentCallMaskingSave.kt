/*
 * Saves the fragment's current callMaskingId through its preferences; callable only from a
 * coroutine.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

@Suppress("NOTHING_TO_INLINE")
inline suspend fun notifyCallMaskingPending(fragment: AuctionListDetailFragment) = with(fragment) {
    preferences.saveCallMaskingId(callMaskingId)
}
