/*
 * Maps a Preferences flow to DOOR_COLLECTION_DATE strings by collecting upstream through a
 * DoorCollectionDateCollector, one emission per snapshot even if unchanged.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoorCollectionDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(DoorCollectionDateCollector(collector))
    }
}
