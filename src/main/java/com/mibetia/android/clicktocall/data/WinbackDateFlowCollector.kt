/*
 * Emits the WINBACK_DATE entry of every Preferences snapshot it receives, passing null through
 * when the key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WinbackDateFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.WINBACK_DATE])
    }
}
