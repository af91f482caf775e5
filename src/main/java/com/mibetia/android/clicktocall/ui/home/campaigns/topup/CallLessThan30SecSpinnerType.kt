/*
 * Gson type token for reading cached JSON back into an ArrayList of GetDDLValuesResponse.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

class CallLessThan30SecSpinnerType: TypeToken<java.util.ArrayList<GetDDLValuesResponse>>()
