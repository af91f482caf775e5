/*
 * Sends door-collection requests through ServiceApi, wrapping each call in the inherited
 * safeApiCall so callers get a Resource holding a list of responses. The customer-list fetch
 * builds its request entirely from parameters. The feedback save fills in method name, token and
 * app version on the caller's object before sending it.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.DoorCollectionCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.DoorCollectionFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.responses.DoorCollectionFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.DoorCollectionResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class D2DRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    suspend fun fetchDoorCollectionCustomerList(
        methodName: String, allocatedUserId: String, campaignId: String,
        appVersion: String, token: String
    ): Resource<ArrayList<DoorCollectionResponse>> {
        val request = DoorCollectionCustomerListRequest(methodName, allocatedUserId, campaignId, appVersion, token)
        return safeApiCall {
            api.getDoorCollectionCustomerList(request)
        }
    }

    suspend fun fetchDoorCollectionFeedbackSaveDetails(doorCollectionFeedbackSaveRequest: DoorCollectionFeedbackSaveRequest): Resource<ArrayList<DoorCollectionFeedbackSaveResponse>> {
        // Overwrites fields on the passed request in place, so the instance keeps these values
        // after returning. The token is read fresh on each call, and !! throws
        // NullPointerException if the first emitted value is null.
        doorCollectionFeedbackSaveRequest.MethodName = AppConstantsC2C.API_FEEDBACK_SAVE

        doorCollectionFeedbackSaveRequest.Token = preferences.userToken.first()!!
        doorCollectionFeedbackSaveRequest.AppVersion = "4.6"

        return safeApiCall {
            api.doorCollectionFeedbackSave(doorCollectionFeedbackSaveRequest)
        }
    }
}
