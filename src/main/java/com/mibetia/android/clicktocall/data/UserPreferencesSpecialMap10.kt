package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flows the stored value of the north call masking setting.
 */
class UserPreferencesSpecialMap10(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    /**
     * Nothing is cached here; each collect call subscribes to upstream again with a new collector.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserPreferencesSpecialMap10Collector(collector))
    }
}
