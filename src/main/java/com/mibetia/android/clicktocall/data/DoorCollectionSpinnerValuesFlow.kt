/*
 * Each collect call runs the upstream Preferences flow through a new
 * DoorCollectionSpinnerValuesCollector, so subscribers receive only DOOR_COLLECTION_SPINNER_VALUES
 * strings or null.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoorCollectionSpinnerValuesFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(DoorCollectionSpinnerValuesCollector(collector))
    }
}
