/*
 * Fills the dropdowns for a finished call, picking a cache by call duration. Options cached in
 * preferences are used only if they were saved today; otherwise a fresh fetch is started. Both
 * cached paths decode a JSON list of GetDDLValuesResponse with Gson and pass it to
 * setSpinnerFromSharedPref.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

suspend fun NcdCampaignCustomerListing.loadNcdSpinnerValues(seconds: Long) {
    // Thirty seconds or more reads the campaign spinner cache; anything less reads the
    // call-less-than-30s cache.
    if (seconds >= 30){

        val dateNcd = preferences.ncdDate.first() // check date validation to show data

        // A date other than today marks the cache as stale. For example, seconds = 45 with
        // yesterday's date calls getC2CMasterValues instead of reading the cache.
        if (dateNcd != getCurrentDate()) {
            getC2CMasterValues()
        }else{

            val gson = Gson()
            val listPopulateSpinner = preferences.ncdSpinnerValues.first()
            val typeToken = NcdCampaignCustomerListingLoadSpinnerValuesType2().type
            // The TypeToken subclass keeps the generic element type for Gson; without it, the list
            // elements would decode as untyped maps.
            val response = gson.fromJson<java.util.ArrayList<GetDDLValuesResponse>>(
                listPopulateSpinner,
                typeToken
            )
            setSpinnerFromSharedPref(response)

        }

    } else{
        // -----------------------------   SharedPreferences   ------------------------------------
        val date = preferences.callLessThan30SecDate.first() // check date validation to show data
        if (date != getCurrentDate()) {
            getSpinnerDDLValues()
        } else {
            val gson = Gson()
            val listPopulateSpinner = preferences.callLessThan30SecSpinnerValue.first()
            val typeToken = NcdCampaignCustomerListingLoadSpinnerValuesType1().type
            val response: ArrayList<GetDDLValuesResponse> =
                gson.fromJson(listPopulateSpinner, typeToken)
            setSpinnerFromSharedPref(response)

        }
    }

}
