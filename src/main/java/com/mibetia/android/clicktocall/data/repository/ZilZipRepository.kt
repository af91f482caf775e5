/*
 * Sends ZilZip customer-list and feedback requests to ServiceApi, filling in the method name, the
 * fixed "4.6" app version and stored user values so callers pass only the business fields. Each
 * method first suspends to read the current token from UserPreferences, then builds the request.
 * It wraps the API call in safeApiCall so the outcome comes back as a Resource.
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
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class ZilZipRepository @Inject constructor(val api: ServiceApi, private val apiCall: CMApi, private val preferences: UserPreferences) :
    SafeAPICall
{

    suspend fun fetchCustomerList(allocationUserId: String, campaignId: String, menuBucketId:String,orgUnitId: String): Resource<ArrayList<ZilZipCustomerListResponse>> {
        val zipCustomerDetails = AppConstantsC2C.API_ZIL_ZIP_CUSTOMER_DETAILS
        // first() suspends until the token flow emits once and then stops collecting, so each call
        // uses the value current at that moment. A null token reaches the request as the text
        // "null" through toString().
        val token = preferences.userToken.first()
        return safeApiCall { api.getZilZipCustomerList(ZilZipCustomerListRequest(allocationUserId,
            campaignId, menuBucketId,zipCustomerDetails,orgUnitId,token.toString(),
        "4.6"))}
    }

  // Sets MethodName, Token, AppVersion and CreatedBy on the caller's own request object before
  // sending. This overwrites whatever the caller put there, and the changes stay after the call
  // returns.
  suspend fun saveZilZipFeedBackInfo(request: ZilZipFeedbackRequest): Resource<ArrayList<ZilZipFeedbackSaveResponse>> {
      request.MethodName = AppConstantsC2C.API_FEEDBACK_SAVE
      // The !! throws NullPointerException when no token is stored, before any request is sent,
      // whereas fetchCustomerList passes a missing token on as text.
      request.Token = preferences.userToken.first()!!
      request.AppVersion = "4.6"
      request.CreatedBy = preferences.userId.first().toString()
      return safeApiCall { api.saveZilZipFeedback(request)}
  }

}
