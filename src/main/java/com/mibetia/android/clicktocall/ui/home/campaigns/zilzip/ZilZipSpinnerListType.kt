/*
 * Lets Gson decode the cached ZilZip feedback options as a typed GetDDLValuesResponse list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

class ZilZipSpinnerListType : TypeToken<ArrayList<GetDDLValuesResponse>>()
