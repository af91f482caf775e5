/*
 * Forwards the AUCTION_SPINNER_VALUES entry of every Preferences snapshot emitted to it, or null
 * when that key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AuctionSpinnerValuesCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.AUCTION_SPINNER_VALUES])
}
