/*
 * Stores the dropdown values as JSON in preferences, records the current date beside them, then
 * loads the customer list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson

import java.util.ArrayList

internal suspend fun DoorCollectionCustomerListingFragment.saveSpinnersAndLoadCustomers(
 ddlArrayList: ArrayList<GetDDLValuesResponse>
) {
        val arrayString = Gson().toJson(ddlArrayList)

        // The let only scopes the non-null JSON string, so the block runs every time.
        arrayString.let {
                preferences.saveDoorCollectionSpinnerValues(
                        value = it
                )

                preferences.saveDoorCollectionDate(getCurrentDate().toString())

                getDoorCollectionCustomerList()
        }
}
