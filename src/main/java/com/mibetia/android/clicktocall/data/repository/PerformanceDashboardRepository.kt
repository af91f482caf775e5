/*
 * Fetches campaign-wise dashboard data through ServiceApi. Each method stamps the caller's request
 * with a method-name constant, the stored user token and a fixed app version, then passes the API
 * call to a wrapper inherited from BaseRepository. The performance call returns two result lists
 * through Resource2, and the histogram call returns one list through Resource.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Resource2
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.DashboardRequest
import com.mibetia.android.clicktocall.data.requests.PerformanceDashboardRequest
import com.mibetia.android.clicktocall.data.responses.DashboardResponse
import com.mibetia.android.clicktocall.data.responses.PerformanceDashboardResponse
import com.mibetia.android.clicktocall.data.responses.PerformanceDashboardResultSet2
import com.mibetia.android.clicktocall.util.AppConstantsC2C

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class PerformanceDashboardRepository @Inject constructor(private val api: ServiceApi, private val preferences: UserPreferences) : BaseRepository(api, preferences) {

    suspend fun getCampaignWisePerformanceDashboardValues(performanceDashboardRequest : PerformanceDashboardRequest) : Resource2<ArrayList<PerformanceDashboardResponse>, ArrayList<PerformanceDashboardResultSet2>> {
        // The request is changed in place, so the caller's object keeps these values after the
        // call.
        performanceDashboardRequest.MethodName = AppConstantsC2C.API_PERFORMANCE_DASHBOARD
        // Suspends until userToken emits once; a null token throws NullPointerException here,
        // before any request is sent.
        performanceDashboardRequest.Token = preferences.userToken.first()!!
        performanceDashboardRequest.AppVersion = "4.6"
        return safeApiCall2 {
            api.getCampaignWisePerformanceDashboardValues(performanceDashboardRequest)
        }

    }

    /**
     * Follows the same steps as above, but uses the histogram method name and the single-list
     * safeApiCall wrapper.
     */
    suspend fun getCampaignWiseDashboardValues(dashboardRequest : DashboardRequest) : Resource<ArrayList<DashboardResponse>> {
        dashboardRequest.MethodName = AppConstantsC2C.API_HISTOGRAM_PERFORMANCE_DASHBOARD
        dashboardRequest.Token = preferences.userToken.first()!!
        dashboardRequest.AppVersion = "4.6"

        return safeApiCall {
            api.getCampaignWiseDashboardValues(dashboardRequest)
        }

    }

}
