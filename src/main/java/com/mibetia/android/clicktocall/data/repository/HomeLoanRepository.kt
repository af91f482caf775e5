/*
 * Sends home-loan customer-list and feedback-save requests for the signed-in user, taking the user
 * ID, unit ID and token from stored preferences and adding a fixed app version. Each preference is
 * read once with first(), which suspends until that flow emits, so both methods must run inside a
 * coroutine. Every call goes through safeApiCall, which returns a Resource around the response
 * list.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.CMApi
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.SafeAPICall
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.ZilZipCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.ZilZipFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.ZilZipCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipFeedbackSaveResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeLoanRepository @Inject constructor(val api: ServiceApi,private val apiCall:CMApi,private  val preferences: UserPreferences) :
    SafeAPICall {

    /**
     * Only the campaign and bucket IDs come from the caller, and preferences are read on every
     * call, so a change of user or token applies to the next request.
     */
    suspend fun fetchCustomerList(campaignId: String, menuBucketId: String): Resource<ArrayList<ZilZipCustomerListResponse>> {
        val userId = preferences.userId.first().toString()
        val method_name = AppConstantsC2C.API_HOME_LOAN_CUSTOMER_LIST
        val unitid = preferences.unitId.first().toString()
        val tokenv = preferences.userToken.first().toString()
        // The version literal is repeated in saveHomeLoanFeedBackInfo, so both places must change
        // together.
        val appVersion = "4.6"

        // Arguments are positional strings, so their order must match the request constructor or
        // fields swap without a compile error.
        val customerListRequest = ZilZipCustomerListRequest(userId, campaignId, menuBucketId, method_name,
        unitid,tokenv,appVersion)

       return safeApiCall { api.getZilZipCustomerList(customerListRequest) }
    }

    suspend fun saveHomeLoanFeedBackInfo(request: ZilZipFeedbackRequest): Resource<ArrayList<ZilZipFeedbackSaveResponse>> {
        // These four fields are overwritten on the caller's own request object, so any values the
        // caller set are replaced and stay changed after return.
        request.MethodName = AppConstantsC2C.API_FEEDBACK_SAVE
        // The stored token must not be null here, because the !! throws NullPointerException
        // before any request is sent.
        request.Token = preferences.userToken.first()!!
        request.AppVersion= "4.6"
        request.CreatedBy= preferences.userId.first().toString()

        return safeApiCall { api.saveZilZipFeedback(request) }
    }

}
