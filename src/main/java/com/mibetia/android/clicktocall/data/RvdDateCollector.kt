/*
 * Emits the RVD_DATE entry of each Preferences snapshot to the wrapped collector, and substitutes
 * null when that key is unset.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RvdDateCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.RVD_DATE])
}
