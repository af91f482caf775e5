package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * Saves the group 11 values with today's date, then starts exactly one next load: group 99, group
 * 12 or the customer list.
 */
internal suspend fun saveFeedbackSpinnerValues(
    spinnerFeedbackList: ArrayList<GetDDLValuesResponse>,
    listing: WinbackCustomerListing
) {
    // Stored as a single JSON string. An empty list is saved as [].
    val mJson = Gson().toJson(spinnerFeedbackList)
    listing.preferences.saveWinbackSpinnerValues(mJson)
    listing.preferences.saveWinbackDate(getCurrentDate().toString())
    
    // If the winback financial date isn't today, load the spinner values for group 99 instead
    val winbackFinancialDate = listing.preferences.winbackFinancialDate.first()
    if (winbackFinancialDate != getCurrentDate()) {
        listing.groupId = "99"
        listing.getSpinnerDDLValues()
        // Without this return, the group 12 or customer load would also run.
        return
    }
    
    // If callLessThan30SecDate is today, load the customers; otherwise load the spinner values for group 12
    val callLessThan30SecDate = listing.preferences.callLessThan30SecDate.first()
    if(callLessThan30SecDate == getCurrentDate()){
        listing.getWinbackCustomers()
    }else{
        listing.groupId = "12"
        listing.getSpinnerDDLValues()
    }
}
