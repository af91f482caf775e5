/*
 * Holds state for a home-loan customer calling screen and exposes two LiveData channels backed by
 * HomeLoanRepository. Each request method posts Resource.Loading, then replaces it with the
 * repository's result on the same LiveData, so observers see loading before the outcome. The reset
 * methods push Resource.Reset so a handled result can be cleared. The public vars carry call
 * details and UI flags for the screen; this class never reads them itself.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.homeloan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.HomeLoanRepository
import com.mibetia.android.clicktocall.data.requests.ZilZipFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.ZilZipCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipFeedbackSaveResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

data class HomeLoanViewModel @Inject constructor(private val userRepository: HomeLoanRepository) :
    ViewModel() {

    var callMaskingId: String? = ""
    var callMaskingApiKey: String? = ""
    var callerPhone: String? = ""
    var receiverPhone: String? = ""
    var CORPORATE : String? = ""
    var callStartTimeForApi = ""
    var callEndTimeForApi = ""
    /**
     * Starts as the string "0", not empty like the other call fields.
     */
    var callDurationForApi = "0"
    var customerId: String? = ""
    var customerName: String? = ""
    var topUpCustomerID: String? = ""
    var feedbackReasonId: Int? = 0
    var customerList: ArrayList<ZilZipCustomerListResponse> = ArrayList()

    private val _getCustomerResponse: MutableLiveData<Resource<ArrayList<ZilZipCustomerListResponse>>> =
        MutableLiveData()
    val getHomeLoanCustomerListResponse: LiveData<Resource<ArrayList<ZilZipCustomerListResponse>>>
        get() = _getCustomerResponse
    /**
     * The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
     * the repository returns.
     */
    fun getHomeLoanCustomerList(campaignId: String, menuBucketId: String) {
        viewModelScope.launch {
            _getCustomerResponse.value = Resource.Loading
            _getCustomerResponse.value = userRepository.fetchCustomerList(campaignId, menuBucketId)
        }
    }
    /**
     * Setting value directly needs the main thread, as LiveData.setValue requires.
     */
    fun resetGetCustomerListResponseHandler(){
        _getCustomerResponse.value =  Resource.Reset
    }

    var isKaleyraCalling = false
    var isDefaultCalling = false
    var isDialogShowing = false
    var isBottomSheetOpen:Boolean = false

    //SaveFeedback
    var startTime :Long = 0
    var endTime :Long = 0

    private val _saveHomeLoanFeedbackResponse: MutableLiveData<Resource<ArrayList<ZilZipFeedbackSaveResponse>>> =
        MutableLiveData()
    val saveHomeLoanFeedbackResponse: LiveData<Resource<ArrayList<ZilZipFeedbackSaveResponse>>>
        get() = _saveHomeLoanFeedbackResponse
    /**
     * Fills the request only from dataHashMap entries, and a missing key becomes null. For
     * example, a map holding only CallDuration gives a request whose other map-backed slots are
     * all null. The remaining slots are fixed empty strings or null.
     */
    fun saveHomeLoanFeedbackDetails(dataHashMap: HashMap<String, String?>){
        var feedbackRequest= ZilZipFeedbackRequest(
            dataHashMap["AllocationType"],"",
            dataHashMap["CallDuration"], dataHashMap["CallEndTime"],
            "", dataHashMap["CallStartTime"],
            dataHashMap["CalledBy"], dataHashMap["CalledOn"],
            dataHashMap["CategoryId"], null,
            dataHashMap["FeedbackRemarks"], dataHashMap["FeedbackStatus"],
            dataHashMap["InvestedAmount"],

            "",
            "", "", null,
            dataHashMap["PtcDate"],
            dataHashMap["TopupCustId"], null, null)

        // Loading is set inside the coroutine, so it always precedes the result on the same
        // LiveData.
        viewModelScope.launch {
            _saveHomeLoanFeedbackResponse.value = Resource.Loading
            _saveHomeLoanFeedbackResponse.value = userRepository.saveHomeLoanFeedBackInfo(feedbackRequest)
        }
    }
    fun resetSaveFeedbackDetailsResponseHandler(){
        _saveHomeLoanFeedbackResponse.value =  Resource.Reset
    }

}
