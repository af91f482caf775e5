/*
 * Holds the state of a campaign screen's customer list and call-feedback flow, and loads and saves
 * data through an injected repository. Each request sets its LiveData to Loading and then assigns
 * the repository's result inside viewModelScope. The screen calls the matching reset method after
 * handling a result. The plain var fields carry selections, call timing and phone details between
 * the UI and the feedback request.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.ZilZipRepository
import com.mibetia.android.clicktocall.data.requests.ZilZipFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.CampaignMenuDetailsResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipFeedbackSaveResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The repository comes in through constructor injection, and the view model's scope drives both
 * network calls.
 */
data class ZilZipViewModel @Inject constructor(
    private val userRepository: ZilZipRepository
): ViewModel() {

    var campaignIDClickedItem : String? = null
    var campaignNameClickedItem : String? = ""
    var isBottomSheetOpen: Boolean = false
    var menuBucketIdClickedItem : String? = null
    var menuBucketNameClickedItem : String? = ""
    var feedbackReasonId: Int? = 0
    var selectedProduct: Int? = 0
    var purchaseDateSelectedApi: String? = ""
    var loadCustomerList: Boolean = true

    // Kaleyra properties
    var isDefaultCalling: Boolean = false
    var isKaleyraCalling: Boolean = false
    var callMaskingId : String? = ""
    var callStartTimeForApi: String = ""
    var callEndTimeForApi: String = ""
    var callDurationForApi: String = "0"
    var startTime: Long = 0
    var endTime: Long = 0
    var callMaskingApiKey: String? = ""
    var callerPhone : String? = ""
    var receiverPhone  :String? = ""
    var CORPORATE : String? = ""
    var groupID: Int = 0
    var isDialogShowing: Boolean = false
    var customerId : String? = ""
    var customerName : String? = ""
    var topUpCustomerID : String? = ""
    // Kaleyra properties

    var campaignMenuList: ArrayList<CampaignMenuDetailsResponse>? = ArrayList()
    /**
     * These lists live in the ViewModel, so they survive configuration changes that recreate the
     * screen.
     */
    var customerList = ArrayList<ZilZipCustomerListResponse>()
    var feedbackSpinnerList = ArrayList<GetDDLValuesResponse>()
    var productList = ArrayList<GetDDLValuesResponse>()

    // Fetch customer
    private val _getCustomerResponse = MutableLiveData<Resource<ArrayList<ZilZipCustomerListResponse>>>()
    /**
     * Exposing the mutable stream as read-only LiveData means only this class can post
     * customer-list results.
     */
    val getZilZipCustomerListResponse: LiveData<Resource<ArrayList<ZilZipCustomerListResponse>>>
        get() = _getCustomerResponse

    fun getZilZipCustomerList(allocationUserId: String,
                              campaignId: String,
                              menuBucketId: String,
                              orgUnitId: String) {
        // viewModelScope runs on the main thread, so setting value directly is allowed. Observers
        // see Loading before the suspending fetch returns, and the coroutine is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            _getCustomerResponse.value = Resource.Loading
            _getCustomerResponse.value =  userRepository.fetchCustomerList(allocationUserId,campaignId,menuBucketId,orgUnitId)
        }
    }

    /**
     * LiveData replays its last value to new observers, so replacing a handled result with Reset
     * keeps a recreated screen from processing it again.
     */
    fun resetGetCustomerListResponseHandler() {
        _getCustomerResponse.value = Resource.Reset
    }
    // Fetch customer


    // Save zilzip feedback
    private val _saveZilZipFeedbackResponse = MutableLiveData<Resource<ArrayList<ZilZipFeedbackSaveResponse>>>()
    val saveZilZipFeedbackResponse: LiveData<Resource<ArrayList<ZilZipFeedbackSaveResponse>>>
        get() = _saveZilZipFeedbackResponse

    fun saveZilZipFeedbackDetails(dataHashMap: HashMap<String,String>) {
        // Arguments are positional and read from the map by key. A key absent from the map yields
        // null, so a map without "PtcDate" sends null in that slot, while the literal "" and null
        // slots are fixed.
        val body = ZilZipFeedbackRequest(
            dataHashMap["AllocationType"],
            "",
            dataHashMap["CallDuration"], //callDuration
            dataHashMap["CallEndTime"], //callEndTime
            "",
            dataHashMap["CallStartTime"], //callStartTime
            dataHashMap["CalledBy"], //calledBy
            dataHashMap["CalledOn"], //calledOn
            dataHashMap["CategoryId"],
            null,
            dataHashMap["FeedbackRemarks"], //FeedbackRemarks
            dataHashMap["FeedbackStatus"],
            dataHashMap["InvestedAmount"], // Amount
            "",
            "",
            "",
            null,
            dataHashMap["PtcDate"], // PTC Date
            dataHashMap["TopupCustId"],
            null,
            null
        )

        viewModelScope.launch {
            _saveZilZipFeedbackResponse.value = Resource.Loading
            // The request body is built before launching, so the coroutine only waits on the
            // repository call.
            _saveZilZipFeedbackResponse.value =  userRepository.saveZilZipFeedBackInfo(body)
        }
    }

    fun resetSaveFeedbackDetailsResponseHandler() {
        _saveZilZipFeedbackResponse.value = Resource.Reset
    }
    // Save zilzip feedback
}
