/*
 * Holds the door-collection screen state as two LiveData streams: one for the customer list and
 * one for the result of saving feedback. Each fetch runs in viewModelScope, first posts Loading
 * and then posts whatever the repository returns. The reset methods replace the last value with
 * Reset, so observers that later receive the current value do not act on an old result again.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.D2DRepository
import com.mibetia.android.clicktocall.data.requests.DoorCollectionFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.responses.DoorCollectionFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.DoorCollectionResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class D2DViewModel @Inject constructor(
    private val d2dRepository: D2DRepository
): ViewModel() {

    /**
     * The mutable backing field is written only inside this class; observers get the read-only
     * view below.
     */
    private val _getDoorCollectionCustomersResponse: MutableLiveData<Resource<ArrayList<DoorCollectionResponse>>> = MutableLiveData()
    val getDoorCollectionCustomersResponse: LiveData<Resource<ArrayList<DoorCollectionResponse>>>
        get() = _getDoorCollectionCustomersResponse

    /**
     * viewModelScope runs on the main dispatcher, so setting value directly is allowed, and the
     * request is cancelled when the ViewModel is cleared.
     */
    fun getDoorCollectionCustomers(methodName: String, allocatedUserId: String, campaignId: String, appVersion: String, token: String) {
        viewModelScope.launch {
            _getDoorCollectionCustomersResponse.value = Resource.Loading
            _getDoorCollectionCustomersResponse.value = d2dRepository.fetchDoorCollectionCustomerList(methodName, allocatedUserId, campaignId, appVersion, token)
        }
    }

    /**
     * LiveData re-delivers its latest value to new observers, so clearing it here stops a finished
     * result from being handled twice.
     */
    fun resetDoorCollectionCustomersResponseHandler() {
        _getDoorCollectionCustomersResponse.value = Resource.Reset
    }

    /**
     * Reading this before the first feedback save throws UninitializedPropertyAccessException,
     * because it is assigned only inside the coroutine below.
     */
    lateinit var doorCollectionFeedbackSaveRequest: DoorCollectionFeedbackSaveRequest
    private val _doorCollectionFeedbackSaveDetailsResponse: MutableLiveData<Resource<ArrayList<DoorCollectionFeedbackSaveResponse>>> = MutableLiveData()
    val getDoorCollectionFeedbackSaveDetailsResponse: LiveData<Resource<ArrayList<DoorCollectionFeedbackSaveResponse>>>
        get() = _doorCollectionFeedbackSaveDetailsResponse

    /**
     * Every key used below must be present and non-null; a missing key throws NullPointerException
     * inside the coroutine before Loading is posted, so observers see no state change.
     */
    fun getDoorCollectionFeedbackSaveSaveDetails(dataHashMap: HashMap<String, String?>) {
        viewModelScope.launch {
            // The first field and the two fields after campaignId keep their default values
            doorCollectionFeedbackSaveRequest = DoorCollectionFeedbackSaveRequest(
                CustomerId = dataHashMap["CustomerId"]!!,
                OrgUnitId = dataHashMap["OrgUnitId"]!!,
                FeedbackStatus = dataHashMap["FeedbackStatus"]!!,
                FeedbackRemarks = dataHashMap["FeedbackRemarks"]!!,
                CallEndTime = dataHashMap["CallEndTime"]!!,
                CalledBy = dataHashMap["CalledBy"]!!,
                CampaignId = dataHashMap["CampaignId"]!!,
                AllocationType = dataHashMap["AllocationType"]!!,
                CallDuration = dataHashMap["CallDuration"]!!,
                CallStartTime = dataHashMap["CallStartTime"]!!,
                LenderDisbursedAmount = dataHashMap["LenderDisbursedAmount"]!!,
                LenderType = dataHashMap["LenderType"]!!,
                TopupCustId = dataHashMap["TopupCustId"]!!,
                LoanAdvncId = dataHashMap["LoanAdvncId"]!!,
                CalledOn = dataHashMap["CalledOn"]!!,
                LoanNo = dataHashMap["LoanNo"]!!,
                CustomerName = dataHashMap["CustomerName"]!!,
                AgentName = dataHashMap["AgentName"]!!,
                CollectedAmount = dataHashMap["CollectedAmount"]!!,
                CashPaidFromVoice = dataHashMap["CashPaidFromVoice"]!!,
                ExcessCash = dataHashMap["ExcessCash"]!!
            )

            // Loading is posted only after the request is built, so the repository always receives
            // the request stored in the public field.
            _doorCollectionFeedbackSaveDetailsResponse.value = Resource.Loading
            _doorCollectionFeedbackSaveDetailsResponse.value = d2dRepository.fetchDoorCollectionFeedbackSaveDetails(doorCollectionFeedbackSaveRequest)
        }
    }

    /**
     * Works the same way as the customer-list reset, but for the save result.
     */
    fun resetDoorCollectionFeedbackSaveDetailsResponseHandler() {
        _doorCollectionFeedbackSaveDetailsResponse.value = Resource.Reset
    }

}
