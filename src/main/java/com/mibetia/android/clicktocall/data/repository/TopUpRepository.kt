/*
 * Exposes top-up customer, loan detail, OTP, feedback, dropdown, survey and CRM server calls as
 * suspend functions that each return a Resource from ServiceApi. Some methods take plain strings
 * from the caller and pack them into a new request object. The others take a request the caller
 * has already built and fill in MethodName, Token and AppVersion before sending it. In either case
 * the ServiceApi call runs inside safeApiCall, inherited from SafeAPICall. Those in-place methods
 * read the token from the first value emitted by preferences.userToken, so they suspend until that
 * value is available.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.CMApi
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.SafeAPICall
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.C2CLoanDetailsRequest
import com.mibetia.android.clicktocall.data.requests.FeedbackSaveRequest
import com.mibetia.android.clicktocall.data.requests.GetDDLValuesRequest
import com.mibetia.android.clicktocall.data.requests.LoadCRMProductsRequest
import com.mibetia.android.clicktocall.data.requests.LoadCRMSubProductsRequest
import com.mibetia.android.clicktocall.data.requests.SaveCrmLeadsRequest
import com.mibetia.android.clicktocall.data.requests.SaveCustomerSurveyRequest
import com.mibetia.android.clicktocall.data.requests.SendOtpRequest
import com.mibetia.android.clicktocall.data.requests.TopupCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.VerifyOtpRequest
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.data.responses.FeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.LoadCRMProductResponse
import com.mibetia.android.clicktocall.data.responses.LoadCRMSubProductResponse
import com.mibetia.android.clicktocall.data.responses.SaveCrmLeadResponse
import com.mibetia.android.clicktocall.data.responses.SaveCustomerSurveyResponse
import com.mibetia.android.clicktocall.data.responses.SendTopupOtpResposne
import com.mibetia.android.clicktocall.data.responses.TopupCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.VerifyOtpResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopUpRepository @Inject constructor(
    private val api: ServiceApi,
    private val apiCall: CMApi,
    private val preferences: UserPreferences
) : SafeAPICall {

    /**
     * The arguments go into TopupCustomerListRequest by position. Since every parameter is a
     * String, a change in order on either side would swap values without a compile error.
     */
    suspend fun fetchTopupCustomers(methodName: String, userId: String, appVersion: String, token: String,
                                    allocationType: String, bucketId: String, schemeBucketId: String)
    : Resource<ArrayList<TopupCustomerListResponse>> {

        val topUpCustomerList = TopupCustomerListRequest(
            methodName,
            userId,
            appVersion,
            token,
            allocationType,
            bucketId,
            schemeBucketId
        )

        // The request is sent inside the lambda given to safeApiCall, and the Resource it produces
        // is returned unchanged.
        return safeApiCall {
            api.getTopupCustomers(topUpCustomerList)
        }
    }

    /**
     * Here token comes before appVersion, which is the reverse of fetchTopupCustomers. The order
     * has to follow the C2CLoanDetailsRequest constructor.
     */
    suspend fun fetchTopupLoanDetails(methodName: String, topupCustid: String, customerId: String, token: String,
                                      appVersion: String, bucketId: String, schemeBucketId: String)
            : Resource<ArrayList<C2CLoanDetailsResponse>> {

        val loanDetailsRequest = C2CLoanDetailsRequest(
            methodName,
            topupCustid,
            customerId,
            token,
            appVersion,
            bucketId,
            schemeBucketId
        )

        return safeApiCall {
            api.getTopupLoanDetails(loanDetailsRequest)
        }
    }

    /**
     * In this method appVersion is the first argument and methodName the second, in the same order
     * that SendOtpRequest expects.
     */
    suspend fun fetchSendOtpRequest(appVersion: String, methodName: String, topupCustid: String, mobileNumber: String,
                                    token: String, loanAdvancedId: String, createdBy: String)
            : Resource<ArrayList<SendTopupOtpResposne>> {

        val otpRequest = SendOtpRequest(
            appVersion,
            methodName,
            topupCustid,
            mobileNumber,
            token,
            loanAdvancedId,
            createdBy
        )

        return safeApiCall {
            api.sendOtpRequest(otpRequest)
        }
    }

    /**
     * The caller supplies methodName and token directly, whereas the save methods below fill those
     * values in themselves.
     */
    suspend fun fetchDDLDataToSpinner(methodName: String, token: String, groupId: String, appVersion: String)
            : Resource<ArrayList<GetDDLValuesResponse>> {

        val getDDLValuesRequest = GetDDLValuesRequest(
            methodName,
            token,
            groupId,
            appVersion
        )

        return safeApiCall {
            api.getDDLDataToSpinner(getDDLValuesRequest)
        }
    }

    /**
     * The caller's request object is changed in place. Any MethodName, Token or AppVersion it
     * already held is overwritten, and the object still carries the new values after this returns.
     */
    suspend fun saveFeedBackInfo(feedbackSaveRequest: FeedbackSaveRequest)
            : Resource<ArrayList<FeedbackSaveResponse>> {

        feedbackSaveRequest.MethodName = AppConstantsC2C.API_FEEDBACK_SAVE
        // first() waits for userToken to emit once and takes that value. If the value is null, !!
        // throws NullPointerException before any network call is made.
        feedbackSaveRequest.Token = preferences.userToken.first()!!
        // AppVersion is fixed to "4.6" here, while the string-based fetch methods pass on whatever
        // appVersion the caller gives.
        feedbackSaveRequest.AppVersion = "4.6"

        return safeApiCall {
            api.saveCustomerFeedback(feedbackSaveRequest)
        }
    }

    suspend fun fetchVerifyOtpAndAmount(verifyOtpRequest: VerifyOtpRequest)
            : Resource<ArrayList<VerifyOtpResponse>> {

        // This uses the same three overwrites as saveFeedBackInfo, with only the method-name
        // constant changed, so a null token fails here in the same way.
        verifyOtpRequest.MethodName = AppConstantsC2C.API_SMS_TOPUP_OTP_VERIFICATION
        verifyOtpRequest.Token = preferences.userToken.first()!!
        verifyOtpRequest.AppVersion = "4.6"

        return safeApiCall {
            api.verifyOtpAndAmount(verifyOtpRequest)
        }
    }

    suspend fun savePLVLReferenceDetails(saveCustomerSurveyRequest: SaveCustomerSurveyRequest)
            : Resource<ArrayList<SaveCustomerSurveyResponse>> {

        // The caller's survey request is filled in the same way before it is sent to
        // savePLVLReference.
        saveCustomerSurveyRequest.MethodName = AppConstantsC2C.API_SAVE_PL_VL_REFERENCE
        saveCustomerSurveyRequest.Token = preferences.userToken.first()!!
        saveCustomerSurveyRequest.AppVersion = "4.6"

        return safeApiCall {
            api.savePLVLReference(saveCustomerSurveyRequest)
        }
    }

    /**
     * The request is built in the order methodName, appVersion, token, and the caller supplies all
     * three values.
     */
    suspend fun fetchCRMProducts(methodName: String, appVersion: String, token: String)
    : Resource<ArrayList<LoadCRMProductResponse>> {

        val crmProductRequest = LoadCRMProductsRequest(
            methodName,
            appVersion,
            token
        )

        return safeApiCall {
            api.loadCRMProducts(crmProductRequest)
        }
    }

    /**
     * crmProductId is passed second, between methodName and appVersion, as
     * LoadCRMSubProductsRequest expects.
     */
    suspend fun fetchCRMSubProducts(methodName: String, crmProductId: String, appVersion: String, token: String)
            : Resource<ArrayList<LoadCRMSubProductResponse>> {

        val crmSubProductRequest = LoadCRMSubProductsRequest(
            methodName,
            crmProductId,
            appVersion,
            token
        )

        return safeApiCall {
            api.loadCRMSubProducts(crmSubProductRequest)
        }
    }

    suspend fun fetchSaveCRMProducts(saveCrmLeadsRequest: SaveCrmLeadsRequest)
            : Resource<ArrayList<SaveCrmLeadResponse>> {

        // This follows the same in-place pattern as the other save methods: constant method name,
        // stored token and fixed version, set before the call.
        saveCrmLeadsRequest.MethodName = AppConstantsC2C.API_SAVE_CRM_PRODUCTS
        saveCrmLeadsRequest.Token = preferences.userToken.first()!!
        saveCrmLeadsRequest.AppVersion = "4.6"

        return safeApiCall {
            api.saveCRMProducts(saveCrmLeadsRequest)
        }
    }


}
