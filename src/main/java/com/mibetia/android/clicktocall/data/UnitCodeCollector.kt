/*
 * Forwards the UNIT_CODE string of each received Preferences snapshot to the wrapped collector, or
 * null when that key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UnitCodeCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.UNIT_CODE])
}
