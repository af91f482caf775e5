/*
 * Runs three independent server calls for the focused winback screens (fetching the customer list,
 * saving call feedback and saving a CRM lead) and publishes each result through its own LiveData
 * of Resource. Every call follows the same pattern: launch in viewModelScope, emit
 * Resource.Loading, then emit whatever the repository returns. The two save calls first build a
 * request object from a string map. Each flow has a reset method that emits Resource.Reset.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.FocusWinbackRepository
import com.mibetia.android.clicktocall.data.requests.FocusedWinbackCRMSaveRequest
import com.mibetia.android.clicktocall.data.requests.FocusedWinbackSaveFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCRMSaveResponse
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackSaveFeedbackResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class FocusWinbackViewModel @Inject constructor(private val focWinRepository: FocusWinbackRepository) :
    ViewModel() {

    var focWinLeadName: String? = null
    var focWinLeadType: String? = null

    private val _getFocusWinbackCustomersResponse = MutableLiveData<Resource<ArrayList<FocusedWinbackCustomerListResponse>>>()
    val getFocusWinbackCustomersResponse : LiveData<Resource<ArrayList<FocusedWinbackCustomerListResponse>>>
        get() = _getFocusWinbackCustomersResponse

    fun getFocusWinbackCustomers(allocatedUserId:String,appVersion:String,leadType:String,methodName:String,token:String) {
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so setting value directly is allowed
            // here. Observers get Loading and then the repository result while the suspend call is
            // in flight.
            _getFocusWinbackCustomersResponse.value = Resource.Loading
            _getFocusWinbackCustomersResponse.value = focWinRepository.fetchFocusWinbackCustomers(allocatedUserId,appVersion,leadType,methodName,token)
        }
    }

    /**
     * LiveData redelivers its latest value to each new observer. Setting Reset after a result has
     * been handled keeps the old result from being processed again when the screen re-subscribes.
     */
    fun resetFocusWinbackCustomersResponseHandler() {
        _getFocusWinbackCustomersResponse.value = Resource.Reset
    }

    private val _focusWinbackSaveFeedbackDetailsResponse = MutableLiveData<Resource<ArrayList<FocusedWinbackSaveFeedbackResponse>>>()
    val getFocusWinbackSaveFeedbackDetailsResponse : LiveData<Resource<ArrayList<FocusedWinbackSaveFeedbackResponse>>>
        get() = _focusWinbackSaveFeedbackDetailsResponse

    /**
     * Reading this before the first call to getFocusWinbackSaveFeedbackSaveDetails throws
     * UninitializedPropertyAccessException. Each call replaces it.
     */
    lateinit var focusedWinbackSaveFeedbackRequest: FocusedWinbackSaveFeedbackRequest

    fun getFocusWinbackSaveFeedbackSaveDetails(dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {

            // Every key read here with !! must be present in the map, matched exactly and
            // case-sensitively. A missing key throws NullPointerException inside the coroutine
            // before Loading is emitted, so observers see no change. The null arguments fill
            // constructor slots the map does not supply.
            focusedWinbackSaveFeedbackRequest = FocusedWinbackSaveFeedbackRequest(
                dataHashMap["AllocationType"]!!, null,
                dataHashMap["CallDuration"]!!, dataHashMap["CallEndTime"]!!, dataHashMap["CallStartTime"]!!, dataHashMap["CalledBy"]!!,
                dataHashMap["CalledOn"]!!, dataHashMap["FeedbackRemarks"]!!, dataHashMap["FeedbackStatus"]!!, dataHashMap["PTCDate"]!!,
                null, null, dataHashMap["TopupCustId"]!!, dataHashMap["CallMaskingReferenceKey"]!!
            )
            _focusWinbackSaveFeedbackDetailsResponse.value = Resource.Loading
            _focusWinbackSaveFeedbackDetailsResponse.value = focWinRepository.fetchFocusWinbackSaveDetails(focusedWinbackSaveFeedbackRequest)
        }
    }

    /**
     * Emits Reset so an already handled save result is not replayed to a new observer.
     */
    fun resetFocusWinbackSaveFeedbackDetailsResponseHandler() {
        _focusWinbackSaveFeedbackDetailsResponse.value = Resource.Reset
    }

    private val _getWinBackCRMSaveDetailsResponse = MutableLiveData<Resource<ArrayList<FocusedWinbackCRMSaveResponse>>>()
    val getWinBackCRMSaveDetailsResponse : LiveData<Resource<ArrayList<FocusedWinbackCRMSaveResponse>>>
        get() = _getWinBackCRMSaveDetailsResponse

    lateinit var focusedWinBackCRMSaveRequest: FocusedWinbackCRMSaveRequest


    fun getWinBackCRMSaveDetails(dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {

            // Same precondition as the feedback request. Note that the key here is
            // "TopUpCustomerID", while the feedback map uses "TopupCustId", so one map cannot
            // serve both calls.
            focusedWinBackCRMSaveRequest = FocusedWinbackCRMSaveRequest(
                dataHashMap["AllocatedUserID"]!!, null,
                dataHashMap["CampaignID"]!!,dataHashMap["City"]!!,
                dataHashMap["CreatedBy"]!!, dataHashMap["EmailID"]!!,dataHashMap["FirstName"]!!,
                dataHashMap["LastName"]!!,dataHashMap["LoanType"]!!,
                null,dataHashMap["MobileNumber"]!!, dataHashMap["Pincode"]!!, null,
                dataHashMap["TopUpCustomerID"]!!
            )

            _getWinBackCRMSaveDetailsResponse.value = Resource.Loading
            _getWinBackCRMSaveDetailsResponse.value = focWinRepository.fetchWinBackCRMSaveDetails(focusedWinBackCRMSaveRequest)
        }
    }

    /**
     * Emits Reset after the CRM save result is consumed, matching the other two reset methods.
     */
    fun resetWinBackCRMSaveDetailsResponseHandler() {
        _getWinBackCRMSaveDetailsResponse.value = Resource.Reset
    }

}
