/*
 * Keeps the full generic type ArrayList<GetDDLValuesResponse>? for Gson, which type erasure would
 * otherwise lose at runtime.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class DoorCollectionSpinnerType : TypeToken<ArrayList<GetDDLValuesResponse>?>()
