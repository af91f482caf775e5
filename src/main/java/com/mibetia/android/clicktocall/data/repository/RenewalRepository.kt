package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.PnPaLoanRequest
import com.mibetia.android.clicktocall.data.requests.PnpaCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.PnpaFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.requests.PnpaLoanRenewalRequest
import com.mibetia.android.clicktocall.data.requests.PnpaStatusCountRequest
import com.mibetia.android.clicktocall.data.requests.SendRPPLinkRequest
import com.mibetia.android.clicktocall.data.requests.WhatsappLinkRequest
import com.mibetia.android.clicktocall.data.responses.PnPaCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.PnpaFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.PnpaLoanRenewalResponse
import com.mibetia.android.clicktocall.data.responses.PnpaLoanResponse
import com.mibetia.android.clicktocall.data.responses.PnpaStatusCountResponse
import com.mibetia.android.clicktocall.data.responses.WhatsappLinkResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for PNPA API calls
 * 
 * - Returns Resource wrapper from BaseRepository's safeApiCall
 * - Uses ServiceApi interface for all network operations
 */
@Singleton
class RenewalRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    /**
     * Fetch PNPA status count summary
     * 
     * @param methodName API method name
     * @param allocatedUserId Allocated user ID
     * @param orgUnitId Organization unit ID
     * @param campaignId Campaign ID
     * @param appVersion Application version
     * @param token Authentication token
     * @return Resource wrapper containing status count list or error
     */
    suspend fun fetchStatusCount(
        methodName: String,
        allocatedUserId: String,
        orgUnitId: String,
        campaignId: String,
        appVersion: String,
        token: String
    ): Resource<ArrayList<PnpaStatusCountResponse>> {
        // Unlike the methods that take a request object, every field here, including the token,
        // comes from the caller and nothing is read from preferences.
        val request = PnpaStatusCountRequest(
            MethodName = methodName,
            AllocatedUserId = allocatedUserId,
            OrgUnitId = orgUnitId,
            CampaignId = campaignId,
            AppVersion = appVersion,
            Token = token
        )
        return safeApiCall { api.getPnpaStatusCount(request) }
    }

    /**
     * Fetch PNPA customer list
     * 
     * @param pnPaCustomerRequest Customer list request
     * @return Resource wrapper containing customer list or error
     */
    suspend fun fetchPnPaCustomers(
        pnPaCustomerRequest: PnpaCustomerListRequest
    ): Resource<ArrayList<PnPaCustomerListResponse>> {
        // Fill in method name, stored user token and app version before the call
        pnPaCustomerRequest.MethodName = AppConstantsC2C.API_PNPA_CUSTOMER_LISTING
        // Reads the token once from the preference flow; first() suspends until the flow emits.
        val userToken = preferences.userToken.first()
        // Throws NullPointerException when no token is stored. This happens before safeApiCall
        // runs, so the caller gets an exception instead of a Resource error.
        pnPaCustomerRequest.Token = userToken!!
        // Replaces any appVersion the caller set; the caller's value is never sent.
        pnPaCustomerRequest.AppVersion = "4.6"
        return safeApiCall { api.getPnpaCustomers(pnPaCustomerRequest) }
    }

    /**
     * Fetch PNPA loan details
     * 
     * @param pnPaLoanRequest Loan request
     * @return Resource wrapper containing loan details or error
     */
    suspend fun fetchPnPaLoanDetails(
        pnPaLoanRequest: PnPaLoanRequest
    ): Resource<ArrayList<PnpaLoanResponse>> {
        // Fill in method name, stored user token and app version before the call
        pnPaLoanRequest.MethodName = AppConstantsC2C.API_PNPA_LOAN_DETAILS
        // Same token read as in fetchPnPaCustomers: it suspends until the preference flow emits.
        val userToken = preferences.userToken.first()
        // A missing token throws here, outside safeApiCall, so no Resource is returned.
        pnPaLoanRequest.Token = userToken!!
        // Replaces any appVersion the caller set on the request.
        pnPaLoanRequest.AppVersion = "4.6"
        return safeApiCall { api.getPnpaLoanDetails(pnPaLoanRequest) }
    }

    /**
     * Send RPP link share
     * 
     * @param methodName API method name for sending RPP link
     * @param loadAdvanceId Loan advance ID
     * @param appVersion Application version
     * @param token Authentication token
     * @return Resource wrapper containing feedback save response or error
     */
    suspend fun fetchSendRPPLinkShare(
        methodName: String,
        loadAdvanceId: String,
        appVersion: String,
        token: String
    ): Resource<ArrayList<PnpaFeedbackSaveResponse>> {
        // The caller supplies the token, so an empty or stale token reaches the server unchanged.
        val request = SendRPPLinkRequest(
            MethodName = methodName,
            LOANADVANCEID = loadAdvanceId,
            AppVersion = appVersion,
            Token = token
        )
        return safeApiCall { api.sendRPPLinkShare(request) }
    }

    /**
     * Send WhatsApp link
     * 
     * @param methodName API method name for sending WhatsApp link
     * @param appVersion Application version
     * @param mobile Customer mobile number
     * @param token Authentication token
     * @param topUpCustId Top-up customer ID
     * @param campaignId Campaign ID
     * @param createdBy Created by user
     * @return Resource wrapper containing WhatsApp link response or error
     */
    suspend fun fetchSendWhatsappLink(
        methodName: String,
        appVersion: String,
        mobile: String,
        token: String,
        topUpCustId: String,
        campaignId: String,
        createdBy: String
    ): Resource<ArrayList<WhatsappLinkResponse>> {
        // All seven values are passed through as given, with no checks on mobile or the IDs.
        val request = WhatsappLinkRequest(
            MethodName = methodName,
            AppVersion = appVersion,
            Mobile = mobile,
            Token = token,
            TopUpCustID = topUpCustId,
            CampaignId = campaignId,
            CreatedBy = createdBy
        )
        return safeApiCall { api.sendWhatsappLink(request) }
    }

    /**
     * Fetch PNPA loan renewal details
     * 
     * @param appVersion Application version
     * @param methodName API method name
     * @param loanId Loan ID
     * @param date Date
     * @return Resource wrapper containing loan renewal details or error
     */
    suspend fun fetchPnPaLoanRenewalDetails(
        appVersion: String,
        methodName: String,
        loanId: String,
        date: String
    ): Resource<ArrayList<PnpaLoanRenewalResponse>> {
        // This request is built without any token field, unlike the other requests in this class.
        val request = PnpaLoanRenewalRequest(
            AppVersion = appVersion,
            MethodName = methodName,
            LoanID = loanId,
            Date = date
        )
        return safeApiCall { api.getPnpaLoanRenewalDetails(request) }
    }

    /**
     * Save PNPA feedback details
     * 
     * @param pnPaFeedbackSaveRequest Feedback save request
     * @return Resource wrapper containing feedback save response or error
     */
    suspend fun fetchPnPaFeedbackDetailSave(
        pnPaFeedbackSaveRequest: PnpaFeedbackSaveRequest
    ): Resource<ArrayList<PnpaFeedbackSaveResponse>> {
        // Fill in method name, stored user token and app version before the call
        pnPaFeedbackSaveRequest.MethodName = AppConstantsC2C.API_PNPA_FEEDBACK_SAVE
        // The caller's feedback request is changed in place, as in the two fetch methods above.
        val userToken = preferences.userToken.first()
        // A missing token throws here, before safeApiCall is called.
        pnPaFeedbackSaveRequest.Token = userToken!!
        // Replaces any appVersion the caller set on the request.
        pnPaFeedbackSaveRequest.AppVersion = "4.6"
        return safeApiCall { api.savePnPaFeedbackDetail(pnPaFeedbackSaveRequest) }
    }
}
