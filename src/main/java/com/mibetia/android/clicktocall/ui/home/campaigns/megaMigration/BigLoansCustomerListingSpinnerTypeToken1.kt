/*
 * Carries the generic list type so Gson can rebuild the cached spinner values for calls under 30
 * seconds.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class BigLoansCustomerListingSpinnerTypeToken1 : TypeToken<ArrayList<GetDDLValuesResponse>>()
