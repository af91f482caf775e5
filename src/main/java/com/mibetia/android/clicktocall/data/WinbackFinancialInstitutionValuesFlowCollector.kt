/*
 * For each Preferences snapshot, looks up WINBACK_FINANCIAL_INSTITUTION_VALUES and emits that
 * string, or null when it was never stored.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WinbackFinancialInstitutionValuesFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.WINBACK_FINANCIAL_INSTITUTION_VALUES])
    }
}
