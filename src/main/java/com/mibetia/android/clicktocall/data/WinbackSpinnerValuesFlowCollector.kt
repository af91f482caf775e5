/*
 * Emits the WINBACK_SPINNER_VALUES entry of each Preferences snapshot downstream, null when the
 * key is absent, with repeated values included.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WinbackSpinnerValuesFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.WINBACK_SPINNER_VALUES])
    }
}
