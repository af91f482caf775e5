/*
 * Forwards CALL_LESS_THAN_30SEC_DATE from each snapshot to downstream, as null if missing;
 * unchanged values are emitted again.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesSpecialMap14Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserPreferences.CALL_LESS_THAN_30SEC_DATE])
    }
}
