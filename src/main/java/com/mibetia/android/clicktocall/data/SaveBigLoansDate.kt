/*
 * Writes the string to UserPreferences.BIG_LOANS_DATE, replacing whatever that key held before.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveBigLoansDate(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.BIG_LOANS_DATE] = value
}
