/*
 * Turns a Preferences flow into a Flow of T carrying the CALL_MASKING_ENABLED entry.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CallMaskingEnabledFlow<out T>(private val flow: Flow<Preferences>): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect starts a new collection of the source through a fresh collector.
        flow.collect(CallMaskingEnabledCollector(collector))
    }
}
