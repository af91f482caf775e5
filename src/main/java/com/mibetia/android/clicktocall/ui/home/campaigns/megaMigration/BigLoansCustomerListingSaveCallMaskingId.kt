package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

/**
 * Writes the current callMaskingId into preferences.
 */
private suspend fun BigLoansCustomerListing.saveCallMaskingId() {
        preferences.saveCallMaskingId(callMaskingId)
    }
