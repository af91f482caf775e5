package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the BM spinner values of each preferences snapshot to [collector].
 */
class BmSpinnerValuesCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    /**
     * Emits null while the key is missing, and repeats values across unrelated preference updates.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.BM_SPINNER_VALUES])
}
