/*
 * Forwards each emitted Preferences snapshot downstream as its CRM_LEAD_LEF_SPINNER_VALUES entry,
 * emitting null when that key has no stored value.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CrmLeadLefSpinnerValuesFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.CRM_LEAD_LEF_SPINNER_VALUES])
    }
}
