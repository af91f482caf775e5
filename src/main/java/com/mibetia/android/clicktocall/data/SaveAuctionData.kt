/*
 * Stores the string under UserPreferences.AUCTION_DATE, replacing any earlier value for that key.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveAuctionData(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.AUCTION_DATE] = value
}
