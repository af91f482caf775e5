/*
 * Holds screen state for door-collection customer lists and auction customer loan details, which
 * it fetches through the injected repository. Each fetch runs in viewModelScope. It first
 * publishes Resource.Loading and then the repository's result into a private MutableLiveData. That
 * MutableLiveData is exposed read-only as LiveData. The two reset methods overwrite their own
 * stream with Resource.Reset. The loan-details request is built from a string map and kept in a
 * lateinit field, so reading it is only valid once that fetch's coroutine has assigned it.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.RenewalOfferRepository
import com.mibetia.android.clicktocall.data.requests.AuctionCustomerLoanDetailsRequest
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerListResponseResultSet
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerLoanDetailsResponseResultSet

import javax.inject.Inject

import kotlinx.coroutines.launch

class RenewalOfferViewModel @Inject constructor(
    private val renewalOfferRepository: RenewalOfferRepository,
    ) : ViewModel() {

    /**
     * No method of this class reads or writes these string holders; callers set and read them
     * directly.
     */
    var orgUnitID: String? = null
    var auctionMobile: String? = null
    var auctionCustomerName: String? = null
    var auctionCustomerID: String? = null
    var CORPORATE: String? = null
    var campaignID: String? = null
    var campaignName: String? = null

    lateinit var auctionCustomerLoanDetailsRequest: AuctionCustomerLoanDetailsRequest

    private val _getAuctionCustomerResponse: MutableLiveData<Resource<ArrayList<AuctionCustomerListResponseResultSet>>> =
        MutableLiveData()
    val getAuctionCustomerResponse: LiveData<Resource<ArrayList<AuctionCustomerListResponseResultSet>>>
        get() = _getAuctionCustomerResponse

    private val _getAuctionCustomerLoanDetailsResponse: MutableLiveData<Resource<ArrayList<AuctionCustomerLoanDetailsResponseResultSet>>> =
        MutableLiveData()
    val getAuctionCustomerLoanDetailsResponse: LiveData<Resource<ArrayList<AuctionCustomerLoanDetailsResponseResultSet>>>
        get() = _getAuctionCustomerLoanDetailsResponse

    fun getDoorCollectionCustomers(
        appVersion: String,
        methodName: String,
        allocationUserId: String,
        campaignId: String,
        token: String
    ) {
        // Loading is set before the suspending repository call, so observers see Loading and then
        // the returned Resource, in that order.
        viewModelScope.launch {
            _getAuctionCustomerResponse.value = Resource.Loading
            _getAuctionCustomerResponse.value = renewalOfferRepository.fetchDoorCollectionCustomerList(
                appVersion, methodName, allocationUserId, campaignId, token
            )
        }
    }

    /**
     * LiveData keeps its latest value, so overwriting it with Reset stops an observer that
     * subscribes again from receiving the last result a second time.
     */
    fun resetAuctionCustomerResponseHandler() {
        _getAuctionCustomerResponse.value = Resource.Reset
    }

    fun getDoorCollectionFeedbackSaveSaveDetails(
        dataHashMap : HashMap<String,String>
    ) {
        // Each !! throws NullPointerException if its key is absent from the map, which ends the
        // coroutine before Loading is published.
        viewModelScope.launch {
            // The request is built from the map inside the coroutine and kept for later reads
            auctionCustomerLoanDetailsRequest = AuctionCustomerLoanDetailsRequest(
                dataHashMap["AllocatedUserId"]!!,
                null,
                dataHashMap["CampaignId"]!!,
                dataHashMap["CustomerId"]!!,
                null,
                dataHashMap["OrgUnitId"]!!
            )
            _getAuctionCustomerLoanDetailsResponse.value = Resource.Loading
            _getAuctionCustomerLoanDetailsResponse.value = renewalOfferRepository.fetchAuctionCustomerLoanDetails(auctionCustomerLoanDetailsRequest)
        }
    }

    fun resetAuctionCustomerLoanDetailsResponseHandler() {
        _getAuctionCustomerLoanDetailsResponse.value = Resource.Reset
    }


}
