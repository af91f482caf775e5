/*
 * Same mapping for CALL_MASKING_ENABLED_SOUTH: every snapshot yields one emission, null if the key
 * is missing, even when unchanged.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesSpecialMap11Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserPreferences.CALL_MASKING_ENABLED_SOUTH])
    }
}
