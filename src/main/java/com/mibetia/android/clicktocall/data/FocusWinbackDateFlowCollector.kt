/*
 * Maps each Preferences snapshot to its FOCUS_WINBACK_DATE string and emits it downstream, or
 * emits null when the key has no stored value.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FocusWinbackDateFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.FOCUS_WINBACK_DATE])
    }
}
