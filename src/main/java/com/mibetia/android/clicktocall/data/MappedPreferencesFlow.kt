package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPreferencesFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    /**
     * Each collect starts a new upstream collection, wrapping the caller's collector in a
     * FocusWinbackDateFlowCollector.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(FocusWinbackDateFlowCollector(collector))
    }
}
