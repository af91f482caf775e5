/*
 * Stores the string under UserPreferences.CRM_LEAD_DATE, replacing any previous value for that
 * key.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveCRMLeadDate(
    preferences: MutablePreferences,
    value: String
) {
    preferences[UserPreferences.CRM_LEAD_DATE] = value
}
