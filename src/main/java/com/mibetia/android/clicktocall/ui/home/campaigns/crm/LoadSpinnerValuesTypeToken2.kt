/*
 * Names a second Gson TypeToken type for the same nullable list of nullable GetDDLValuesResponse
 * entries, so the generic type is kept.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

private typealias LoadSpinnerValuesTypeToken2 = TypeToken<ArrayList<GetDDLValuesResponse?>?>
