/*
 * Stores the dropdown list as a Gson JSON string together with the current date in preferences,
 * then loads the auction customer loan list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson

internal suspend fun populateSpinnersSuspend(
    list: ArrayList<GetDDLValuesResponse>, fragment: AuctionListDetailFragment
) = with(fragment) {
    val jsonString = Gson().toJson(list)
    preferences.saveAuctionSpinnerValues(jsonString)
    preferences.saveAuctionData(currentDate.toString())
    // Runs only after both preference writes have been issued.
    getAuctionCustomerLoanList()
}
