/*
 * Exposes the CALL_LESS_THAN_30SEC_SPINNER_VALUES entry of a Preferences flow as a Flow of T.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CallLessThan30SecSpinnerValuesFlow<out T>(private val flow: Flow<Preferences>): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect subscribes to the source again, wrapping the caller's collector.
        flow.collect(CallLessThan30SecSpinnerValuesCollector(collector))
    }
}
