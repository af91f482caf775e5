/*
 * Adapts a Preferences flow into the WINBACK_FINANCIAL_INSTITUTION_VALUES string flow; nothing is
 * read until collect runs, and each collect subscribes to the source again.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WinbackFinancialInstitutionValuesFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(WinbackFinancialInstitutionValuesFlowCollector(collector))
    }
}
