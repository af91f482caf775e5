/*
 * Passes each Preferences snapshot downstream as only its CALL_MASKING_ENABLED entry, cast to T
 * unchecked.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CallMaskingEnabledCollector<in T>(private val collector: FlowCollector<T>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Every snapshot emits, so an unchanged entry is sent again.
        collector.emit(value[UserPreferences.CALL_MASKING_ENABLED] as T)
    }
}
