/*
 * Sets up the feedback dialog for a not-interested choice by showing the CRM area and hiding the
 * date, remark and branch code fields. It then fills the spinner either from a fresh fetch or from
 * values cached in preferences earlier on the same day.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.view.View
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.first

internal suspend fun CRMLeadCampaign.loadNotInterestedSpinnerForGroupID30Preferences() {
    visibleNotInterestedSpinner()

    viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
    viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
    viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
    viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE

    // Must be set before the fetch below, which receives it as its argument.
    groupId = "29"

    val previousDate = preferences.crmNotInterestedLeadDate.first()
    val currentDate = getCurrentDate()

    // Cached spinner values are only used when they were stored today
    if (previousDate != currentDate) {
        getC2CMasterValues(groupId)
    }
    else {
        val gson = Gson()
        val json = preferences.crmLeadNotInterestedSpinnerValues.first()
        val type: Type = object : TypeToken<ArrayList<GetDDLValuesResponse?>?>() {}.type
        // The TypeToken keeps the generic list type, so Gson parses the JSON back into
        // GetDDLValuesResponse entries.
        setSpinnerFromSharedPref(gson.fromJson(json, type))
    }
}
