/*
 * Emits the CALL_MASKING_API_KEY string from every Preferences snapshot, or null when no key is
 * stored, suspending until downstream accepts it.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesSpecialMap12Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserPreferences.CALL_MASKING_API_KEY])
    }
}
