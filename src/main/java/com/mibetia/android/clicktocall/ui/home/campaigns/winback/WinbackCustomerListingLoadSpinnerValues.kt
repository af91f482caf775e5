/*
 * Picks the dropdown lists to fill from the call duration in seconds. Each list comes from its
 * cached JSON when its stored date is today, and from a network request otherwise. Gson decodes
 * cached JSON through a TypeToken subclass because a plain class literal would lose the element
 * type. Requests set groupId before calling getSpinnerDDLValues.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import java.lang.reflect.Type

// Spinner values are cached per day; they are fetched again when the stored date is not today.
internal suspend fun fetchSpinnerValues(seconds: Long, listing: WinbackCustomerListing) = with(listing) {
    // Under 30 seconds only the group "12" list is loaded; otherwise the winback list, then the
    // group "99" list.
    if (seconds < 30) {
        // A date other than today marks the cache stale; for example, seconds = 12 with
        // yesterday's date requests group "12".
        if (preferences.callLessThan30SecDate.first() != getCurrentDate()) {
            groupId = "12"
            getSpinnerDDLValues()
        } else {
            val callLessThan30SecSpinnerJson = preferences.callLessThan30SecSpinnerValue.first()
            val type: Type = WinbackCustomerListingCallLessThan30SecSpinnerType().type
            val spinnerList: ArrayList<GetDDLValuesResponse> = Gson().fromJson(callLessThan30SecSpinnerJson, type)
            setSpinnerFromSharedPref(spinnerList, "1")
        }
    } else {
        if (preferences.winbackDate.first() != getCurrentDate()) {
            // This branch checks only the winback date, so the financial list is not touched here
            // while the winback cache is stale.
            getC2CMasterValues()
        } else {
            val winbackSpinnerJson = preferences.winbackSpinnerValue.first()
            val winbackSpinnerType: Type = WinbackCustomerListingWinbackSpinnerType().type
            val winbackSpinnerList: ArrayList<GetDDLValuesResponse> = Gson().fromJson(
                winbackSpinnerJson,
                winbackSpinnerType
            )
            setSpinnerFromSharedPref(winbackSpinnerList, "1")

            // Reached only after the winback list is set from cache, so both lists fill in one
            // pass when both dates are today.
            if (preferences.winbackFinancialDate.first() != getCurrentDate()) {
                groupId = "99"
                getSpinnerDDLValues()
            } else {
                val financialSpinnerJson = preferences.winbackFinancialInstitutionValue.first()
                val financialSpinnerType: Type =
                    WinbackCustomerListingFinancialInstitutionSpinnerType().type
                val financialSpinnerList: ArrayList<GetDDLValuesResponse> = Gson().fromJson(
                    financialSpinnerJson,
                    financialSpinnerType
                )
                setSpinnerFromSharedPref(financialSpinnerList, "2")
            }
        }
    }
}
