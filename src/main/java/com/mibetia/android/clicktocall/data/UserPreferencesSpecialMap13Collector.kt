/*
 * Reads TOPUP_DATE from each incoming snapshot and forwards it, null when unset, once per snapshot
 * whether or not it changed.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesSpecialMap13Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserPreferences.TOPUP_DATE])
    }
}
