/*
 * Removes every entry from the given mutable preferences, leaving them empty.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun clearPreferences(
    preferences: MutablePreferences
) {
    preferences.clear()
}
