/*
 * Adapts a Preferences flow into a flow of TOPUP_DATE strings by routing each snapshot through
 * UserPreferencesSpecialMap13Collector.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The top up date.
 */
class UserPreferencesSpecialMap13(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Nothing is shared between collections; each one collects upstream anew.
        upstream.collect(UserPreferencesSpecialMap13Collector(collector))
    }
}
