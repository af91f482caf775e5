package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the NCD spinner values of each preferences snapshot to [collector].
 */
class NcdSpinnerValuesCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    /**
     * Null when the key is unset; emits per snapshot, so duplicates reach collector.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.NCD_SPINNER_VALUES])
}
