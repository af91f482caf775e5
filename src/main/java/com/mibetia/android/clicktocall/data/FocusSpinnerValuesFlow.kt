/*
 * Turns a preferences flow into a stream of the focus spinner values string, adapting each
 * collector when collection starts.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FocusSpinnerValuesFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(FocusSpinnerValuesFlowCollector(collector))
    }
}
