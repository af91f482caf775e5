/*
 * Keeps the state of the micro PL customer request for observers. getMicroPLCustomers posts
 * Loading and then the repository's Resource result, and resetMicroPLCustomersResponseHandler
 * posts Reset in place of the last result.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.MicroPLRepository
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

class MicroPLViewModel @Inject constructor(
    private val microPLRepository: MicroPLRepository
) : ViewModel() {

    private val _getMicroPLCustomersResponse:
            MutableLiveData<Resource<ArrayList<InactiveCustomerListResponse>>> = MutableLiveData()

    val getMicroPLCustomersResponse: LiveData<Resource<ArrayList<InactiveCustomerListResponse>>>
        get() = _getMicroPLCustomersResponse
    /**
     * JvmName is needed because the property getter already compiles to
     * getGetMicroPLCustomersResponse, and two methods with that name would clash on the JVM.
     */
    @JvmName("getGetMicroPLCustomersResponseCall") fun getGetMicroPLCustomersResponse() = getMicroPLCustomersResponse

    fun getMicroPLCustomers(appVersion: String, methodName: String, token: String, userID: String, allocationType: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so observers receive Loading before the
            // suspending fetch returns.
            _getMicroPLCustomersResponse.value = Resource.Loading
            _getMicroPLCustomersResponse.value = microPLRepository.fetchMicroPLCustomers(appVersion, methodName, token, userID, allocationType)
        }
    }

    fun resetMicroPLCustomersResponseHandler() {
        // Observers that are subscribed receive Reset in place of the last Loading or result
        // value.
        _getMicroPLCustomersResponse.value = Resource.Reset
    }

}
