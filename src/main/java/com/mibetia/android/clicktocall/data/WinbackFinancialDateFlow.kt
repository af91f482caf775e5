/*
 * Wraps a Preferences flow so collectors receive the stored financial date string, taken from each
 * upstream snapshot by WinbackFinancialDateFlowCollector.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WinbackFinancialDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(WinbackFinancialDateFlowCollector(collector))
    }
}
