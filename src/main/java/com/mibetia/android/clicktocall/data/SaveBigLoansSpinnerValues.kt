/*
 * Writes the string to UserPreferences.BIG_LOANS_SPINNER_VALUES and leaves the other keys in the
 * preferences untouched.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveBigLoansSpinnerValues(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.BIG_LOANS_SPINNER_VALUES] = value
}
