/*
 * Runs a Retrofit call on the IO dispatcher and wraps its body in Resource.Success. An error
 * status, a null body or any thrown error gives Resource.Loading instead of a failure.
 */
package com.mibetia.android.clicktocall.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

interface SafeApiCallAppUpdate {
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> Response<T>,
    ): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiCall()
                if (response.isSuccessful) {
                    Resource.Success(response.body()!!)
                } else {
                    Resource.Loading
                }
            } catch (e: Throwable) {
                Resource.Loading
            }
        }
    }
}
