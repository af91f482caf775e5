/*
 * Turns a preferences flow into a stream of the referral lead date string, wrapping each collector
 * on every collect call.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralLeadDateFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ReferralLeadDateFlowCollector(collector))
    }
}
