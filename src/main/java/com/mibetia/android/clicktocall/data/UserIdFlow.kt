/*
 * Emits the USER_ID string for every upstream Preferences snapshot, or null when no user id is
 * stored.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each snapshot is emitted without filtering, so repeated identical ids reach the
        // collector.
        flow.collect { collector.emit(it[UserPreferences.USER_ID]) }
    }
}
