/*
 * Turns each preferences snapshot into one downstream emission of its zilzip spinner values
 * string, without deduplication.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ZilzipSpinnerValuesCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A snapshot missing this key emits null.
        collector.emit(value[UserPreferences.ZILZIP_SPINNER_VALUES])
    }
}
