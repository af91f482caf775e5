/*
 * Fetches the birthday customer list as a singleton, using the inherited safeApiCall with the
 * injected ServiceApi. As a BaseRepository subclass it also exposes the shared role-id,
 * call-masking and save calls, which use the same ServiceApi and UserPreferences instances.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.BirthdayCustomerListRequest
import com.mibetia.android.clicktocall.data.responses.BirthdayCustomerListResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BirthdayRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    /**
     * Unlike the base calls, the token and user id come from the caller rather than
     * UserPreferences; a null one throws before the request is made.
     */
    suspend fun fetchBirthdayCustomers(
        appVersion: String?,
        allocationType: String?,
        userId: String?,
        methodName: String?,
        token: String?
    ): Resource<ArrayList<BirthdayCustomerListResponse>> {
        // appVersion, allocationType and methodName are force-unwrapped too, so a null value in
        // any of the five parameters fails here.
        val birthdayCustomerListRequest = BirthdayCustomerListRequest(
            AppVersion = appVersion!!,
            AllocationType = allocationType!!,
            UserId = userId!!,
            MethodName = methodName!!,
            Token = token!!
        )
        // Only the API call runs inside safeApiCall, so a failure while building the request above
        // escapes this method instead of becoming a Resource.
        return safeApiCall {
            api.getBirthdayCustomers(birthdayCustomerListRequest)
        }
    }
}
