/*
 * Extracts USER_TOKEN from each Preferences snapshot for UserPreferencesSpecialMap1, emitting null
 * while no token is stored.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesSpecialMap1Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserPreferences.USER_TOKEN])
    }
}
