/*
 * Turns a preferences flow into a stream of the referral lead spinner values string, adapting each
 * collector as collection begins.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralLeadSpinnerValuesFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ReferralLeadSpinnerValuesFlowCollector(collector))
    }
}
