/*
 * Turns a flow of preferences snapshots into a flow of one stored lead-date string per snapshot,
 * yielding null whenever that key is unset; nothing is read until collect is called.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the stored CRM lead date.
 */
class CrmLeadDateFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(CrmLeadDateCollector(collector))
}

/**
 * Same mapping as CrmLeadDateFlow, but for CRM_LFE_LEAD_DATE, using an inline lambda instead of a
 * named collector.
 */
class CrmLfeLeadDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect { collector.emit(it[UserPreferences.CRM_LFE_LEAD_DATE]) }
    }
}
