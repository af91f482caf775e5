package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the stored CRM lead date.
 */
class CrmLeadDateFlow(private val source: Flow<Preferences>) : Flow<String?> {
    /**
     * Each collect call collects source anew, wrapping the downstream collector once per
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(CrmLeadDateCollector(collector))
}
