package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to its stored zilzip date.
class ZilzipDateFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    /**
     * Each collect starts its own upstream collection; nothing is cached or shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ZilzipDateCollector(collector))
    }
}
