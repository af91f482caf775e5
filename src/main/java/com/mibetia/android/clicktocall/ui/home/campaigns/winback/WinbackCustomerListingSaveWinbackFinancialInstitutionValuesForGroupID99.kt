/*
 * Caches the fetched financial-institution list as Gson JSON and stamps it with today's date, so
 * fetchSpinnerValues reuses it until the date changes.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

internal suspend fun saveFinancialInstitutionValues(spinnerFinancialList: ArrayList<GetDDLValuesResponse>, listing: WinbackCustomerListing) = with(listing) {
    val json = Gson().toJson(spinnerFinancialList)
    preferences.saveWinbackFinancialInstitutionValues(json)
    preferences.saveWinbackFinancialDate(getCurrentDate().toString())
    // Loads customers only once the under-30-second list is cached today; otherwise it requests
    // group "12" first.
    if (preferences.callLessThan30SecDate.first() == getCurrentDate()) {
        getWinbackCustomers()
    } else {
        groupId = "12"
        getSpinnerDDLValues()
    }
}
