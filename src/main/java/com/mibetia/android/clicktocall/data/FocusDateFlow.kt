/*
 * Turns a preferences flow into a stream of the focus date string, wrapping the collector anew on
 * each collect call.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FocusDateFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(FocusDateFlowCollector(collector))
    }
}
