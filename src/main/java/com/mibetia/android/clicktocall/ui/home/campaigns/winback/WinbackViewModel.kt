/*
 * Loads inactive customers for the winback screen and exposes progress through one LiveData: a
 * fetch publishes Loading and then the repository's Resource, while a reset publishes
 * Resource.Reset. Nullable fields hold caller-set values for the chosen customer, call and menu
 * item.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.WinbackRepository
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class WinbackViewModel @Inject constructor(private val winBackRepository: WinbackRepository) :
    ViewModel() {

    /**
     * Writable only inside this class; observers get the read-only view declared below.
     */
    private val _getInactiveCustomersResponse =
        MutableLiveData<Resource<ArrayList<InactiveCustomerListResponse>>>()
    val getInactiveCustomersResponse: LiveData<Resource<ArrayList<InactiveCustomerListResponse>>>
        get() = _getInactiveCustomersResponse


    fun getInactiveCustomers(
        appVersion: String,
        methodName: String,
        token: String,
        userID: String,
        menuBucketID: String
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so this value is set before the suspending
            // fetch starts and observers see Loading first, then the result.
            _getInactiveCustomersResponse.value = Resource.Loading
            _getInactiveCustomersResponse.value = winBackRepository.fetchInactiveCustomers(
                appVersion,
                methodName,
                token,
                userID,
                menuBucketID
            )
        }
    }

    fun resetInactiveCustomersResponseHandler() {
        _getInactiveCustomersResponse.value = Resource.Reset
    }

    /**
     * No method in this class reads or writes these fields; each stays null until a caller sets
     * it.
     */
    var customerID: String? = null
    var statusID: String? = null
    var customerName: String? = null
    var callDuration: String? = null
    var callDurationFeedbackSave: String? = null
    var bingoDetails: String? = null
    var customerMobile: String? = null
    var menuBucketIdClickedItem: String? = null
    var menuBucketNameClickedItem: String? = null
    var campaignNameClickedItem: String? = null
    var campaignIDClickedItem: String? = null
}
