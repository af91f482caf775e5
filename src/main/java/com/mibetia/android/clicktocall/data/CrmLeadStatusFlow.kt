/*
 * Emits the CRM_LEAD_STATUS string for every upstream Preferences snapshot, or null when the key
 * is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrmLeadStatusFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // No deduplication happens here, so repeated equal statuses reach the collector.
        flow.collect { collector.emit(it[UserPreferences.CRM_LEAD_STATUS]) }
    }
}
