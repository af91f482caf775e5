/*
 * Builds a MicroPL customer list request from session and allocation values supplied by the
 * caller, then sends it to ServiceApi through the safeApiCall wrapper inherited from
 * BaseRepository, returning the list of responses wrapped in a Resource.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.MicroPLCustomerListRequest
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse

import java.util.ArrayList

import javax.inject.Inject

class MicroPLRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : BaseRepository(api,preferences) {


    suspend fun fetchMicroPLCustomers(
        appVersion : String,
        methodName : String,
        token : String,
        userID : String,
        allocationType : String,
    )
            : Resource<ArrayList<InactiveCustomerListResponse>> {
        // Arguments are passed by position, so their order must match the parameter order of
        // MicroPLCustomerListRequest.
        val microPLCustomerListRequest = MicroPLCustomerListRequest(
            appVersion,methodName,token,userID,allocationType
        )
        // The Resource produced by safeApiCall is returned unchanged to the caller.
        return safeApiCall {
            api.getMicroPlCustomers(microPLCustomerListRequest)
        }
    }

}
