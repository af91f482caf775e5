/*
 * Stores the given dropdown values as JSON together with today's date, then picks which listing
 * reload to run by comparing a stored date with today.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson

import kotlinx.coroutines.flow.first

class PopulateSpinners(
    private val arrayList: ArrayList<GetDDLValuesResponse>,
    private val listing: TopUpCustomerListing
) {
    suspend fun populate() {
        val selectedDDLIds = Gson().toJson(arrayList)
        listing.preferences.saveTopUpSpinnerValue(selectedDDLIds)
        listing.preferences.saveTopUpData(getCurrentDate().toString())
        val topUpDataTime = listing.preferences.callLessThan30SecDate.first()
        // A stored date equal to today fetches customers; any other value, such as yesterday's
        // date, requests the dropdown values again.
        if (topUpDataTime == getCurrentDate()) {
            listing.getTopUpCustomers()
        } else {
            listing.getSpinnerDDLValues()
        }
    }
}
