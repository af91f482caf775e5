package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flows the stored value of the south call masking setting.
 */
class UserPreferencesSpecialMap11(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    /**
     * Upstream errors and cancellation reach the caller directly, since nothing here catches them.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserPreferencesSpecialMap11Collector(collector))
    }
}
