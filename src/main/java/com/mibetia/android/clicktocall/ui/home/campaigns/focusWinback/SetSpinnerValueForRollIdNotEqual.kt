/*
 * Fills the feedback spinner after a call, choosing between two dropdown lists by call length in
 * seconds. Each list is cached in preferences with a date. When the cached date equals
 * currentDate, the stored JSON is parsed with Gson and applied through setSpinnerFromSharedPref.
 * Otherwise the list is fetched again with getC2CMasterValues or getDDLValues.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

private suspend fun FocusedWinbackCustomerListing.setSpinnerValueForRollIdNotEqual(
    seconds: Long
) {
    // Example: 10 seconds takes the winback list, while 9 takes the short-call list.
    if (seconds >= 10) {
        val winbackDate = preferences.winbackDate.first()
        // A date other than today skips the cache and fetches again.
        if (winbackDate != currentDate) {
            getC2CMasterValues()
        } else {
            val winbackSpinnerValue = preferences.winbackSpinnerValue.first()
            // The type token keeps the list's element type for Gson.
            val jsonObject = Gson().fromJson<ArrayList<GetDDLValuesResponse>>(
                winbackSpinnerValue,
                WinbackSpinnerType().type
            )
            setSpinnerFromSharedPref(jsonObject)
        }
    } else {
        // The short-call list has its own cache date, checked the same way.
        val callLessThan30SecDate = preferences.callLessThan30SecDate.first()
        if (callLessThan30SecDate != currentDate) {
            getDDLValues()
        } else {
            val callLessThan30SecSpinnerValue =
                preferences.callLessThan30SecSpinnerValue.first()
            val jsonObject = Gson().fromJson<ArrayList<GetDDLValuesResponse>>(
                callLessThan30SecSpinnerValue,
                CallLessThan30SecSpinnerType().type
            )
            setSpinnerFromSharedPref(jsonObject)
        }
    }
}
