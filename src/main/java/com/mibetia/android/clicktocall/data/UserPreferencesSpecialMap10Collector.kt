/*
 * Turns each Preferences snapshot into its CALL_MASKING_ENABLED_NORTH string, emitting null when
 * the key is unset and repeating unchanged values.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesSpecialMap10Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserPreferences.CALL_MASKING_ENABLED_NORTH])
    }
}
