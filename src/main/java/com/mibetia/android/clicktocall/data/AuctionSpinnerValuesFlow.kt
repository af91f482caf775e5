/*
 * Turns a Preferences flow into AUCTION_SPINNER_VALUES strings; each collect call wraps its
 * collector in a fresh AuctionSpinnerValuesCollector and collects upstream.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuctionSpinnerValuesFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(AuctionSpinnerValuesCollector(collector))
    }
}
