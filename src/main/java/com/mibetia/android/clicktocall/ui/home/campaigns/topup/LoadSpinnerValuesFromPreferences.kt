package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * Ten seconds or more loads top-up options, shorter loads short-call options; each set is
 * refetched when its stored date differs from currentDate.
 */
suspend fun TopUpCustomerListing.loadSpinnerValuesFromPreferences(seconds: Long) {
    if (seconds >= 10) {
        val spinnerDate = preferences.topUpDate.first()
        if (spinnerDate != currentDate) {
            //make the api call when the spinner dates are not same
            getC2CMasterValues()
        } else {
            // no api call when the spinner dates are same
            val gson = Gson()
            val json = preferences.topUpSpinnerValue.first()
            // Gson yields null for empty or null JSON, which is passed on unchanged.
            val obj =
                gson.fromJson<java.util.ArrayList<GetDDLValuesResponse>>(json, TopUpSpinnerType().type)
            setSpinnerFromSharedPref(obj)
        }
    } else {
        val spinnerDate = preferences.callLessThan30SecDate.first()
        if (spinnerDate != currentDate) {
            //make the api call when the spinner dates are not same
            getSpinnerDDLValues()
        } else {
            // no api call when the spinner dates are same
            val gson = Gson()
            val json = preferences.callLessThan30SecSpinnerValue.first()
            val obj =
                gson.fromJson<java.util.ArrayList<GetDDLValuesResponse>>(
                    json,
                    CallLessThan30SecSpinnerType().type
                )
            setSpinnerFromSharedPref(obj)
        }
    }
}
