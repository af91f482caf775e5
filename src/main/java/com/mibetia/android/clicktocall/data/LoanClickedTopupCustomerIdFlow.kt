/*
 * Presents the LOAN_CLICKED_TOPUP_CUSTOMER_ID entry of a Preferences flow as a Flow of T.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class LoanClickedTopupCustomerIdFlow<out T>(private val flow: Flow<Preferences>): Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect subscribes to the source anew, so one emission per snapshot.
        flow.collect(LoanClickedTopupCustomerIdCollector(collector))
    }
}
