package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrmLeadDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Null until CRM_LFE_LEAD_DATE is written; unrelated key changes still trigger an
        // emission.
        flow.collect { collector.emit(it[UserPreferences.CRM_LFE_LEAD_DATE]) }
    }
}
