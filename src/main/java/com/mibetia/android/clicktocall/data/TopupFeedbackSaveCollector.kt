/*
 * Narrows each Preferences snapshot to its TOPUP_FEEDBACK_SAVE entry, cast unchecked to T, and
 * emits it.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class TopupFeedbackSaveCollector<in T>(private val collector: FlowCollector<T>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An unset key reaches the collector as null.
        collector.emit(value[UserPreferences.TOPUP_FEEDBACK_SAVE] as T)
    }
}
