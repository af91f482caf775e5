/*
 * Names a Gson TypeToken type for a nullable list of nullable GetDDLValuesResponse entries,
 * keeping the element type Gson would otherwise lose.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

private typealias OnSpinnerItemSelectedPreferencesTypeToken = TypeToken<ArrayList<GetDDLValuesResponse?>?>
