/*
 * Fetches NCD customer lists and saves NCD call feedback through ServiceApi, wrapping each
 * response in a Resource via the inherited safeApiCall. The list fetch takes every request field
 * from the caller. The feedback save fills in the method name, token and app version itself,
 * overwriting whatever the caller set. Because the class is a Singleton, one instance is shared by
 * everyone who injects it.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.NcdCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.NcdFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.responses.FeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.NcdCustomerListResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class NCDMenuRepository @Inject constructor(
     val api: ServiceApi,
     private val preferences:UserPreferences
) : BaseRepository(api,preferences) {

    suspend fun fetchNcdCustomers(
        appVersion: String,
        methodName: String,
        token: String,
        orgUnitId: String,
        allocatedUserId: String,
        campaignId: String,
        menuBucketId: String
    ): Resource<ArrayList<NcdCustomerListResponse>> {
        // Arguments are passed by position, so their order must match the parameter order of
        // NcdCustomerListRequest.
        val ncdCustomerListRequest = NcdCustomerListRequest(
            appVersion,
            methodName,
            token,
            orgUnitId,
            allocatedUserId,
            campaignId,
            menuBucketId
        )
        return safeApiCall {
            api.getNcdCustomers(ncdCustomerListRequest)
        }
    }

    suspend fun fetchNcdCallFeedbackSave(
        ncdFeedbackSaveRequest: NcdFeedbackSaveRequest
    ):
            Resource<ArrayList<FeedbackSaveResponse>> {
        // The caller's request object is changed in place, so it still carries these values after
        // the call returns.
        ncdFeedbackSaveRequest.MethodName = AppConstantsC2C.API_NCD_FEEDBACK_SAVE
        // This suspends until the userToken flow emits its first value. If that value is null, !!
        // throws a NullPointerException before any network call is made.
        ncdFeedbackSaveRequest.Token = preferences.userToken.first()!!
        // Unlike fetchNcdCustomers, this request does not take the app version from the caller; it
        // is set here to a fixed value.
        ncdFeedbackSaveRequest.AppVersion = "4.6"
        return safeApiCall {
            api.saveNcdCallFeedback(ncdFeedbackSaveRequest)
        }
    }

}
