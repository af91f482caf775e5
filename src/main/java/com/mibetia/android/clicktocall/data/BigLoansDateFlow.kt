/*
 * Turns a preferences flow into a stream of the big-loans date string, adapting each collector per
 * collect call.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BigLoansDateFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(BigLoansDateFlowCollector(collector))
    }
}
