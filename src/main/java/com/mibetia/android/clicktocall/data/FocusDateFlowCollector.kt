/*
 * Forwards the FOCUS_DATE entry of every preferences snapshot downstream, emitting null whenever
 * that key is missing.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FocusDateFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value.get(UserPreferences.FOCUS_DATE))
    }
}
