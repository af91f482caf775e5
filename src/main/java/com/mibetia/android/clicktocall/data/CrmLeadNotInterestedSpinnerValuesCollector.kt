package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the CRM lead not-interested spinner values of each preferences snapshot to [collector].
 */
class CrmLeadNotInterestedSpinnerValuesCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    /**
     * An absent key gives null, and any unrelated preference change re-emits the same value.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.CRM_LEAD_NOT_INTERESTED_SPINNER_VALUES])
}
