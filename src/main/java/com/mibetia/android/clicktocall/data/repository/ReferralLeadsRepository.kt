/*
 * Sends referral-lead calls through ServiceApi and returns each reply as a Resource holding a
 * list, using the inherited safeApiCall. The first two methods take every request field from the
 * caller. The feedback method sets the method name, the stored user token and the app version
 * itself, so a token must already be saved in UserPreferences.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.AgentWiseLeadRequest
import com.mibetia.android.clicktocall.data.requests.LeadsPrevFollowupRequest
import com.mibetia.android.clicktocall.data.requests.SaveLeadsCallFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.AgentWiseLeadResponse
import com.mibetia.android.clicktocall.data.responses.LeadsPrevFollowupResponse
import com.mibetia.android.clicktocall.data.responses.SaveLeadsCallFeedbackResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReferralLeadsRepository @Inject constructor(
        private val api : ServiceApi,
        private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    suspend fun fetchLeadDetailsAgentWise(methodName: String,token: String, appVersion: String,campaignID: String,allocatedUserID: String): Resource<ArrayList<AgentWiseLeadResponse>> {

        // Arguments are passed by position, so this order must match the AgentWiseLeadRequest
        // constructor.
        val requestPayLoad=AgentWiseLeadRequest(
                methodName,
                token,
                appVersion,
                campaignID,
                allocatedUserID
        )

        return safeApiCall {
            api.getLeadDetailsAgentWise(requestPayLoad)
        }

    }

    /**
     * Every field of the follow-up request for one lead comes from the caller.
     */
    suspend fun fetchLeadPrevFollowup(methodName: String,leadID: String, appVersion: String, token: String): Resource<ArrayList<LeadsPrevFollowupResponse>> {

        val requestPayLoad=LeadsPrevFollowupRequest(
                methodName,
                leadID,
                appVersion,
                token,
        )

        return safeApiCall {
            api.getLeadPrevFollowup(requestPayLoad)
        }

    }

    /**
     * The caller's request object is changed in place, so any MethodName, Token or AppVersion it
     * already held is overwritten.
     */
    suspend fun fetchLeadCallFeedback(saveLeadsCallFeedbackRequest: SaveLeadsCallFeedbackRequest): Resource<ArrayList<SaveLeadsCallFeedbackResponse>> {

        saveLeadsCallFeedbackRequest.MethodName = AppConstantsC2C.API_LEADS_SAVE_FEEDBACK

        // first() waits for userToken to emit once and takes that value. A null token makes the !!
        // below throw NullPointerException before any network call.
        val token = preferences.userToken.first()
        saveLeadsCallFeedbackRequest.Token = token!!
        saveLeadsCallFeedbackRequest.AppVersion = "4.6"

        return safeApiCall {
            api.saveLeadCallFeedback(saveLeadsCallFeedbackRequest)
        }

    }

}
