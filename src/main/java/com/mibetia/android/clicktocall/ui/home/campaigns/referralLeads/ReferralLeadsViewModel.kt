/*
 * Holds the state for a referral-leads screen: it loads a campaign's leads for an agent, loads a
 * lead's earlier follow-ups, and saves call feedback through the repository. Each of the three
 * flows has a private MutableLiveData exposed read-only, which a fetch sets to Loading and then to
 * the repository's result. A matching reset method sets it to Reset.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.ReferralLeadsRepository
import com.mibetia.android.clicktocall.data.requests.SaveLeadsCallFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.AgentWiseLeadResponse
import com.mibetia.android.clicktocall.data.responses.LeadsPrevFollowupResponse
import com.mibetia.android.clicktocall.data.responses.SaveLeadsCallFeedbackResponse
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReferralLeadsViewModel @Inject constructor(private val refLeadsRepository: ReferralLeadsRepository) :
    ViewModel() {

    /**
     * Holds the agent-wise lead list state; only this class writes it, and observers read
     * getLeadDetailsAgentWiseResponse.
     */
    private val _getLeadDetailsAgentWiseResponse =
        MutableLiveData<Resource<ArrayList<AgentWiseLeadResponse>>>()
    val getLeadDetailsAgentWiseResponse: LiveData<Resource<ArrayList<AgentWiseLeadResponse>>>
        get() = _getLeadDetailsAgentWiseResponse

    fun getLeadDetailsAgentWise(
        methodName: String, token: String, appVersion: String, campaignID: String, allocatedUserID: String
    ) {
        // viewModelScope cancels this work when the ViewModel is cleared, and it runs on the main
        // thread, so assigning value directly is allowed and observers get Loading before the
        // result.
        viewModelScope.launch {
            _getLeadDetailsAgentWiseResponse.value = Resource.Loading
            _getLeadDetailsAgentWiseResponse.value = refLeadsRepository.fetchLeadDetailsAgentWise(methodName, token, appVersion, campaignID, allocatedUserID)
        }
    }

    /**
     * LiveData replays its latest value to new observers, so setting Reset after a result is
     * handled keeps that result from being acted on again.
     */
    fun resetLeadDetailsAgentWiseResponseHandler() {
        _getLeadDetailsAgentWiseResponse.value = Resource.Reset
    }

    private val _getLeadPrevFollowupResponse =
        MutableLiveData<Resource<ArrayList<LeadsPrevFollowupResponse>>>()
    val getLeadPrevFollowupResponse: LiveData<Resource<ArrayList<LeadsPrevFollowupResponse>>>
        get() = _getLeadPrevFollowupResponse

    fun getLeadPrevFollowup(methodName: String, leadID: String, appVersion: String, token: String) {
        viewModelScope.launch {
            _getLeadPrevFollowupResponse.value = Resource.Loading
            _getLeadPrevFollowupResponse.value = refLeadsRepository.fetchLeadPrevFollowup(methodName, leadID, appVersion, token)
        }
    }

    fun resetLeadPrevFollowupResponseHandler() {
        _getLeadPrevFollowupResponse.value = Resource.Reset
    }

    /**
     * Reading this before the first getCrmCampaignFeedbackDetails call throws, since lateinit has
     * no value yet; each call replaces it.
     */
    lateinit var saveLeadsCallFeedbackRequest: SaveLeadsCallFeedbackRequest

    private val _leadCallFeedbackSaveResponse =
        MutableLiveData<Resource<ArrayList<SaveLeadsCallFeedbackResponse>>>()
    val getLeadCallFeedbackSaveResponse: LiveData<Resource<ArrayList<SaveLeadsCallFeedbackResponse>>>
        get() = _leadCallFeedbackSaveResponse

    fun getCrmCampaignFeedbackDetails(dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {
            // The map must hold LeadId, FeedbackID and AllocatedUserID; a missing key throws here,
            // before Loading is posted.
            val leadId = dataHashMap["LeadId"]!!
            val feedbackId = dataHashMap["FeedbackID"]!!
            val allocatedUserId = dataHashMap["AllocatedUserID"]!!

            // The leading request fields keep their default values
            saveLeadsCallFeedbackRequest =
                SaveLeadsCallFeedbackRequest(
                    LeadId = leadId,
                    FeedbackID = feedbackId,
                    AllocatedUserID = allocatedUserId
                )

            _leadCallFeedbackSaveResponse.value = Resource.Loading
            _leadCallFeedbackSaveResponse.value =
                refLeadsRepository.fetchLeadCallFeedback(saveLeadsCallFeedbackRequest)
        }
    }

    fun resetLeadCallFeedbackSaveDetailsResponseHandler() {
        _leadCallFeedbackSaveResponse.value = Resource.Reset
    }
}
