/*
 * Carries the generic list type so Gson can rebuild the cached big loans spinner values for calls
 * of 30 seconds or more.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class BigLoansCustomerListingSpinnerTypeToken2 : TypeToken<ArrayList<GetDDLValuesResponse>>()
