/*
 * Fills the feedback spinner after a call, choosing one of two cached option lists by call length
 * in seconds. A list is parsed from preferences only when its stored date equals today's date;
 * otherwise the matching fetch runs instead.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first

suspend fun NcdInactiveBaseCustomerListingFragment.loadNcdSpinnerValues(seconds: Long) {
    // A call of exactly 10 seconds takes this branch, while a 9-second call uses the short-call
    // list.
    if (seconds>=10){
        // This reads only the first emitted value and suspends until one arrives.
        val date = preferences.ncdInactiveDate.first()
        if (date != getCurrentDate()) {
            //call ddl api again
            getC2CMasterValues()
        } else {
            //fill spinner value
            val gson = Gson()
            val json = preferences.ncdInactiveSpinnerValues.first()
            val type = object : TypeToken<ArrayList<GetDDLValuesResponse?>?>() {}.type
            // The TypeToken carries the generic list type so that Gson can build
            // GetDDLValuesResponse elements.
            val arrayList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(json, type)
            setSpinnerFromSharedPref(arrayList)
        }
    }
    else{
        //For calls shorter than 10 sec
        val date = preferences.callLessThan30SecDate.first()

        if (date != getCurrentDate()) {
            //call ddl api again
            getSpinnerDDLValues()
        } else {
            //fill spinner value
            val gson = Gson()
            val json = preferences.callLessThan30SecSpinnerValue.first()
            val type = object : TypeToken<ArrayList<GetDDLValuesResponse?>?>() {}.type
            val arrayList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(json, type)
            setSpinnerFromSharedPref(arrayList)
        }
    }
}
