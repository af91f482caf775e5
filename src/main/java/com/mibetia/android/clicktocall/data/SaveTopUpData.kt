/*
 * Stores the given date string under the top-up date key, replacing any earlier value.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveTopUpData(date : String) {
    this.set(UserPreferences.TOPUP_DATE, date)
}
