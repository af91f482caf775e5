/*
 * Sends auction customer requests through ServiceApi and returns each reply as a Resource holding
 * a list, using the inherited safeApiCall. The list call takes every field from its caller. The
 * loan-details call sets the method name, the stored token and the app version itself, so a token
 * must already be saved.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.AuctionCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.AuctionCustomerLoanDetailsRequest
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerListResponseResultSet
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerLoanDetailsResponseResultSet
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RenewalOfferRepository @Inject constructor(
        private val api : ServiceApi,
        private val preferences: UserPreferences
) : BaseRepository(api, preferences) {

    suspend fun fetchDoorCollectionCustomerList(appVersion :String,methodName: String,allocationUserId: String, campaignId: String,token:String): Resource<ArrayList<AuctionCustomerListResponseResultSet>>
    {

        // Fields are passed by position, so their order must match the AuctionCustomerListRequest
        // constructor.
        val requestPayLoad=AuctionCustomerListRequest(
            appVersion,
            methodName,
            allocationUserId,
            campaignId,
            token)

        return safeApiCall {
            api.getAuctionCustomerList(requestPayLoad)
        }
    }

    suspend fun fetchAuctionCustomerLoanDetails(auctionCustomerLoanDetailsRequest : AuctionCustomerLoanDetailsRequest): Resource<ArrayList<AuctionCustomerLoanDetailsResponseResultSet>> {

        // The caller's request is changed in place, and any MethodName, Token or AppVersion it
        // held is overwritten.
        auctionCustomerLoanDetailsRequest.MethodName = AppConstantsC2C.API_GET_GOLD_LOAN_AUCTION_CUSTOMER_LOAN_DETAILS

        // If the stored token is null, the !! throws NullPointerException and no request is sent.
        val token = preferences.userToken.first()
        auctionCustomerLoanDetailsRequest.Token = token!!
        auctionCustomerLoanDetailsRequest.AppVersion = "4.6"

        return safeApiCall {
            api.getAuctionCustomerLoanDetails(auctionCustomerLoanDetailsRequest)
        }

    }
}
