/*
 * Holds screen state for a big-loan customer list and the loan details of one customer, both
 * fetched through MegaMigrationRepository. Each fetch runs in viewModelScope, which is cancelled
 * when the ViewModel is cleared. It sets its LiveData to Resource.Loading and then to whatever
 * Resource the repository returns. The reset methods put Resource.Reset into the matching LiveData
 * without a network call. The clicked-item fields are plain vars, not observed, and keep the
 * user's selection between calls.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.MegaMigrationRepository
import com.mibetia.android.clicktocall.data.responses.BigLoanCustomerResponse
import com.mibetia.android.clicktocall.data.responses.BigLoansMoreDetailsResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class MegaMigrationViewModel @Inject constructor(
    private val megaMigrationRepository: MegaMigrationRepository
) : ViewModel() {

    //Selected Item details, set when user clicks on an item on the list
    var campaignIDClickedItem: String? = null
    var campaignNameClickedItem: String? = null
    var menuBucketIdClickedItem: String? = null
    var menuBucketNameClickedItem: String? = null
    var schemeBucketIdClickedItem: String? = null
    var campaignID: String? = null

    //big loan customers response to reference on the view
    private val _getBigLoanCustomersResponse: MutableLiveData<Resource<ArrayList<BigLoanCustomerResponse>>> =
        MutableLiveData()
    /**
     * Observers get a read-only view, and only this class writes the backing MutableLiveData.
     */
    val getBigLoanCustomersResponse: LiveData<Resource<ArrayList<BigLoanCustomerResponse>>>
        get() {
            return _getBigLoanCustomersResponse
        }

    //Get big loan customers response
    fun getBigLoanCustomers(methodName: String, orgUnitID:String, appVersion:String, token:String, allocationUserID:String, campaignID:String, menuBucketId:String ) {
        viewModelScope.launch {
            // Loading is posted before the suspend call, so observers can show progress while the
            // repository works.
            _getBigLoanCustomersResponse.value = Resource.Loading

            val response = megaMigrationRepository.fetchMegaMigrationCustomers(methodName, orgUnitID, appVersion ,token, allocationUserID, campaignID, menuBucketId)
            // The repository's Resource replaces Loading. If two calls overlap, whichever finishes
            // last leaves its result here.
            _getBigLoanCustomersResponse.value = response
        }
    }

    /**
     * Sets the customer-list result to Resource.Reset and makes no repository call.
     */
    fun resetTopupCustomersResponseHandler(){
        _getBigLoanCustomersResponse.value = Resource.Reset
    }

    //Get big loan more details response
    private val _getBigLoanMoreDetailsResponse: MutableLiveData<Resource<ArrayList<BigLoansMoreDetailsResponse>>> =
        MutableLiveData()
    val getBigLoanMoreDetailsResponse: LiveData<Resource<ArrayList<BigLoansMoreDetailsResponse>>>
        get() {
            return _getBigLoanMoreDetailsResponse
        }

    /**
     * The parameter order differs from getBigLoanCustomers, with appVersion first and token last.
     * The values pass to the repository in that order, so callers must match it.
     */
    fun getBigLoanMoreDetails(appVersion: String, methodName: String, orgUnitId:String, customerId:String, campaignId :String, menuBucketId: String, token: String) {
        viewModelScope.launch {
            _getBigLoanMoreDetailsResponse.value = Resource.Loading

            val response = megaMigrationRepository.fetchMegaMigrationLoanDetails(appVersion, methodName, orgUnitId, customerId, campaignId, menuBucketId, token)
            _getBigLoanMoreDetailsResponse.value = response
        }
    }

    fun resetBigLoanMoreDetailsResponseHandler(){
        _getBigLoanMoreDetailsResponse.value = Resource.Reset
    }
}
