/*
 * Stores the win-back spinner values as a single string, overwriting any prior contents.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveWinbackSpinnerValues(value : String) {
    this[UserPreferences.WINBACK_SPINNER_VALUES] = value
}
