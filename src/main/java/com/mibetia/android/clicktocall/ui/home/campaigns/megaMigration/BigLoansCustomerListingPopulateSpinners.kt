/*
 * Saves the dropdown values as JSON stamped with today's date, then loads the customer list if the
 * short-call spinner cache is also from today, or fetches those values first.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson

import java.util.ArrayList

import kotlinx.coroutines.flow.first

internal suspend fun populateSpinnersC2CMaster(arrayListDdl: ArrayList<GetDDLValuesResponse>, listing: BigLoansCustomerListing) = with(listing) {
    val gson = Gson()
    val json = gson.toJson(arrayListDdl)
    preferences.saveBigLoansSpinnerValues(json)
    // This date lets loadSpinnerValuesCoroutine reuse the cache for the rest of the day.
    preferences.saveBigLoansDate(getCurrentDate().toString())
    if (preferences.callLessThan30SecDate.first() == getCurrentDate()) {
        getBigLoanCustomersList()
    } else {
        getSpinnerDDLValues()
    }
}
