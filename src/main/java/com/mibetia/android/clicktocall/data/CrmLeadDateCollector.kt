package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the CRM lead date of each preferences snapshot to [collector].
 */
class CrmLeadDateCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    /**
     * Null when the key is unset; emits on every snapshot even if unchanged.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.CRM_LEAD_DATE])
}
