/*
 * Forwards the LOAN_CLICKED_CUSTOMER_ID entry of every Preferences snapshot to the wrapped
 * collector, emitting null when the key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LoanClickedCustomerIdCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferences.LOAN_CLICKED_CUSTOMER_ID])
    }
}
