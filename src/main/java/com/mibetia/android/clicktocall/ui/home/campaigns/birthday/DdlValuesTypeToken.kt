package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a list of DDL values.
 */
class DdlValuesTypeToken : TypeToken<ArrayList<GetDDLValuesResponse>>()
