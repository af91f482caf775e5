package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson

import java.util.ArrayList

/***
 * To store the date and its respective spinner values for short calls.
 */
suspend fun RDVCustomerListing.saveCallLessThan30SecSpinners(arrayList: ArrayList<GetDDLValuesResponse>) {

    //Storing the spinner values and date
    val gson = Gson()
    val json = gson.toJson(arrayList)
    preferences.saveCallLessThan30SecSpinnerValues(json)
    // The date is written after the values, so a matching date always has that day's values behind
    // it.
    preferences.saveCallLessThan30SecDate(currentDate.toString())

    //Fetching the latest customer list
    getRdvCustomersList()
}
