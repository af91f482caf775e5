package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

/** Type for deserializing call-less-than-30s spinner values from SharedPreferences */
class NcdCampaignCustomerListingLoadSpinnerValuesType1 : TypeToken<ArrayList<GetDDLValuesResponse>>()
