package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flows the user token preference value from the data store.
 * Can be null when no token has been stored.
 */
class UserPreferencesSpecialMap1(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    /**
     * Each collect call wraps the caller in a fresh collector, so every collector gets its own
     * upstream subscription.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserPreferencesSpecialMap1Collector(collector))
    }
}
