/*
 * Persists the fragment's current callMaskingId through preferences.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

internal suspend fun DoorCollectionCustomerListingFragment.saveCallMaskingId() {

        preferences.saveCallMaskingId(
            id = callMaskingId
        )

}
