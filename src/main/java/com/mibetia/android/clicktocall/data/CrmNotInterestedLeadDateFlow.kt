/*
 * Emits the CRM_NOT_INTERESTED_LEAD_DATE string for every upstream Preferences snapshot, passing
 * null through when the key is absent.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrmNotInterestedLeadDateFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // The date is not parsed or validated here; it is emitted exactly as stored.
        flow.collect { collector.emit(it[UserPreferences.CRM_NOT_INTERESTED_LEAD_DATE]) }
    }
}
