/*
 * For every Preferences snapshot, emits the UNIT_NAME entry to the downstream collector, or null
 * if that entry is missing.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UnitNameCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.UNIT_NAME])
    }
}
