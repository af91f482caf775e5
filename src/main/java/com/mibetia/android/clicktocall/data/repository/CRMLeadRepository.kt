/*
 * Builds CRM lead requests and sends them through ServiceApi, wrapping each call in the inherited
 * safeApiCall so callers get a Resource holding a list of responses. The list and status fetches
 * take every request field from their parameters. The feedback save instead fills in method name,
 * token and app version itself, reading the token from UserPreferences at call time.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.CrmLeadCustomersRequest
import com.mibetia.android.clicktocall.data.requests.CrmSaveFeedbackRequest
import com.mibetia.android.clicktocall.data.requests.GetCrmLeadStatusRequest
import com.mibetia.android.clicktocall.data.responses.CrmFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.CrmLeadCustomersResponse
import com.mibetia.android.clicktocall.data.responses.GetCrmLeadStatusResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CRMLeadRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    suspend fun fetchCrmLeads(
        appVersion: String, methodName: String,
        token: String, orgUnitId: String, roleId: String,
        allocatedUserId: String

    ): Resource<ArrayList<CrmLeadCustomersResponse>> {
        val request = CrmLeadCustomersRequest(appVersion, methodName, token, orgUnitId, roleId, allocatedUserId)
        return safeApiCall {
            api.getCrmLeads(request)
        }
    }

    suspend fun fetchCrmCampaignFeedbackSave(crmSaveFeedbackRequest: CrmSaveFeedbackRequest): Resource<ArrayList<CrmFeedbackSaveResponse>> {
        // Writes into the caller's own request object, so the method name, token and version below
        // replace any values it held and stay on that instance after the call.
        crmSaveFeedbackRequest.MethodName = AppConstantsC2C.API_CRM_CAMPAIGN_FEEDBACK_SAVE

        // first() suspends until the preference flow emits, and !! throws NullPointerException
        // when that value is null, before any network call is made.
        crmSaveFeedbackRequest.Token = preferences.userToken.first()!!
        crmSaveFeedbackRequest.AppVersion = "4.6"

        return safeApiCall {
            api.crmCampaignFeedbackSave(crmSaveFeedbackRequest)
        }
    }

    suspend fun fetchCrmLeadStatus (
        methodName: String,
        token: String,
        appVersion: String,
        crmLeadId: String,
        c2cCrmID: String
    ): Resource<ArrayList<GetCrmLeadStatusResponse>> {
        // Arguments are positional, so their order must match the GetCrmLeadStatusRequest
        // constructor; it differs from the order CrmLeadCustomersRequest takes above.
        val request = GetCrmLeadStatusRequest(methodName, token, appVersion, crmLeadId, c2cCrmID)
        return safeApiCall {
            api.getCrmLeadStatus(request)
        }
    }
}
