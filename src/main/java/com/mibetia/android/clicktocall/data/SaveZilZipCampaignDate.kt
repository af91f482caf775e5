/*
 * Saves the campaign date string under its key, replacing any earlier date.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveZilZipCampaignDate(value : String) {
    this[UserPreferences.ZILZIP_DATE] = value
}
