/*
 * Stores the spinner values as one string under its key, overwriting the old value.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveZilZipSpinnerValues(value : String) {
    this[UserPreferences.ZILZIP_SPINNER_VALUES] = value
}
