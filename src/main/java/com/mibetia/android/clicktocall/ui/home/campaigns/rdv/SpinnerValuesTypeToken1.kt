package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/***
 * To convert a JSON string to the object(ArrayList<GetDDLValuesResponse>) of GetDDLValuesResponse class.
 * It will be applied for the spinner values stored for short calls.
 */
class SpinnerValuesTypeToken1 : TypeToken<ArrayList<GetDDLValuesResponse>>()
