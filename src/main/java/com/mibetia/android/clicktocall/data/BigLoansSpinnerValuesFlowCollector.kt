/*
 * Emits the BIG_LOANS_SPINNER_VALUES entry of each snapshot downstream, one emission per snapshot,
 * with null when the key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BigLoansSpinnerValuesFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value.get(UserPreferences.BIG_LOANS_SPINNER_VALUES))
    }
}
