package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

suspend fun NcdCampaignCustomerListing.cacheNcdSpinnerValues(arrayList: ArrayList<GetDDLValuesResponse>) {

    //for campaign spinners

    val gsonNcd = Gson()
    val json = gsonNcd.toJson(arrayList)

    // Values are saved before the date, so the date marks them as usable today.
    preferences.saveNcdSpinnerValues(json)

    preferences.saveNcdDate(getCurrentDate().toString())

    val date = preferences.callLessThan30SecDate.first() // check date validation to show data


    // When today's call-less-than-30s values are already cached, go straight to the customer list.
    when (date == getCurrentDate()) {
        true -> getNcdCustomersList()
        else -> {
            getSpinnerDDLValues() // get details for less than 30 sec ddls
        }
    }

}
