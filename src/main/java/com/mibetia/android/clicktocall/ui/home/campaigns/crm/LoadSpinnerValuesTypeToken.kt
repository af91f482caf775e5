/*
 * Names a Gson TypeToken type that keeps the full generic type of a nullable list of nullable
 * GetDDLValuesResponse entries.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

private typealias LoadSpinnerValuesTypeToken = TypeToken<ArrayList<GetDDLValuesResponse?>?>
