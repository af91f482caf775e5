/*
 * Puts the string under UserPreferences.BM_SPINNER_VALUES, overwriting that key's earlier value.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveBmSpinnerValues(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.BM_SPINNER_VALUES] = value
}
