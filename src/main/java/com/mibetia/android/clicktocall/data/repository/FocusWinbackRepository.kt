/*
 * Fetches the focused win-back customer list and submits win-back feedback and CRM saves through
 * ServiceApi, each wrapped in the inherited safeApiCall so the caller gets a Resource. The
 * customer fetch builds its request entirely from caller arguments. The two save methods instead
 * take a caller-built request, stamp its method name, token and app version in place, and then
 * send it. The stored user token is read from UserPreferences just before each save.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.FocusedWinbackCRMSaveRequest
import com.mibetia.android.clicktocall.data.requests.FocusedWinbackSaveFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCRMSaveResponse
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCustomerListRequest
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackSaveFeedbackResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FocusWinbackRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
):
    BaseRepository(api,preferences) {

    /**
     * Every request field comes from the caller, including the token, unlike the save methods,
     * which read the token from preferences.
     */
    suspend fun fetchFocusWinbackCustomers(
        allocatedUserId: String,
        appVersion: String,
        leadType: String,
        methodName: String,
        token: String

    ): Resource<ArrayList<FocusedWinbackCustomerListResponse>> {

        // Arguments are passed by position, so this order has to match the request constructor's
        // parameter order.
        val focusWinbackCustomerListRequest = FocusedWinbackCustomerListRequest(
            allocatedUserId,
            appVersion,
            leadType,
            methodName,
            token
        )

        return safeApiCall {
            api.getFocusWinbackCustomers(focusWinbackCustomerListRequest)
        }
    }


    suspend fun fetchFocusWinbackSaveDetails(focusedWinbackSaveFeedbackRequest : FocusedWinbackSaveFeedbackRequest): Resource<ArrayList<FocusedWinbackSaveFeedbackResponse>> {

        val methodNameData = AppConstantsC2C.API_FOCUS_WINBACK_FEEDBACK_SAVE
        // The caller's request object is changed in place, so after the call it still holds the
        // method name, token and version set here.
        focusedWinbackSaveFeedbackRequest.MethodName = methodNameData

        val userToken = preferences.userToken.first()!!

        focusedWinbackSaveFeedbackRequest.Token = userToken

        // This fixed version string replaces any AppVersion the caller set.
        focusedWinbackSaveFeedbackRequest.AppVersion = "4.6"

        return safeApiCall {
            api.focusedWinbackSavefeedback(focusedWinbackSaveFeedbackRequest)
        }
    }

    suspend fun fetchWinBackCRMSaveDetails(focusedWinBackCRMSaveRequest : FocusedWinbackCRMSaveRequest): Resource<ArrayList<FocusedWinbackCRMSaveResponse>> {

        val methodNameData = AppConstantsC2C.API_FOCUS_WINBACK_CRM_SAVE
        focusedWinBackCRMSaveRequest.MethodName = methodNameData

        // Same token step as the feedback save: first() waits for one value, and a null token
        // fails with a NullPointerException before the network call.
        val userToken = preferences.userToken.first()!!

        focusedWinBackCRMSaveRequest.Token = userToken

        focusedWinBackCRMSaveRequest.AppVersion = "4.6"

        return safeApiCall {
            api.focusWinBackCRMSave(focusedWinBackCRMSaveRequest)
        }
    }
}
