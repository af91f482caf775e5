package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

/** Type for deserializing campaign spinner values from SharedPreferences */
class NcdCampaignCustomerListingLoadSpinnerValuesType2 : TypeToken<ArrayList<GetDDLValuesResponse>>()
