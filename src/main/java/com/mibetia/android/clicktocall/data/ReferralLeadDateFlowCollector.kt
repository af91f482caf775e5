/*
 * Forwards the REFFERAL_LEAD_DATE entry of each preferences snapshot downstream, and a snapshot
 * lacking that key yields null.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ReferralLeadDateFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value.get(UserPreferences.REFFERAL_LEAD_DATE))
    }
}
