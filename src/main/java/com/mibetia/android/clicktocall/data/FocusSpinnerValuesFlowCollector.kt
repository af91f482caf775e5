/*
 * Emits the FOCUS_SPINNER_VALUES entry of each snapshot downstream, once per snapshot, and emits
 * null when the key is not set.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FocusSpinnerValuesFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
            downstream.emit(value.get(UserPreferences.FOCUS_SPINNER_VALUES))
    }
}
