/*
 * Emits each snapshot's WINBACK_FINANCIAl_DATE value downstream, or null when absent; upstream
 * collection waits until that suspending emit returns.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WinbackFinancialDateFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.WINBACK_FINANCIAl_DATE])
    }
}
