/*
 * Passes downstream the DOOR_COLLECTION_DATE value read from each received Preferences snapshot,
 * and emits null whenever that key has no entry.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DoorCollectionDateCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.DOOR_COLLECTION_DATE])
}
