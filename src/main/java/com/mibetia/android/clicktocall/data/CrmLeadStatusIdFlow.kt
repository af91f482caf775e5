/*
 * Emits the CRM_LEAD_STATUS_ID string for every upstream Preferences snapshot, or null when the
 * key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrmLeadStatusIdFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // The id stays a String, so any numeric parsing is left to the collector.
        flow.collect { collector.emit(it[UserPreferences.CRM_LEAD_STATUS_ID]) }
    }
}
