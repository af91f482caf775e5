/*
 * Unwraps each DataStore Preferences snapshot it receives into its AUCTION_DATE value, and passes
 * null downstream when that key is unset.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AuctionDateCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.AUCTION_DATE])
}
