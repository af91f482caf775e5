package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the NCD date of each preferences snapshot to [collector].
 */
class NcdDateCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    /**
     * A missing key yields null, and each snapshot emits again even if this date is unchanged.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[UserPreferences.NCD_DATE])
}
