/*
 * Fetches surgical-strike customers, loan details, per-gram rates, activity, institution and
 * salutation lookups, and sends win-back lead updates through the injected ServiceApi. Every
 * method runs its request inside safeApiCall, inherited from SafeAPICall, so callers get a
 * Resource wrapper instead of the raw API result. Most methods take the method name, app version
 * and token from the caller and build a fresh request from them. The per-gram rate and lead update
 * methods instead take a prebuilt request and fill those three fields themselves, using constants
 * and the token stored in UserPreferences.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.SafeAPICall
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.BingoFetchActivityRequest
import com.mibetia.android.clicktocall.data.requests.BingoGetPergramRateRequest
import com.mibetia.android.clicktocall.data.requests.BingoNatureOfInstitutionRequest
import com.mibetia.android.clicktocall.data.requests.BingoSalutationAndGenderRequest
import com.mibetia.android.clicktocall.data.requests.BingoWinbackSurgicalStrikeLeadUpdateRequest
import com.mibetia.android.clicktocall.data.requests.SurgicalCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.SurgicalLoanDetailsRequest
import com.mibetia.android.clicktocall.data.responses.BingoFetchActivityResponse
import com.mibetia.android.clicktocall.data.responses.BingoNatureOfInstitutionResponse
import com.mibetia.android.clicktocall.data.responses.BingoSalutationAndGenderResponse
import com.mibetia.android.clicktocall.data.responses.BingoGetPergramRateResponse
import com.mibetia.android.clicktocall.data.responses.LeadSaveResponse
import com.mibetia.android.clicktocall.data.responses.SurgicalCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.SurgicalLoanDetailsResponse
import com.mibetia.android.clicktocall.util.AppConstantsC2C

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * Both dependencies come through constructor injection; preferences is read only by the two
 * methods that fill in the token themselves.
 */
class SurgicalStrikeRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : SafeAPICall {

    suspend fun fetchSurgicalCustomers(
        allocationUserId: String,
        appVersion: String,
        leadType: String,
        menuBucketId: String,
        methodName: String,
        token: String
    ): Resource<ArrayList<SurgicalCustomerListResponse>> {
        // Arguments are passed by position and are all Strings, so they must stay in the request
        // constructor's parameter order; swapping two would still compile but send the wrong
        // values.
        val surgicalCustomerListRequest = SurgicalCustomerListRequest(
            allocationUserId,
            appVersion,
            leadType,
            menuBucketId,
            methodName,
            token
        )
        // The API call runs inside safeApiCall, so its outcome reaches the caller as a Resource
        // rather than as a direct return value.
        return safeApiCall {
            api.getSurgicalCustomers(surgicalCustomerListRequest)
        }
    }

    suspend fun fetchSurgicalLoanDetails(
        customerID: String,
        topUpCustomerId: String,
        appVersion: String,
        methodName: String,
        token: String
    ): Resource<ArrayList<SurgicalLoanDetailsResponse>> {
        // Positional again: customerID comes before topUpCustomerId, and a swap would not be
        // caught by the compiler.
        val surgicalLoanDetailsRequest = SurgicalLoanDetailsRequest(
            customerID,
            topUpCustomerId,
            appVersion,
            methodName,
            token
        )
        return safeApiCall {
            api.getSurgicalLoanDetails(surgicalLoanDetailsRequest)
        }
    }

    suspend fun fetchBingoGetPerGramRateDetails(
        bingoGetPergramRateRequest: BingoGetPergramRateRequest
    ): Resource<ArrayList<BingoGetPergramRateResponse>> {

        // Overwrites whatever the caller set in this field, and the change mutates the caller's
        // own request object, not a copy.
        bingoGetPergramRateRequest.MethodName = AppConstantsC2C.API_BINGO_GET_PER_GRAM_RATE
        // first() suspends until UserPreferences emits one token value; the !! throws a
        // NullPointerException if that value is null, so this needs a saved token.
        bingoGetPergramRateRequest.Token = preferences.userToken.first()!!
        // The version here is a fixed literal, unlike the other fetch methods, which send whatever
        // appVersion the caller passes.
        bingoGetPergramRateRequest.AppVersion = "4.6"

        return safeApiCall { api.bingoGetPerGramRate(bingoGetPergramRateRequest = bingoGetPergramRateRequest) }
    }

    suspend fun fetchBingoActivity(
        methodeName: String,
        appVersion: String,
        token: String,
        leadSourceId: String
    ): Resource<ArrayList<BingoFetchActivityResponse>> {
        // Parameter order must match BingoFetchActivityRequest's constructor, since all four
        // values are Strings.
        val bingoFetchActivityRequest = BingoFetchActivityRequest(
            methodeName, appVersion, token, leadSourceId
        )
        return safeApiCall {
            api.getBingoFetchActivity(bingoFetchActivityRequest)
        }
    }

    suspend fun fetchBingoNatureOfInstitution(
        methodeName: String,
        appVersion: String,
        token: String,
        eName: String,
    ): Resource<ArrayList<BingoNatureOfInstitutionResponse>> {
        // eName is sent as the fourth positional field of the request.
        val bingoNatureOfInstitutionRequest = BingoNatureOfInstitutionRequest(
            methodeName, appVersion, token, eName
        )
        return safeApiCall {
            api.getBingoNatureOfInstitution(bingoNatureOfInstitutionRequest)
        }
    }

    suspend fun fetchBingoSalutationAndGender(
        methodeName: String,
        appVersion: String,
        token: String,
        valueId: String,
    ): Resource<ArrayList<BingoSalutationAndGenderResponse>> {
        // valueId is sent as the fourth positional field of the request.
        val bingoSalutationAndGenderRequest = BingoSalutationAndGenderRequest(
            methodeName, appVersion, token, valueId
        )
        return safeApiCall {
            api.getBingoSalutationAndGender(bingoSalutationAndGenderRequest)
        }
    }

    suspend fun fetchBingoWinBackSurgicalStrikeLeadDetails(
        bingoLeadDetailsUpdateRequest: BingoWinbackSurgicalStrikeLeadUpdateRequest
    ): Resource<ArrayList<LeadSaveResponse>> {

        // Follows the same pattern as the per-gram rate method: the method name, stored token and
        // fixed version replace the caller's values on the passed request.
        bingoLeadDetailsUpdateRequest.MethodName =
            AppConstantsC2C.API_BINGO_WIN_BACK_SURGICAL_STRIKE_LEAD_UPDATE
        // Throws if the stored token is null, before any network call is made.
        bingoLeadDetailsUpdateRequest.Token = preferences.userToken.first()!!
        bingoLeadDetailsUpdateRequest.AppVersion = "4.6"

        return safeApiCall { api.bingoWinBackSurgicalLeadUpdate(bingoLeadDetailsUpdateRequest = bingoLeadDetailsUpdateRequest) }
    }

}
