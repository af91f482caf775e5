/*
 * Forwards each Preferences snapshot downstream as only its CALL_LESS_THAN_30SEC_SPINNER_VALUES
 * entry, cast to T without a runtime check.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CallLessThan30SecSpinnerValuesCollector<in T>(private val collector: FlowCollector<T>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A snapshot without the key emits null.
        collector.emit(value[UserPreferences.CALL_LESS_THAN_30SEC_SPINNER_VALUES] as T)
    }
}
