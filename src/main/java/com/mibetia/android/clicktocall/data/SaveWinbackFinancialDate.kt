/*
 * Saves the win-back financial date string under its own key, overwriting the old one.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveWinbackFinancialDate(value : String) {
    this[UserPreferences.WINBACK_FINANCIAl_DATE] = value
}
