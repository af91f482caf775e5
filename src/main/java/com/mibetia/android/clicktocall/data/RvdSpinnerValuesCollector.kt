/*
 * Extracts RVD_SPINNER_VALUES from each incoming Preferences snapshot and emits it downstream, or
 * null when no value is stored.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RvdSpinnerValuesCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.RVD_SPINNER_VALUES])
}
