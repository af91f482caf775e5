/*
 * Turns each preferences snapshot into one downstream emission of its calling state, still a
 * string, not a boolean.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsCallingCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A snapshot missing this key emits null.
        collector.emit(value[UserPreferences.IS_CALLING])
    }
}
