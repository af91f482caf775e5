/*
 * Turns a Preferences flow into the WINBACK_DATE string flow, handing the per-snapshot lookup to
 * WinbackDateFlowCollector on every collection.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WinbackDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(WinbackDateFlowCollector(collector))
    }
}
