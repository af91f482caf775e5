/*
 * Runs three separate CRM request channels: loading leads, saving call feedback, and loading a
 * lead's status. Each channel keeps a private MutableLiveData behind a read-only LiveData, plus a
 * method that launches a coroutine in viewModelScope. That coroutine posts Loading and then the
 * repository's Resource. A reset method posts Reset. Because LiveData replays its last value to
 * new observers, calling reset after handling a result keeps that result from being delivered
 * again to a re-attached screen.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.CRMLeadRepository
import com.mibetia.android.clicktocall.data.requests.CrmSaveFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.CrmFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.CrmLeadCustomersResponse
import com.mibetia.android.clicktocall.data.responses.GetCrmLeadStatusResponse
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class CRMLeadViewModel @Inject constructor(
    private val crmLeadRepository: CRMLeadRepository,
): ViewModel() {

    //CRM Leads
    private val _getCrmLeadsResponse = MutableLiveData<Resource<ArrayList<CrmLeadCustomersResponse>>>()
    val getCrmLeadsResponse: LiveData<Resource<ArrayList<CrmLeadCustomersResponse>>>
        get() = _getCrmLeadsResponse

    /**
     * The arguments are passed to fetchCrmLeads in the same order they are received, so callers
     * must keep this order.
     */
    fun getCrmLeads(
        appVersion: String, methodName: String, token: String, orgUnitId: String, roleId: String, allocatedUserId: String
    ) {
        viewModelScope.launch {
            // Loading is set first so observers can show progress; the next line replaces it with
            // whatever Resource the repository returns.
            _getCrmLeadsResponse.value = Resource.Loading
            _getCrmLeadsResponse.value = crmLeadRepository.fetchCrmLeads(appVersion, methodName, token, orgUnitId, roleId, allocatedUserId)
        }
    }
    /**
     * Overwrites the last leads result with Reset, so an observer attaching later receives Reset
     * instead of a stale success or error.
     */
    fun resetCrmLeadsResponseHandler() {
        _getCrmLeadsResponse.value = Resource.Reset
    }

    //CRM Campaign Feedback Details
    private val _getCrmCampaignFeedbackSaveResponse = MutableLiveData<Resource<ArrayList<CrmFeedbackSaveResponse>>>()
    val getCrmCampaignFeedbackSaveResponse: LiveData<Resource<ArrayList<CrmFeedbackSaveResponse>>>
        get() = _getCrmCampaignFeedbackSaveResponse
    /**
     * Reading this before the feedback coroutine has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crmSaveFeedbackRequest: CrmSaveFeedbackRequest

    /**
     * Every key read below must be present with a non-null value. A missing key makes its !! throw
     * a NullPointerException inside the coroutine, before Loading is posted, so observers see no
     * change.
     */
    fun getCrmCampaignFeedbackDetails(dataHashMap:HashMap<String, String>) {
        viewModelScope.launch {
            // prevFeedbackId, callbackDateTime and preferredDate keep their defaults
            crmSaveFeedbackRequest = CrmSaveFeedbackRequest(
                CRMId = dataHashMap["CRMId"]!!, CRMLeadId = dataHashMap["CRMLeadId"]!!,
                CallDuration = dataHashMap["CallDuration"]!!, CallEndTime = dataHashMap["CallEndTime"]!!, CallStartTime = dataHashMap["CallStartTime"]!!,
                CalledBy = dataHashMap["CalledBy"]!!, CalledOn = dataHashMap["CalledOn"]!!, FeedbackRemarks = dataHashMap["FeedbackRemarks"]!!,
                FeedbackStatus = dataHashMap["FeedbackStatus"]!!, FollowupDate = dataHashMap["FollowupDate"]!!, LostReason = dataHashMap["LostReason"]!!,
                ReasonForClosing=dataHashMap["ReasonForClosing"]!!, BranchCode = dataHashMap["BranchCode"]!!, PrevFeedbackStatus = dataHashMap["PrevFeedbackStatus"]!!,
                CallMaskingReferenceKey = dataHashMap["CallMaskingReferenceKey"]!!)
            // The built request is kept in the field above, so it stays readable after the save
            // call.
            _getCrmCampaignFeedbackSaveResponse.value = Resource.Loading
            _getCrmCampaignFeedbackSaveResponse.value = crmLeadRepository.fetchCrmCampaignFeedbackSave(crmSaveFeedbackRequest)
        }
    }

    fun resetCrmCampaignFeedbackDetailsResponseHandler() {
        _getCrmCampaignFeedbackSaveResponse.value = Resource.Reset
    }

    //CRM Lead Status
    private val _getCrmLeadStatusResponse = MutableLiveData<Resource<ArrayList<GetCrmLeadStatusResponse>>>()
    val getCrmLeadStatusResponse: LiveData<Resource<ArrayList<GetCrmLeadStatusResponse>>>
        get() = _getCrmLeadStatusResponse

    /**
     * This parameter order differs from getCrmLeads, with methodName first and appVersion third,
     * and is forwarded unchanged to fetchCrmLeadStatus.
     */
    fun getCrmLeadStatus(
        methodName: String, token: String, appVersion: String, crmLeadId: String, c2cCrmID: String
    ) {
        viewModelScope.launch {
            _getCrmLeadStatusResponse.value = Resource.Loading
            _getCrmLeadStatusResponse.value = crmLeadRepository.fetchCrmLeadStatus(methodName, token, appVersion, crmLeadId, c2cCrmID)
        }
    }

    /**
     * Posts Reset so a re-attached observer does not handle the previous status result again.
     */
    fun resetCrmLeadStatusResponseHandler() {
        _getCrmLeadStatusResponse.value = Resource.Reset
    }
}
