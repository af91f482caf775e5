package com.mibetia.android.clicktocall.data.network

import android.content.Context
import com.mibetia.android.clicktocall.util.AppConstants
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the call-masking service's API on the base URL that the system property [ENDPOINT_SETTING] gives.
 * The code names no address for that service; AppConstants.ENDPOINT stands in when the property is not set.
 */
@Singleton
class CMDataSource @Inject constructor() {

    fun <Api> buildApi(api: Class<Api>, context: Context): Api =
        Retrofit.Builder()
            .baseUrl(System.getProperty(ENDPOINT_SETTING, AppConstants.ENDPOINT)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)

    companion object {
        const val ENDPOINT_SETTING = "clicktocall.cm.endpoint"
    }
}
