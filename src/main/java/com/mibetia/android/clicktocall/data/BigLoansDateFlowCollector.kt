/*
 * Reads BIG_LOANS_DATE from each preferences snapshot and emits it downstream, emitting null
 * rather than skipping when the key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BigLoansDateFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value.get(UserPreferences.BIG_LOANS_DATE))
    }
}
