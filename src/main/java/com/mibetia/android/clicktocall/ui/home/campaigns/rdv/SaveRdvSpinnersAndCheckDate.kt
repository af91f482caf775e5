package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson

import java.util.ArrayList

import kotlinx.coroutines.flow.first

/***
 * To store the date and its respective rdv spinner values.
 * If the stored date of the short-call spinner values is the currentDate, then the customer list will be fetched,
 * else the corresponding API will be called to fetch the values of the spinners.
 */
suspend fun RDVCustomerListing.saveRdvSpinnersAndCheckDate(arrayList: ArrayList<GetDDLValuesResponse>) {

    //Storing the rdv spinner values and date
    val gson = Gson()
    val json = gson.toJson(arrayList)
    preferences.saveRdvSpinnerValues(json)
    // The date is written after the values, so a matching date means that day's values were stored
    // first.
    preferences.saveRdvDate(currentDate.toString())

    // The customer list is loaded here only when the short-call values also date from today;
    // otherwise those are fetched first.
    if (preferences.callLessThan30SecDate.first() == currentDate) {
        getRdvCustomersList()
    } else {
        getSpinnerDDLValues()
    }

}
