/*
 * Supplies Gson the generic list type for decoding the cached winback spinner JSON.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

internal class WinbackCustomerListingWinbackSpinnerType : TypeToken<ArrayList<GetDDLValuesResponse>>()
