/*
 * Maps a Preferences flow to a Flow of T carrying the UNIT_ID entry.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UnitIdFlow<out T>(private val flow: Flow<Preferences>): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect subscribes to the source again through a new UnitIdCollector.
        flow.collect(UnitIdCollector(collector))
    }
}
