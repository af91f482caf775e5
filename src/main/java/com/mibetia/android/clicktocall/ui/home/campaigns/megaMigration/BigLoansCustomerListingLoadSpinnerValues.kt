package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson

import java.util.ArrayList

import kotlinx.coroutines.flow.first

// Cached spinner values are reused only when they were saved today; otherwise they are fetched again.
internal suspend fun loadSpinnerValuesCoroutine(seconds: Long, listing: BigLoansCustomerListing) = with(listing) {
    var spinnerList: ArrayList<GetDDLValuesResponse>
    // Durations of 30 seconds or more use the big loans cache; shorter ones use the
    // callLessThan30Sec cache.
    if (seconds >= 30L) {
        // Any stored date other than today's, including none saved yet, fetches fresh values
        // instead of reading the cache.
        if (preferences.bigLoansDate.first() == getCurrentDate()) {
            val gson1 = Gson()
            val json = preferences.bigLoansSpinnerValues.first()
            val type = BigLoansCustomerListingSpinnerTypeToken2().type
            spinnerList = gson1.fromJson(json, type)
            setSpinnerFromSharedPref(spinnerList)
        } else {
            getC2CMasterValues()
        }
    } else {
        if (preferences.callLessThan30SecDate.first() == getCurrentDate()) {
            val gson1 = Gson()
            val json = preferences.callLessThan30SecSpinnerValue.first()
            val type = BigLoansCustomerListingSpinnerTypeToken1().type
            spinnerList = gson1.fromJson(json, type)
            setSpinnerFromSharedPref(spinnerList )
        } else {
            getSpinnerDDLValues()
        }
    }
}
