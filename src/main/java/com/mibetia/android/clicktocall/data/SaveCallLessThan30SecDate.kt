/*
 * Stores the date string under UserPreferences.CALL_LESS_THAN_30SEC_DATE, overwriting any earlier
 * stored date.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveCallLessThan30SecDate(
    preferences: MutablePreferences,
    date: String
) {
    preferences[UserPreferences.CALL_LESS_THAN_30SEC_DATE] = date
}
