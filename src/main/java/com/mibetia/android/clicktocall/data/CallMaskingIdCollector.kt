/*
 * Emits only the CALL_MASKING_ID entry of each Preferences snapshot, unchecked-cast to T.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class CallMaskingIdCollector<in T>(private val collector: FlowCollector<T>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Null goes downstream when the key is unset.
        collector.emit(value[UserPreferences.CALL_MASKING_ID] as T)
    }
}
