/*
 * Fills the feedback dropdown after a call, picking one of two caches by call duration. If that
 * cache's saved date is today, the stored Gson JSON is decoded into viewModel.feedbackSpinnerList
 * and shown through setFeedbackSpinnerValues. Otherwise viewModel.loadCustomerList is set false
 * and getDDLSpinnerData fetches fresh options. The save functions in this package read that flag
 * before reloading the customer list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

suspend fun fetchSpinnerDataAfterCall(duration: Long, fragment: ZilZipCustomerListingFragment) = with(fragment) {
    // A duration of 30 or more uses the ZilZip cache and fetches 50; anything shorter uses the
    // under-30-second cache and fetches 12.
    if (duration >= 30) {
        val campaignDate = preferences.zilZipCampaignDate.first()
        // Any saved date not equal to today counts as stale; e.g. duration 45 with yesterday's
        // date goes to getDDLSpinnerData(50).
        if (campaignDate != currentDate) {
            viewModel.loadCustomerList = false
            getDDLSpinnerData(50)
        } else {
            val gson = Gson()
            val json = preferences.zilZipSpinnerValue.first()
            // The TypeToken subclass keeps the element type, so Gson builds GetDDLValuesResponse
            // objects rather than maps.
            val spinnerValues = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                json,
                ZilZipSpinnerListType().type
            )
            // Clearing first makes the cached options replace earlier entries instead of appending
            // to them.
            viewModel.feedbackSpinnerList.clear()
            viewModel.feedbackSpinnerList.addAll(spinnerValues)
            setFeedbackSpinnerValues()
        }
    } else {
        val campaignDate = preferences.callLessThan30SecDate.first()
        if (campaignDate != currentDate) {
            viewModel.loadCustomerList = false
            getDDLSpinnerData(12)
        } else {
            val gson = Gson()
            val json = preferences.callLessThan30SecSpinnerValue.first()
            val spinnerValues = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                json,
                CallLessThan30SecSpinnerListType().type
            )
            viewModel.feedbackSpinnerList.clear()
            viewModel.feedbackSpinnerList.addAll(spinnerValues)
            setFeedbackSpinnerValues()
        }
    }
}
