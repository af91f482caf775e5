/*
 * Maps a Preferences flow to a Flow of T holding the CALL_MASKING_ID entry.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CallMaskingIdFlow<out T>(private val flow: Flow<Preferences>): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Every collect re-collects the source through a new CallMaskingIdCollector.
        flow.collect(CallMaskingIdCollector(collector))
    }
}
