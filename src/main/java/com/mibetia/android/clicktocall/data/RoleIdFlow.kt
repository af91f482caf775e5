package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to its stored role id.
class RoleIdFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    /**
     * Each collect starts its own upstream collection; nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(RoleIdCollector(collector))
    }
}
