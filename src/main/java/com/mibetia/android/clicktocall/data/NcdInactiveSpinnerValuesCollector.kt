package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the NCD inactive spinner values of each preferences snapshot to [collector].
 */
class NcdInactiveSpinnerValuesCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    /**
     * Emits null for a missing key, once per preferences snapshot, duplicates included.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.NCD_INACTIVE_SPINNER_VALUES])
}
