/*
 * Turns each upstream Preferences snapshot into the CRM_LEAD_SPINNER_VALUES string, emitting null
 * while the key is unset and re-emitting on every snapshot.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrmLeadSpinnerValuesFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collection starts a fresh upstream collection, and values are emitted even when
        // unchanged.
        flow.collect { collector.emit(it[UserPreferences.CRM_LEAD_SPINNER_VALUES]) }
    }
}
