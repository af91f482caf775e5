/*
 * Caches the lead dropdown values as JSON with today's date and logs them. It then reloads the CRM
 * leads and fills the group-30 spinner from the same list, in that order.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.util.Log

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson

internal suspend fun updateSpinnerValuesForGroupId30(arrayList: ArrayList<GetDDLValuesResponse>, campaign: CRMLeadCampaign) = with(campaign) {
    val gson = Gson()
    val json = gson.toJson(arrayList)
    Log.w("DATA_GOT", "$json - $arrayList")
    preferences.saveCrmLeadLefSpinnerValues(json)
    preferences.saveCrmLfeLeadDate(getCurrentDate().toString())

    getCrmLeadsData()
    setSpinnerValueForGroupID30(arrayList)
}
