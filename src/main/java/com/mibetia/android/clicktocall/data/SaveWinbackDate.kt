/*
 * Saves the win-back date string under its key, replacing any earlier value.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveWinbackDate(value : String) {
    this[UserPreferences.WINBACK_DATE] = value
}
