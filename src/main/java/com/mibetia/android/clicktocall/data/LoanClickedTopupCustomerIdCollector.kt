/*
 * Sends each Preferences snapshot on as its LOAN_CLICKED_TOPUP_CUSTOMER_ID entry, cast to T with
 * no runtime check.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class LoanClickedTopupCustomerIdCollector<in T>(private val collector: FlowCollector<T>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key emits null; repeated snapshots repeat the value.
        collector.emit(value[UserPreferences.LOAN_CLICKED_TOPUP_CUSTOMER_ID] as T)
    }
}
