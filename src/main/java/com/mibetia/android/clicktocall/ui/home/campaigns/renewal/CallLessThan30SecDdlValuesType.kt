package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Gson type used by fetchSpinnerValues to deserialise the
 * call-less-than-30-sec spinner JSON cached in the preferences.
 */
class CallLessThan30SecDdlValuesType : TypeToken<ArrayList<GetDDLValuesResponse>>()
