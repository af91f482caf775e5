/*
 * Stores the string under UserPreferences.AUCTION_SPINNER_VALUES, overwriting any previous value
 * for that key.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveAuctionSpinnerValues(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.AUCTION_SPINNER_VALUES] = value
}
