/*
 * Emits the REFFERAL_LEAD_SPINNER_VALUES entry of every snapshot downstream, one value per
 * snapshot, with null when the key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ReferralLeadSpinnerValuesFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value.get(UserPreferences.REFFERAL_LEAD_SPINNER_VALUES))
    }
}
