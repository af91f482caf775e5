/*
 * Turns a preferences flow into a stream of the big-loans spinner values string, building a fresh
 * adapter on each collect call.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BigLoansSpinnerValuesFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(BigLoansSpinnerValuesFlowCollector(collector))
    }
}
