/*
 * Holds the state of the birthday customer request for the UI and fetches it through the
 * repository. Callers observe getBirthdayCustomersResponse, call getBirthdayCustomers to load, and
 * call resetBirthdayCustomersResponseHandler once a result has been handled.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.BirthdayRepository
import com.mibetia.android.clicktocall.data.responses.BirthdayCustomerListResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Birthday ViewModel
 */
class BirthdayViewModel @Inject constructor(private val birthdayRepository: BirthdayRepository) :
    ViewModel() {

    // Birthday Customers Response MutableLiveData
    private val _getBirthdayCustomersResponse: MutableLiveData<Resource<ArrayList<BirthdayCustomerListResponse>>> =
        MutableLiveData()
    /**
     * Read-only view of the private MutableLiveData, so only this ViewModel can publish states.
     */
    val getBirthdayCustomersResponse: LiveData<Resource<ArrayList<BirthdayCustomerListResponse>>>
        get() = _getBirthdayCustomersResponse

    // Get List of Birthday Customers
    fun getBirthdayCustomers(
        appVersion: String,
        allocationType: String,
        userId: String,
        methodName: String,
        token: String
    ) {
        // viewModelScope cancels the fetch when the ViewModel is cleared. It runs on the main
        // thread, where setting value is allowed.
        viewModelScope.launch {
            // Loading is published before the suspending call, so observers can show progress
            // until the repository result replaces it.
            _getBirthdayCustomersResponse.value = Resource.Loading
            _getBirthdayCustomersResponse.value =
                birthdayRepository.fetchBirthdayCustomers(
                    appVersion,
                    allocationType,
                    userId,
                    methodName,
                    token
                )
        }
    }

    // Reset GetBirthdayCustomersResponse Handler
    fun resetBirthdayCustomersResponseHandler() {
        // LiveData gives its latest value again to new observers, so Reset keeps an already
        // handled result from being handled twice.
        _getBirthdayCustomersResponse.value = Resource.Reset
    }
}
