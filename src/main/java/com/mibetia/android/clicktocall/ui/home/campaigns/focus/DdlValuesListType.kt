/*
 * Gives Gson the full generic type ArrayList<GetDDLValuesResponse>, for parsing a JSON array into
 * that list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Subclassing keeps the type argument available at runtime despite erasure.
 */
class DdlValuesListType : TypeToken<ArrayList<GetDDLValuesResponse>>()
