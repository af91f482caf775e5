/*
 * Stores the listing's current callMaskingId in preferences.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

internal suspend fun makeCallTimerCoroutine(listing: BigLoansCustomerListing) = with(listing) {
        preferences.saveCallMaskingId(callMaskingId)
    }
