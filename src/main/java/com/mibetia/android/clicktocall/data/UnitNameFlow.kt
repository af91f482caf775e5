/*
 * Wraps a Preferences flow so collectors receive UNIT_NAME strings; emissions are not
 * deduplicated, one per upstream snapshot.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitNameFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UnitNameCollector(collector))
    }
}
