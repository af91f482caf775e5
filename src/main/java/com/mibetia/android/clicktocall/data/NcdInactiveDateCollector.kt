package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the NCD inactive date of each preferences snapshot to [collector].
 */
class NcdInactiveDateCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    /**
     * Null when unset; emission suspends until the downstream collector has handled the value.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.NCD_INACTIVE_DATE])
}
