/*
 * Exposes the TOPUP_FEEDBACK_SAVE entry of a Preferences flow as a Flow of T.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class TopupFeedbackSaveFlow<out T>(private val flow: Flow<Preferences>): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Every collect runs a fresh collection of the source with a wrapping collector.
        flow.collect(TopupFeedbackSaveCollector(collector))
    }
}
