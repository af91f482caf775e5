/*
 * Adapts a Preferences flow into CALL_LESS_THAN_30SEC_DATE strings, letting
 * UserPreferencesSpecialMap14Collector extract the key from every snapshot.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The call less than 30 seconds date.
 */
class UserPreferencesSpecialMap14(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Cancelling the collecting coroutine stops the upstream collection as well.
        upstream.collect(UserPreferencesSpecialMap14Collector(collector))
    }
}
