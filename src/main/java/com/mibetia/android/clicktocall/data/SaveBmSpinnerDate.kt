/*
 * Puts the string under UserPreferences.BM_SPINNER_DATE, replacing any value that key held before.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveBmSpinnerDate(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.BM_SPINNER_DATE] = value
}
