/*
 * Feeds each upstream Preferences snapshot to NcdSpinnerValuesCollector, which is given the
 * downstream collector and decides what gets emitted.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferencesFlow39(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // The upstream flow is collected once for each call to collect.
        flow.collect(NcdSpinnerValuesCollector(collector))
    }
}
