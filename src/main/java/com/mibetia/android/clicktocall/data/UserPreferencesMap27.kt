/*
 * Presents a Preferences flow as a String? flow by routing every upstream snapshot through
 * UserPreferencesSpecialInlinedMap27Collector, which wraps the caller's collector.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesMap27(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserPreferencesSpecialInlinedMap27Collector(collector))
    }
}
