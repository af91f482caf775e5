/*
 * Cold String? view of stored surgical spinner values; each collect call starts its own upstream
 * collection wrapped in SurgicalSpinnerValuesCollector.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SurgicalSpinnerValuesFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SurgicalSpinnerValuesCollector(collector))
    }
}
