package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to the source again and hands every value to UserPreferencesSpecialMap15Collector.
 */
@Suppress("UNCHECKED_CAST")
class MappedFlow15<out T>(private val flow: Flow<Preferences>): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(UserPreferencesSpecialMap15Collector(collector as FlowCollector<String?>))
    }
}
