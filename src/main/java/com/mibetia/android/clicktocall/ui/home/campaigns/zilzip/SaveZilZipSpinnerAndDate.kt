/*
 * Caches the current feedback options as JSON in the ZilZip store, then reloads the customer list
 * only when viewModel.loadCustomerList is true.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson

suspend fun handleFeedbackSpinnerAfter50(fragment: ZilZipCustomerListingFragment) = with(fragment) {
    val gson = Gson()
    val json: String = gson.toJson(viewModel.feedbackSpinnerList)
    preferences.saveZilZipSpinnerValues(json)
    // Saving today's date lets fetchSpinnerDataAfterCall reuse this JSON for the rest of the day.
    preferences.saveZilZipCampaignDate(currentDate.toString())
    if (viewModel.loadCustomerList) {
        getZIPCustomerList()
    }
}
