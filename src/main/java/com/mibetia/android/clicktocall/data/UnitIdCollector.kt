/*
 * Emits the UNIT_ID entry of each Preferences snapshot downstream, cast to T unchecked.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UnitIdCollector<in T>(private val collector: FlowCollector<T>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Emits null when the key is absent.
        collector.emit(value[UserPreferences.UNIT_ID] as T)
    }
}
