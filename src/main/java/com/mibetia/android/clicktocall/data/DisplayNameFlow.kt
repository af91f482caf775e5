/*
 * Exposes the DISPLAY_NAME preference as a cold flow: each collect wraps the caller's collector
 * and subscribes to the source Preferences flow anew.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplayNameFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(DisplayNameFlowCollector(collector))
    }
}
