/*
 * Holds the dashboard's selected-campaign fields and runs three independent fetches: CBS role IDs,
 * the campaign list and campaign menu details. Each fetch launches in viewModelScope, publishes
 * Resource.Loading, then publishes whatever Resource the repository returns, all through read-only
 * LiveData. Each fetch has a matching reset method that sets Resource.Reset, so observers stop
 * seeing the last result. The three flows share only the repository.
 */
package com.mibetia.android.clicktocall.ui.home.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.DashBoardRepository
import com.mibetia.android.clicktocall.data.responses.CampaignListResponse
import com.mibetia.android.clicktocall.data.responses.CampaignMenuDetailsResponse
import com.mibetia.android.clicktocall.data.responses.CbsRoleIdResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class DashboardViewModel @Inject constructor(private val dashBoardRepository: DashBoardRepository) :
    ViewModel() {

    /**
     * The setter is renamed on the JVM so that the explicit setCampaignID below does not clash
     * with the generated setter's signature.
     */
    @set:JvmName("campaignID")
    var campaignID: String? = null
    /**
     * Both accessors are renamed on the JVM so that the hand-written get and set functions below
     * compile alongside the property.
     */
    @get:JvmName("campaignIDClickedItem") @set:JvmName("campaignIDClickedItem")
    var campaignIDClickedItem: String? = null
    /**
     * These bucket fields have no explicit accessors, so they need no JvmName renaming; the name
     * fields start as an empty string while the ID fields start as null.
     */
    var menuBucketIdClickedItem: String? = null
    var schemeBucketIdClickedItem: String? = null
    @get:JvmName("campaignNameClickedItem") @set:JvmName("campaignNameClickedItem")
    var campaignNameClickedItem: String? = ""
    var menuBucketNameClickedItem: String? = ""

    fun setCampaignID(campaignID: String?) { this.campaignID = campaignID }
    fun getCampaignIDClickedItem() = campaignIDClickedItem
    fun setCampaignIDClickedItem(campaignIDClickedItem: String?) { this.campaignIDClickedItem = campaignIDClickedItem }
    fun getCampaignNameClickedItem() = campaignNameClickedItem
    fun setCampaignNameClickedItem(campaignNameClickedItem: String?) { this.campaignNameClickedItem = campaignNameClickedItem }

    private val _getCbsResponse = MutableLiveData<Resource<ArrayList<CbsRoleIdResponse>?>>()
    val getCbsRollIDResponse: LiveData<Resource<ArrayList<CbsRoleIdResponse>?>>
        get() = _getCbsResponse

    fun getCbsRoleID() {
        viewModelScope.launch {
            // Loading is assigned on the main dispatcher before the suspending call, so observers
            // see it first. Cancelling viewModelScope on clear drops any pending result.
            _getCbsResponse.value = Resource.Loading
            // Each call launches its own coroutine, so overlapping calls can finish in any order
            // and the last one to finish sets the value.
            _getCbsResponse.value = dashBoardRepository.fetchCbsRoleID()
        }
    }

    fun resetCbsRoleIDResponseHandler() {
        _getCbsResponse.value = Resource.Reset
    }

    private val _getCampaignListResponse =
        MutableLiveData<Resource<ArrayList<CampaignListResponse>?>>()
    val getCampaignListResponse: LiveData<Resource<ArrayList<CampaignListResponse>?>>
        get() = _getCampaignListResponse

    fun getCampaignList(
        appVersion: String,
        corporateId: String,
        methodName: String,
        token: String
    ) {
        viewModelScope.launch {
            _getCampaignListResponse.value = Resource.Loading
            _getCampaignListResponse.value =
                dashBoardRepository.fetchCampaignList(appVersion, corporateId, methodName, token)
        }
    }

    fun resetCampaignListResponseHandler() {
        _getCampaignListResponse.value = Resource.Reset
    }

    private val _getCampaignMenuDetailsResponse =
        MutableLiveData<Resource<ArrayList<CampaignMenuDetailsResponse>>>()
    val getCampaignMenuDetailsResponse: LiveData<Resource<ArrayList<CampaignMenuDetailsResponse>>>
        get() = _getCampaignMenuDetailsResponse

    fun getCampaignMenuDetails(
        appVersion: String,
        methodName: String,
        campaignID: String,
        token: String
    ) {
        viewModelScope.launch {
            _getCampaignMenuDetailsResponse.value = Resource.Loading
            // This uses the campaignID parameter, which shadows the stored campaignID property.
            _getCampaignMenuDetailsResponse.value = dashBoardRepository.fetchCampaignMenuDetails(
                appVersion, methodName, campaignID, token
            )
        }
    }

    fun resetCampaignMenuDetailsHandler() {
        _getCampaignMenuDetailsResponse.value = Resource.Reset
    }
}
