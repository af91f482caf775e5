/*
 * Adapts a Preferences flow into a flow of one stored string by collecting the source through
 * CrmLeadLefSpinnerValuesFlowCollector on each collect call.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrmLeadLefSpinnerValuesFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(CrmLeadLefSpinnerValuesFlowCollector(collector))
    }
}
