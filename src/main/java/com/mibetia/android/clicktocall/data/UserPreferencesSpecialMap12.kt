/*
 * Wraps a Preferences flow, reading each snapshot through UserPreferencesSpecialMap12Collector to
 * pull out CALL_MASKING_API_KEY.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flows the stored call masking API key.
 */
class UserPreferencesSpecialMap12(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Collection is cold: every collector starts its own upstream collection.
        upstream.collect(UserPreferencesSpecialMap12Collector(collector))
    }
}
