/*
 * Builds the inactive-customer list request from values the caller supplies and sends it through
 * the inherited safeApiCall. Callers get the result wrapped in a Resource rather than the raw API
 * response.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.InactiveCustomerListRequest
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WinbackRepository @Inject constructor(private val api: ServiceApi, private val preferences: UserPreferences) :
    BaseRepository(api, preferences) {

    /**
     * The caller supplies all five values, including the token. Nothing is read from preferences
     * here, though they are handed to BaseRepository.
     */
    suspend fun fetchInactiveCustomers(
        appVersion: String,
        methodName: String,
        token: String,
        userID: String,
        menuBucketID:String
    ): Resource<ArrayList<InactiveCustomerListResponse>> {
        val inactiveCustomerListRequest = InactiveCustomerListRequest(appVersion,methodName,token, userID,
            menuBucketID )
        return safeApiCall { api.getInactiveCustomers(inactiveCustomerListRequest) }
    }


}
