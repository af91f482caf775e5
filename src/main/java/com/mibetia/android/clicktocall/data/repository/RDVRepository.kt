/*
 * Fetches RDV customer lists and loan-detail lists for a campaign from ServiceApi. Each call reads
 * the stored token, user id and unit id from UserPreferences, builds a request with an API tag and
 * a fixed version string, and passes the API call to safeApiCall from BaseRepository, which
 * returns a Resource.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.RdvCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.RdvLoanDetailsRequest
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.data.responses.RdvCustomerListResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class RDVRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    suspend fun fetchRdvCustomerList(
        campaignID: String
    ): Resource<ArrayList<RdvCustomerListResponse>> {

        val apiTag = AppConstantsC2C.API_RDV_CUSTOMERS
        // first() suspends until the preference flow emits and takes only that value; !! throws
        // NullPointerException when no value is stored, so no request is sent.
        val userToken = preferences.userToken.first()!!
        val userIdPref = preferences.userId.first()!!
        val appVersionPref = "4.6"
        // Unlike fetchRDVLoanDetails, this passes the unit id as read, with no !! check.
        val unitIdPref = preferences.unitId.first()

        // The arguments are positional, so their order must match the RdvCustomerListRequest
        // constructor.
        val request = RdvCustomerListRequest(
            apiTag,
            userToken,
            appVersionPref,
            campaignID,
            userIdPref,
            unitIdPref,
        )
        return safeApiCall {
            api.getRvdCustomers(request)
        }
    }

    suspend fun fetchRDVLoanDetails(
        campaignId: String,
        customerId: String
    ): Resource<ArrayList<C2CLoanDetailsResponse>> {
        val userId = preferences.userId.first()!!
        val version = "4.6"
        val tag = AppConstantsC2C.API_RDV_LOAN_DETAILS
        val unitId = preferences.unitId.first()!!
        val userToken = preferences.userToken.first()!!
        // Also positional, with the user id first and the token last.
        val request = RdvLoanDetailsRequest(
            userId,
            version,
            campaignId,
            customerId,
            tag,
            unitId,
            userToken
        )
        return safeApiCall {
            api.getRvdLoanDetails(request)
        }
    }


}
