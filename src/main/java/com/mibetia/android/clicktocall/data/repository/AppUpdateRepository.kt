/*
 * Singleton repository that sends the app version and a method name to ServiceApi.checkForUpdate
 * through SafeApiCallAppUpdate. Callers get Resource.Success with the parsed
 * CheckForUpdateResponse. An error status, a null body or an exception gives Resource.Loading.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.SafeApiCallAppUpdate
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.CheckForUpdateRequest
import com.mibetia.android.clicktocall.data.responses.CheckForUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpdateRepository @Inject constructor(
    private val api: ServiceApi
) : SafeApiCallAppUpdate {

    suspend fun checkForUpdate(appVersion: String, methodName: String): Resource<CheckForUpdateResponse> {
        return safeApiCall {
            api.checkForUpdate(
                CheckForUpdateRequest(
                    appVersion,
                    methodName
                )
            )
        }
    }
}
