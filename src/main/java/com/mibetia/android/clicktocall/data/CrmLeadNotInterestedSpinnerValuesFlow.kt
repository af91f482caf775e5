package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the stored CRM lead not-interested spinner values.
 */
class CrmLeadNotInterestedSpinnerValuesFlow(private val source: Flow<Preferences>) : Flow<String?> {
    /**
     * Every collection re-collects source, and values reach collector without buffering or
     * deduplication here.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(CrmLeadNotInterestedSpinnerValuesCollector(collector))
}
