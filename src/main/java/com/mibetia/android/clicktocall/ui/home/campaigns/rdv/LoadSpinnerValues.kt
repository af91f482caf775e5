package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson

import java.util.ArrayList

import kotlinx.coroutines.flow.first

/***
 * To load the spinner values after the call is completed.
 * If the call duration was less than 10 sec, then it will check for date and will load the pre stored spinner values with the same date,
 * else the spinner values will be fetched through getSpinnerDDLValues and they will be mapped with the respective spinners.
 *
 * Otherwise, it will check the rdv date and will load the pre stored rdv spinner values with the same date,
 * else the spinner values will be fetched through getC2CMasterValues and they will be mapped with the respective spinners.
 */
suspend fun RDVCustomerListing.loadSpinnerValues(seconds: Long) {
    // Calls shorter than 10 seconds use the short-call spinner set; all others use the rdv set.
    if (seconds < 10) {

        // Stored values are reused only on the day they were saved; any other stored date triggers
        // a fresh fetch.
        if (preferences.callLessThan30SecDate.first() != currentDate) {

            //Fetching the spinner values from the API
            getSpinnerDDLValues()
        } else {

            //Setting the spinner values with the pre stored data
            val gson = Gson()
            val json = preferences.callLessThan30SecSpinnerValue.first()

            // The type token keeps the element type, so Gson builds GetDDLValuesResponse items
            // rather than generic maps.
            val ddlSource = SpinnerValuesTypeToken1().type
            val arrayList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(json, ddlSource)
            setSpinnerFromSharedPref(arrayList)
        }


    } else {

        // Same daily rule as the short-call branch, applied to the rdv date.
        if (preferences.rdvDate.first() != currentDate) {

            // Fetching the spinner values from the API
            getC2CMasterValues()
        } else {

            // Setting the spinner values with the pre stored data
            val gson = Gson()
            val json = preferences.rdvSpinnerValues.first()

            val ddlSource = SpinnerValuesTypeToken2().type
            val arrayList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(json, ddlSource)
            setSpinnerFromSharedPref(arrayList)
        }

    }

}
