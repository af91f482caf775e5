package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the stored NCD inactive date.
 */
class NcdInactiveDateFlow(private val source: Flow<Preferences>) : Flow<String?> {
    /**
     * Nothing is read from source until collected, and each collect subscribes to source again.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(NcdInactiveDateCollector(collector))
}
