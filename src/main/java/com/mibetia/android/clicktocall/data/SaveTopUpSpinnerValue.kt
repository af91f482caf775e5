/*
 * Stores the top-up spinner value string under its key, replacing the previous entry.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveTopUpSpinnerValue(value : String) {
    this[UserPreferences.TOPUP_SPINNER_VALUES] = value
}
