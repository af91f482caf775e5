/*
 * Forwards call-masking and call-status requests straight to CMApi and returns its raw responses.
 * Neither call goes through safeApiCall, so any exception from CMApi reaches the caller unwrapped.
 * ServiceApi and the preferences are only passed on to BaseRepository.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.CMApi
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.responses.CallStatusResponse
import com.mibetia.android.clicktocall.data.responses.MakeCallResponse
import javax.inject.Inject

class HomeActivityRepository @Inject constructor(
    private val api: ServiceApi,
    private val apiCall: CMApi,
    private val preferences: UserPreferences
): BaseRepository(api,preferences) {


    /**
     * The six arguments go to callMasking unchanged and in the same order.
     */
    suspend fun makeCallMasking(
         apiKey: String,
         methodName: String,
         format: String,
         caller: String,
         receiver: String,
         returns: String): MakeCallResponse = apiCall.callMasking(apiKey, methodName, format, caller, receiver, returns)

    suspend fun getCallStatus(
        apiKey: String,
        methodName: String,
         callMaskingId: String,
        format: String): CallStatusResponse = apiCall.callStatus(apiKey, methodName, callMaskingId,format)
}
