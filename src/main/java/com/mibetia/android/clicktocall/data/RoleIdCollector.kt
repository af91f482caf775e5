/*
 * Turns each preferences snapshot into one downstream emission of its role id, unchanged and
 * without deduplication.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RoleIdCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A snapshot missing this key emits null.
        collector.emit(value[UserPreferences.ROLE_ID])
    }
}
