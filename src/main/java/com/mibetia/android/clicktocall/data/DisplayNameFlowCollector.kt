/*
 * Maps every Preferences snapshot to its DISPLAY_NAME string, or null when unset, and does not
 * skip repeated values.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DisplayNameFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.DISPLAY_NAME])
    }
}
