/*
 * Maps every Preferences snapshot to its TOPUP_SPINNER_VALUES string and emits it, null when the
 * key is absent, with no deduplication.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesSpecialMap15Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserPreferences.TOPUP_SPINNER_VALUES])
    }
}
