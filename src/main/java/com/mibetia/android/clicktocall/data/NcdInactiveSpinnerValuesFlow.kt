package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the stored NCD inactive spinner values.
 */
class NcdInactiveSpinnerValuesFlow(private val source: Flow<Preferences>) : Flow<String?> {
    /**
     * Each collect wraps the downstream collector anew and returns only when source completes.
     */
    override suspend fun collect(collector: FlowCollector<String?>) = source.collect(NcdInactiveSpinnerValuesCollector(collector))
}
