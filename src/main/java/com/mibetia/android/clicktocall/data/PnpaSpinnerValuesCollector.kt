/*
 * Reads PNPA_SPINNER_VALUES from each incoming Preferences snapshot and emits it downstream,
 * emitting null if no value has been stored yet.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PnpaSpinnerValuesCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.PNPA_SPINNER_VALUES])
    }
}
