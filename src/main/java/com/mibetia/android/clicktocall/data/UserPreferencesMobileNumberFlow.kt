package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Maps the stored preferences to a [Flow] of the mobile number.
*/

class UserPreferencesMobileNumberFlow(private val source: Flow<Preferences>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Emits once per preferences update, and null when no mobile number has been stored.
        source.collect {
            val mobileNumber = it[UserPreferences.MOBILE_NUMBER]
            collector.emit(mobileNumber)
        }
    }
}
