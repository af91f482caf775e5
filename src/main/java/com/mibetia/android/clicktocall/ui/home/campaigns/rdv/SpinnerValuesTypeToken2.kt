package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/***
 * To convert a JSON string to the object(ArrayList<GetDDLValuesResponse>) of the GetDDLValuesResponse class.
 * It will be applied for the stored rdv spinner values.
 */
class SpinnerValuesTypeToken2 : TypeToken<ArrayList<GetDDLValuesResponse>>()
