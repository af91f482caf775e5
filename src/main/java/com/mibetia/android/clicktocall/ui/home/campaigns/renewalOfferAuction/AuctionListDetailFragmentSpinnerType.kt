/*
 * Holds the full generic list type so Gson can deserialize despite type erasure.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.google.gson.reflect.TypeToken

private class AuctionListDetailFragmentSpinnerType : TypeToken<ArrayList<GetDDLValuesResponse?>?>()
