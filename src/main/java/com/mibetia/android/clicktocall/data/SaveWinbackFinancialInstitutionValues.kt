/*
 * Stores the financial institution values as one string under its key, replacing the previous one.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveWinbackFinancialInstitutionValues(value: String) {
    this[UserPreferences.WINBACK_FINANCIAL_INSTITUTION_VALUES] = value
}
