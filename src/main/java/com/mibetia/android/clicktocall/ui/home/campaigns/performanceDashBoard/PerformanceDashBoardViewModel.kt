/*
 * Runs two independent dashboard fetches through the injected repository and exposes each result
 * as LiveData for the UI to observe. Each fetch method builds a request from its arguments, stores
 * it in a lateinit field, then launches a coroutine on viewModelScope that sets Loading and
 * afterwards the repository's result. Only the performance stream has a reset method, which lets
 * observers clear its last delivered value.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Resource2
import com.mibetia.android.clicktocall.data.repository.PerformanceDashboardRepository
import com.mibetia.android.clicktocall.data.requests.DashboardRequest
import com.mibetia.android.clicktocall.data.requests.PerformanceDashboardRequest
import com.mibetia.android.clicktocall.data.responses.DashboardResponse
import com.mibetia.android.clicktocall.data.responses.PerformanceDashboardResponse
import com.mibetia.android.clicktocall.data.responses.PerformanceDashboardResultSet2
import javax.inject.Inject
import kotlinx.coroutines.launch

class PerformanceDashBoardViewModel @Inject constructor(  private val performanceDashboardRepository: PerformanceDashboardRepository):ViewModel() {
    lateinit var dashboardRequest: DashboardRequest
    private val _getCampaignWiseDashboardValuesResponse= MutableLiveData<Resource<ArrayList<DashboardResponse>>>()
    /**
     * Resource2 carries two lists; filled by getCampaignwisePerformanceDashboardValues and cleared
     * by resetCampaignwisePerformanceDashboardValuesResponseHandler.
     */
    private val _getPerformanceDashboardResponse= MutableLiveData<Resource2<ArrayList<PerformanceDashboardResponse>, ArrayList<PerformanceDashboardResultSet2>>>()
    val getPerformanceDashboardResponse: LiveData<Resource2<ArrayList<PerformanceDashboardResponse>, ArrayList<PerformanceDashboardResultSet2>>>
        get()= _getPerformanceDashboardResponse


    /**
     * Reading this before the first getCampaignwisePerformanceDashboardValues call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var performanceDashboardRequest: PerformanceDashboardRequest
    fun getCampaignwisePerformanceDashboardValues(
        allocateUserId: String, orgUnitID: String, campaignID: String,fromDate: String,toDate :String
    ) {
        // The first and last two constructor arguments are passed as null; only the caller's five
        // values are filled in.
        performanceDashboardRequest = PerformanceDashboardRequest(
            null,
            allocateUserId,
            orgUnitID,
            campaignID,
            fromDate,
            toDate,null,null
        )


        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed,
            // and observers see Loading before the suspend call returns; with overlapping calls,
            // whichever finishes last sets the final value.
            _getPerformanceDashboardResponse.value = Resource2.Loading
            _getPerformanceDashboardResponse.value =
                performanceDashboardRepository.getCampaignWisePerformanceDashboardValues(
                    performanceDashboardRequest
                )
        }
    }

    fun resetCampaignwisePerformanceDashboardValuesResponseHandler() {
        // LiveData replays its latest value to new observers, so after this they receive Reset
        // instead of the previous response.
        _getPerformanceDashboardResponse.value = Resource2.Reset
    }



    val getCampaignWiseDashboardValuesResponse: LiveData<Resource<ArrayList<DashboardResponse>>>
        get() = _getCampaignWiseDashboardValuesResponse

    /**
     * Builds a DashboardRequest and feeds getCampaignWiseDashboardValuesResponse via the
     * repository's getCampaignWiseDashboardValues.
     */
    fun getHistogramPerformanceDashboardValues(allocateUserId: String, campaignID: String) {
        dashboardRequest = DashboardRequest(
            null,
            allocateUserId,
            campaignID,null,null
        )
        viewModelScope.launch {
            _getCampaignWiseDashboardValuesResponse.value = Resource.Loading
            _getCampaignWiseDashboardValuesResponse.value =
                performanceDashboardRepository.getCampaignWiseDashboardValues(
                    dashboardRequest
                )
        }
    }
}
