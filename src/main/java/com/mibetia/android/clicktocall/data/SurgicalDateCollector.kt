/*
 * Extracts SURGICAL_DATE from each Preferences snapshot and passes it to the wrapped collector,
 * emitting null when that key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SurgicalDateCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.SURGICAL_DATE])
    }
}
