/*
 * Builds request objects for big-loan customer lists and per-customer loan details, then sends
 * them through safeApiCall, which wraps each response list in a Resource. Every value, including
 * the token and app version, comes from the caller, since neither method reads preferences.
 */
package com.mibetia.android.clicktocall.data.repository

import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.SafeAPICall
import com.mibetia.android.clicktocall.data.network.ServiceApi
import com.mibetia.android.clicktocall.data.requests.BigLoanCustomerRequest
import com.mibetia.android.clicktocall.data.requests.BigLoanMoreDetailsRequest
import com.mibetia.android.clicktocall.data.responses.BigLoanCustomerResponse
import com.mibetia.android.clicktocall.data.responses.BigLoansMoreDetailsResponse
import javax.inject.Inject

class MegaMigrationRepository @Inject constructor(
    private val api: ServiceApi,
    private val preferences: UserPreferences
) : SafeAPICall{

    suspend fun fetchMegaMigrationCustomers(
        methodName: String,
        orgUnitID: String,
        appVersion: String,
        token:String,
        allocationUserID:String,
        campaignID:String,
        menuBucketId:String
        ): Resource<ArrayList<BigLoanCustomerResponse>> {

        // All seven arguments are strings passed by position, so this order must match
        // BigLoanCustomerRequest's constructor, because a swap still compiles.
        val bigLoanCustomerRequest = BigLoanCustomerRequest(methodName,orgUnitID,appVersion,token,allocationUserID,campaignID,menuBucketId)
        return safeApiCall {
            api.getBigLoanCustomers(bigLoanCustomerRequest)
        }
    }

    suspend fun fetchMegaMigrationLoanDetails(
        appVersion: String,
        methodName:String,
        orgUnitId:String,
        customerId:String,
        campaignId:String,
        menuBucketId:String,
        token:String
    ): Resource<ArrayList<BigLoansMoreDetailsResponse>> {
        // Here appVersion comes first and the token last, which is a different order from the
        // customer request, so match BigLoanMoreDetailsRequest's constructor position by position.
        val bigLoanMoreDetailsRequest = BigLoanMoreDetailsRequest(appVersion,methodName,orgUnitId,customerId,campaignId,menuBucketId,token)
        return safeApiCall {
            api.getBigLoansMoreDetails(bigLoanMoreDetailsRequest)
        }
    }
}
