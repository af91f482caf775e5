/*
 * Presents a Preferences flow as UNIT_CODE strings by collecting upstream through a
 * UnitCodeCollector built around each downstream collector.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitCodeFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UnitCodeCollector(collector))
    }
}
