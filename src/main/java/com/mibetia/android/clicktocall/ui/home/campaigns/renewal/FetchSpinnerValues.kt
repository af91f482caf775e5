package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * Sets the spinner values from the values cached in the preferences when they were saved
 * today, otherwise fetches them again.
 *
 * For call durations >= 30 seconds the PnPa values are used; for shorter calls the
 * call-less-than-30-sec values are used.
 */
suspend fun PnpaNpaCustomerListing.fetchSpinnerValues(callDurationLong: Long) {
    // The threshold is 30 seconds: a 32-second call loads the PnPa list, a 29-second call the
    // short-call list.
    if (callDurationLong >= 30) {
        val date = preferences.pnpaDate.first()
        // Cached values are used only when saved today; any other stored date, including none,
        // triggers a fresh fetch.
        if (date != getCurrentDate()) {
            getC2CMasterValues()
        } else {
            val gson = Gson()
            val preferenceValue: String? = preferences.pnPaSpinnerValues.first()
            // A null cached string makes Gson return null, which is passed on unchanged.
            val jsonFeed = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                preferenceValue,
                PnpaDdlValuesType().type
            )
            setSpinnerFromSharedPref(jsonFeed)
        }
    } else { // short call: call-less-than-30-sec values
        val date = preferences.callLessThan30SecDate.first()
        if (date != getCurrentDate()) {
            getSpinnerDDLValues()
        } else {
            val gson = Gson()
            val preferenceValue: String? = preferences.callLessThan30SecSpinnerValue.first()
            val jsonFeed = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                preferenceValue,
                CallLessThan30SecDdlValuesType().type
            )
            setSpinnerFromSharedPref(jsonFeed)
        }
    }
}
