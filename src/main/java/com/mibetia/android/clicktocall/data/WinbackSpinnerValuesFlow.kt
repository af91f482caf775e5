/*
 * Presents the WINBACK_SPINNER_VALUES preference as a flow by routing the source Preferences flow
 * through WinbackSpinnerValuesFlowCollector on each collection.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WinbackSpinnerValuesFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(WinbackSpinnerValuesFlowCollector(collector))
    }
}
