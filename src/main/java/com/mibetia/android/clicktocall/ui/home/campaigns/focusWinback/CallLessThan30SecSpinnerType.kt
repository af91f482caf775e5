/*
 * Keeps the generic type ArrayList<GetDDLValuesResponse> at runtime so Gson can parse the cached
 * short-call dropdown list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

internal class CallLessThan30SecSpinnerType : TypeToken<ArrayList<GetDDLValuesResponse>>()
