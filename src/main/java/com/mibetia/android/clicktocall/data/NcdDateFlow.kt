package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the stored NCD date.
 */
class NcdDateFlow(private val source: Flow<Preferences>) : Flow<String?> {
    /**
     * Source errors and cancellation pass through unchanged, since collection just delegates to
     * source.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(NcdDateCollector(collector))
}
