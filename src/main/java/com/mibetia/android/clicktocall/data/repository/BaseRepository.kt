/*
 * Gives repositories shared network calls and preference writes: the fetch methods build a request
 * from stored session values and pass it through safeApiCall, and the save methods forward values
 * to UserPreferences. Each fetch reads the first value of the token (and user id) flows, so those
 * values must already be stored, typically by saveUserInfo; a null stored value throws
 * NullPointerException before any request is sent.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.SafeAPICall
import com.mibetia.android.clicktocall.data.network.SafeApiCall2
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.CallMaskingRequest
import com.mibetia.android.clicktocall.data.requests.CbsRoleIdRequest
import com.mibetia.android.clicktocall.data.responses.CallMaskingResponse
import com.mibetia.android.clicktocall.data.responses.CbsRoleIdResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first

abstract class BaseRepository(
    private val api: ServiceApi,
    private val preferences: UserPreferences,
) : SafeAPICall, SafeApiCall2 {

    suspend fun fetchCbsRoleID(): Resource<ArrayList<CbsRoleIdResponse>> {
        // Arguments are positional: version string, method-name constant, token, then user id, so
        // their order must match the CbsRoleIdRequest constructor.
        val cbsRoleIdRequest = CbsRoleIdRequest("4.6",AppConstantsC2C.API_CBS_ROLE_ID,preferences.userToken.first()!!,preferences.userId.first()!!)
        // The request is built outside the lambda, so a null preference throws from this method
        // rather than coming back as a Resource.
        return safeApiCall { api.getCBSRoleId(cbsRoleIdRequest) }
    }

    suspend fun getCallMasking(): Resource<ArrayList<CallMaskingResponse>> {
        // Same version literal as the role-id call, but only the token is sent, with no user id.
        val callMaskingRequest = CallMaskingRequest(AppVersion = "4.6", MethodName = AppConstantsC2C.API_CALL_MASKING, Token = preferences.userToken.first()!!)
        return safeApiCall { api.getCallMasking(callMaskingRequest) }
    }

    suspend fun saveUserInfo(  userToken: String? = null,
                               unitId: String? = null,
                               unitName: String? = null,
                               userId: String? = null,
                               displayName: String? = null,
                               unitCode: String? = null,
                               roleId: String? = null) {
        // The parameters default to null, yet each is force-unwrapped, so callers must pass all
        // seven values.
        preferences.saveUserInfo(userToken!!,unitId!!,unitName!!,userId!!,displayName!!,unitCode!!,roleId!!)
    }

    suspend fun saveCBSInfo(cbsRoleId: String? = null,
                            registeredMobileNumber: String? = null) {
            // Both values are required despite their null defaults.
            preferences.saveCBSInfo(cbsRoleId!!,registeredMobileNumber!!)
    }
}
