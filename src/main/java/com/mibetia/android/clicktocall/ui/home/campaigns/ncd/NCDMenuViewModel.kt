/*
 * Loads the NCD customer list and saves call feedback through NCDMenuRepository, publishing each
 * result as a Resource through a private MutableLiveData exposed as read-only LiveData. Each
 * request runs in viewModelScope, first posting Loading and then the repository's result, so
 * observers see two updates per call. The reset methods post Reset to clear the last stored
 * result. The clicked-item fields only hold values for callers; no code here reads them.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.NCDMenuRepository
import com.mibetia.android.clicktocall.data.requests.NcdFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.responses.FeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.NcdCustomerListResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository is supplied by constructor injection; the name renewalRepository refers to the
 * NCD repository.
 */
class NCDMenuViewModel @Inject constructor(private val renewalRepository: NCDMenuRepository) : ViewModel() {

    // MutableLiveData which can be changed
    private val _getNcdCustomersResponse = MutableLiveData<Resource<ArrayList<NcdCustomerListResponse>>>()
    private val _getNcdCallFeedbackSaveResponse = MutableLiveData<Resource<ArrayList<FeedbackSaveResponse>>>()

    // CallFeedbackSave request
    lateinit var ncdFeedbackSaveRequest: NcdFeedbackSaveRequest


    /**
     * These four fields are null until a caller sets them.
     */
    var campaignIDClickedItem: String? = null
    var campaignNameClickedItem: String? = null
    var menuBucketIdClickedItem: String? = null
    var menuBucketNameClickedItem: String? = null

    // LiveData which cannot be changed
    val getNcdCustomersResponse : LiveData<Resource<ArrayList<NcdCustomerListResponse>>>
        get()  = _getNcdCustomersResponse

    fun getNcdCustomers(appVersion : String,methodName: String, token: String, orgUnitId: String,allocatedUserId : String,campaignId : String,menuBucketId : String) {
        viewModelScope.launch {

            // Setting Loading before the repository call gives observers a loading state that the
            // result then replaces.
            _getNcdCustomersResponse.value = Resource.Loading
            // Overlapping calls each post their own result, so whichever finishes last stays as
            // the current value.
            _getNcdCustomersResponse.value = renewalRepository.fetchNcdCustomers(appVersion ,methodName,token,orgUnitId,allocatedUserId,campaignId,menuBucketId)
        }
    }



    // reset response handlers
    fun resetNcdCustomersResponseHandler() {
        // LiveData replays its latest value to new observers, so after Reset a returning screen
        // receives Reset instead of the previous customer result.
        _getNcdCustomersResponse.value = Resource.Reset
    }

    // LiveData which cannot be changed
    val getNcdCallFeedbackSaveResponse : LiveData<Resource<ArrayList<FeedbackSaveResponse>>>
        get()  = _getNcdCallFeedbackSaveResponse

    /**
     * Maps the string map onto an NcdFeedbackSaveRequest, stores it in ncdFeedbackSaveRequest, and
     * posts the save result.
     */
    fun getNcdCallFeedbackDetails(dataHashMap : HashMap<String,String>) {
        viewModelScope.launch {

            // Keys are matched exactly, including the spelling AppoinmentFixedDate. Any missing
            // key throws NullPointerException here, before Loading is posted.
            val allocationType = dataHashMap["AllocationType"]!!
            val callDuration = dataHashMap["CallDuration"]!!
            val callEndTime = dataHashMap["CallEndTime"]!!
            val lenderDisbursedAmount = dataHashMap["LenderDisbursedAmount"]!!
            val callStartTime = dataHashMap["CallStartTime"]!!
            val calledBy = dataHashMap["CalledBy"]!!
            val calledOn = dataHashMap["CalledOn"]!!
            val feedbackRemarks = dataHashMap["FeedbackRemarks"]!!
            val feedbackStatus = dataHashMap["FeedbackStatus"]!!
            val followupDate = dataHashMap["FollowupDate"]!!
            val topupCustId = dataHashMap["TopupCustId"]!!
            val appoinmentFixedDate = dataHashMap["AppoinmentFixedDate"]!!
            val campaignId = dataHashMap["CampaignID"]!!
            val city = dataHashMap["City"]!!
            val emailId = dataHashMap["EmailID"]!!
            val firstName = dataHashMap["FirstName"]!!
            val lastName = dataHashMap["LastName"]!!
            val mobileNumber = dataHashMap["MobileNumber"]!!
            val pincode = dataHashMap["Pincode"]!!
            // the first three request fields keep their defaults
            ncdFeedbackSaveRequest = NcdFeedbackSaveRequest(AllocationType = allocationType,CallDuration = callDuration,
                CallEndTime = callEndTime,LenderDisbursedAmount = lenderDisbursedAmount,CallStartTime = callStartTime,
                CalledBy = calledBy,CalledOn = calledOn,FeedbackRemarks = feedbackRemarks,FeedbackStatus = feedbackStatus,
                FollowupDate = followupDate,TopupCustId = topupCustId,AppoinmentFixedDate = appoinmentFixedDate,
                CampaignID = campaignId,City = city,EmailID = emailId,FirstName = firstName,LastName = lastName,
                MobileNumber = mobileNumber,Pincode = pincode)

            // ncdFeedbackSaveRequest is assigned before this point, so it can be read once the
            // save starts.
            _getNcdCallFeedbackSaveResponse.value = Resource.Loading
            _getNcdCallFeedbackSaveResponse.value = renewalRepository.fetchNcdCallFeedbackSave(ncdFeedbackSaveRequest)
        }
    }

    // reset response handlers
    fun resetNcdCallFeedbackDetailsResponseHandler() {
        // Clears the stored save result so that observers attached later do not receive the
        // previous save outcome again.
        _getNcdCallFeedbackSaveResponse.value = Resource.Reset
    }


}
