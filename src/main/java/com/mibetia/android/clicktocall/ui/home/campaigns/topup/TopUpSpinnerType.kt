/*
 * Gson type token turning cached top-up spinner JSON into an ArrayList of GetDDLValuesResponse.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

class TopUpSpinnerType: TypeToken<java.util.ArrayList<GetDDLValuesResponse>>()
