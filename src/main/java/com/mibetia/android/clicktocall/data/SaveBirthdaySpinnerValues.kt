/*
 * Sets UserPreferences.BIRTHDAY_SPINNER_VALUES to the given string, replacing any value already
 * stored there.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveBirthdaySpinnerValues(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.BIRTHDAY_SPINNER_VALUES] = value
}
