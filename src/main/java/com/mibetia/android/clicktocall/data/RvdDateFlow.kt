/*
 * Presents a Preferences flow as RVD_DATE strings by collecting upstream through an
 * RvdDateCollector, emitting once per snapshot even when unchanged.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RvdDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(RvdDateCollector(collector))
    }
}
