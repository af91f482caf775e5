/*
 * Holds two LiveData streams fed from RDVRepository, one for a campaign's customer list and one
 * for a single customer's loan details. Each fetch method sets Loading and then the repository's
 * Resource from a viewModelScope coroutine, and each reset method overwrites the held value with
 * Reset.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.RDVRepository
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.data.responses.RdvCustomerListResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class RDVViewModel @Inject
constructor(
    private val rdvRepository: RDVRepository
) : ViewModel() {

    private val _getRdvCustomerListResponse: MutableLiveData<Resource<ArrayList<RdvCustomerListResponse>>> =
        MutableLiveData()
    val getRdvCustomerListResponse: LiveData<Resource<ArrayList<RdvCustomerListResponse>>> get() = _getRdvCustomerListResponse

    fun getRdvCustomerList(campaignID: String) {
        viewModelScope.launch {
            // Loading is set before the suspending repository call, so observers see it first; the
            // result then replaces it within the same coroutine.
            _getRdvCustomerListResponse.value = Resource.Loading
            _getRdvCustomerListResponse.value = rdvRepository.fetchRdvCustomerList(campaignID)
        }
    }

    fun resetRdvCustomerListResponseHandler() {
        // Uses setValue, so it has to be called on the main thread.
        _getRdvCustomerListResponse.value = Resource.Reset
    }

    private val _getRDVLoanDetailsResponse: MutableLiveData<Resource<ArrayList<C2CLoanDetailsResponse>>> =
        MutableLiveData()
    val getRDVLoanDetailsResponse: LiveData<Resource<ArrayList<C2CLoanDetailsResponse>>> get() = _getRDVLoanDetailsResponse

    fun getRDVLoanDetails(campaignId: String, customerId: String) {
        viewModelScope.launch {
            _getRDVLoanDetailsResponse.value = Resource.Loading
            _getRDVLoanDetailsResponse.value =
                rdvRepository.fetchRDVLoanDetails(campaignId, customerId)
        }
    }

    fun resetRDVLoanDetailsResponseHandler() {
        _getRDVLoanDetailsResponse.value = Resource.Reset
    }
}
