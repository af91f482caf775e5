/*
 * Turns caller-supplied fields into campaign request objects and sends them through ServiceApi,
 * passing each call through the inherited safeApiCall so the result comes back as a Resource
 * wrapping a list. The two fetches are independent and keep no state between calls; the injected
 * preferences are only handed on to BaseRepository here.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.CampaignListRequest
import com.mibetia.android.clicktocall.data.requests.CampaignMenuDetailsRequest
import com.mibetia.android.clicktocall.data.responses.CampaignListResponse
import com.mibetia.android.clicktocall.data.responses.CampaignMenuDetailsResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DashBoardRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    suspend fun fetchCampaignList(
        appVersion: String,
        corporateId: String,
        methodName: String,
        token: String
    ): Resource<ArrayList<CampaignListResponse>> {
        val request = CampaignListRequest(appVersion, corporateId, methodName, token)
        return safeApiCall { api.getCampaignList(request) }
    }

    suspend fun fetchCampaignMenuDetails(
        appVersion: String,
        methodName: String,
        campaignID: String,
        token: String
    ): Resource<ArrayList<CampaignMenuDetailsResponse>> {
        // Argument order differs from fetchCampaignList, with methodName before the campaign ID;
        // every field is a String, so a swapped position still compiles but sends the wrong value.
        val request = CampaignMenuDetailsRequest(appVersion, methodName, campaignID, token)
        return safeApiCall { api.getCampaignMenuDetails(request) }
    }

}
