/*
 * Sends Focus customer, follow-up and CRM save requests through ServiceApi, each via the inherited
 * safeApiCall that returns a Resource wrapping a list. The two fetches build a fresh request from
 * their arguments. The save instead takes a request the caller has prepared and fills in its
 * method name, the stored token and the app version before sending it.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.FocusCRMSaveRequest
import com.mibetia.android.clicktocall.data.requests.FocusCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.FocusPrevFollowupRequest
import com.mibetia.android.clicktocall.data.responses.FocusCRMSaveResponse
import com.mibetia.android.clicktocall.data.responses.FocusCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.FocusPrevFollowUpResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class FocusRepository @Inject constructor(
    val api: ServiceApi,
    private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    suspend fun fetchFocusCustomers(
        methodName: String,
        allocatedUserId: String,
        leadType: String,
        token: String,
        appVersion: String
    ): Resource<ArrayList<FocusCustomerListResponse>> {
        val request = FocusCustomerListRequest(methodName, allocatedUserId, leadType, token, appVersion)
        return safeApiCall { api.getFocusCustomers(request) }
    }

    suspend fun fetchFocusPrevFollowUp(
        methodName: String,
        topUpCustID: String,
        appVersion: String,
        token: String
    ): Resource<ArrayList<FocusPrevFollowUpResponse>> {
        // Here appVersion comes before token, the reverse of the order used for the customer list
        // request, so keep positions matched to this constructor.
        val request = FocusPrevFollowupRequest(methodName, topUpCustID, appVersion, token)
        return safeApiCall { api.getFocusPrevFollowUp(request) }
    }

    /**
     * Mutates the caller's request in place, so any MethodName, Token or AppVersion set beforehand
     * is overwritten.
     */
    suspend fun fetchFocusCRMSaveDetails(
        focusCRMSaveRequest: FocusCRMSaveRequest
    ): Resource<ArrayList<FocusCRMSaveResponse>> {
        focusCRMSaveRequest.MethodName = AppConstantsC2C.API_FOCUS_CRM_SAVE
        // Suspends until the token flow emits once; a null token throws NullPointerException
        // before any network call is made.
        focusCRMSaveRequest.Token = preferences.userToken.first()!!
        focusCRMSaveRequest.AppVersion = "4.6"
        return safeApiCall { api.focusCRMSave(focusCRMSaveRequest) }
    }

}
