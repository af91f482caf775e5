/*
 * Sets UserPreferences.BIRTHDAY_DATE to the given string, overwriting an earlier value if one is
 * present.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveBirthdayCampaignDate(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.BIRTHDAY_DATE] = value
}
