/*
 * Declares two Retrofit suspend GET calls to the same relative path, "v1/", which differ only in
 * their query parameters, including a method value the caller supplies.
 */
package com.mibetia.android.clicktocall.data.network

import com.mibetia.android.clicktocall.data.responses.CallStatusResponse
import com.mibetia.android.clicktocall.data.responses.MakeCallResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CMApi {

    /**
     * The Kotlin parameter named returns is sent under the query key return.
     */
    @GET("v1/")
    suspend fun callMasking(
            @Query("api_key") apiKey: String,
            @Query("method") method: String,
            @Query("format") format: String,
            @Query("caller") caller: String,
            @Query("receiver") receiver: String,
            @Query("return") returns: String
    ): MakeCallResponse

    /**
     * Because the return type is not Response, a non-2xx reply makes this call throw instead of
     * returning a value.
     */
    @GET("v1/")
    suspend fun callStatus(
            @Query("api_key") apiKey: String,
            @Query("method") method: String,
            @Query("id") id: String,
            @Query("format") format: String
    ): CallStatusResponse

}
