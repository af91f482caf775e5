package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Maps the stored preferences to a [Flow] of the CBS role id.
 */
class UserPreferencesCbsRoleFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Emits once per preferences update, and null when no CBS role id has been stored.
        source.collect {
            val cbsRole = it[UserPreferences.CBS_ROLE_ID]
            collector.emit(cbsRole)
        }
    }
}
