/*
 * Exposes a Preferences flow as AUCTION_DATE strings by collecting upstream through an
 * AuctionDateCollector around the downstream collector, emitting once per snapshot even when
 * unchanged.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuctionDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(AuctionDateCollector(collector))
    }
}
