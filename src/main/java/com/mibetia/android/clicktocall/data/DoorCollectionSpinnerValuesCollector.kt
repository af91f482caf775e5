/*
 * Reads DOOR_COLLECTION_SPINNER_VALUES from every Preferences snapshot it is given and emits that
 * string downstream, or null if the key is missing.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DoorCollectionSpinnerValuesCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.DOOR_COLLECTION_SPINNER_VALUES])
}
