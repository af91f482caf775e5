/*
 * Runs three requests through FocusRepository: a customer list, previous follow-ups for one
 * customer, and a CRM save. Each fetch launches in viewModelScope and publishes Resource.Loading
 * to its own MutableLiveData, then the repository's result. Views observe the matching read-only
 * LiveData getter. The reset methods put Resource.Reset into one stream so an observer can tell a
 * handled result from a new one. The class also holds the chosen lead type, loan name and title as
 * plain mutable state.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.FocusRepository
import com.mibetia.android.clicktocall.data.requests.FocusCRMSaveRequest
import com.mibetia.android.clicktocall.data.responses.FocusCRMSaveResponse
import com.mibetia.android.clicktocall.data.responses.FocusCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.FocusPrevFollowUpResponse
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class FocusViewModel @Inject constructor(
    private val focusRepository: FocusRepository
) : ViewModel() {

    /**
     * Private mutable streams; each is written only inside this class and read outside through a
     * LiveData getter of the same result type.
     */
    private val _getFocusWinbackCustomersResponse = MutableLiveData<Resource<ArrayList<FocusCustomerListResponse>>>()
    private val _getFocusPrevFollowUpResponse = MutableLiveData<Resource<ArrayList<FocusPrevFollowUpResponse>>>()
    private val _getFocusCRMSaveDetailsResponse = MutableLiveData<Resource<ArrayList<FocusCRMSaveResponse>>>()

    val getFocusCustomersResponse: LiveData<Resource<ArrayList<FocusCustomerListResponse>>>
        get() = _getFocusWinbackCustomersResponse

    /**
     * Assigned only by getFocusCRMSaveDetails; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var focusCRMSaveRequest: FocusCRMSaveRequest

    var focusLeadType: String ?= null
    var focusedLoanName: String ?= null
    var focusedTitle: String ?= null
    /**
     * The JvmName annotations stop these functions from clashing with the JVM accessors Kotlin
     * generates for the properties above, which already carry the getFocusedTitle and set...
     * names.
     */
    @JvmName("getFocusedTitleCall") fun getFocusedTitle() = focusedTitle
    @JvmName("setFocusedTitleCall") fun setFocusedTitle(value: String?) { focusedTitle = value }
    @JvmName("setFocusedLoanNameCall") fun setFocusedLoanName(value: String?) { focusedLoanName = value }
    @JvmName("setFocusLeadTypeCall") fun setFocusLeadType(value: String?) { focusLeadType = value }

    fun getFocusCustomers(
        methodName: String,
        allocatedUserId: String,
        leadType: String,
        token: String,
        appVersion: String
    ) {
        // viewModelScope runs on the main thread and is cancelled when the ViewModel is cleared,
        // so LiveData.value can be set directly and an unfinished request is dropped.
        viewModelScope.launch {
            _getFocusWinbackCustomersResponse.value = Resource.Loading
            _getFocusWinbackCustomersResponse.value = focusRepository.fetchFocusCustomers(
                methodName = methodName,
                allocatedUserId = allocatedUserId,
                leadType = leadType,
                token = token,
                appVersion = appVersion
            )
        }
    }

    /**
     * LiveData replays its last value to new observers; Reset replaces it so a handled result is
     * not delivered again.
     */
    fun resetFocusCustomersResponseHandler() {
        _getFocusWinbackCustomersResponse.value = Resource.Reset
    }

    val getFocusPrevFollowUpResponse: LiveData<Resource<ArrayList<FocusPrevFollowUpResponse>>>
        get() = _getFocusPrevFollowUpResponse

    fun getFocusPrevFollowUp(
        methodName: String,
        topUpCustID: String,
        appVersion: String,
        token: String
    ) {
        viewModelScope.launch {
            _getFocusPrevFollowUpResponse.value = Resource.Loading
            _getFocusPrevFollowUpResponse.value = focusRepository.fetchFocusPrevFollowUp(
                methodName = methodName,
                topUpCustID = topUpCustID,
                appVersion = appVersion,
                token = token
            )
        }
    }

    fun resetFocusPrevFollowUpResponseHandler() {
        _getFocusPrevFollowUpResponse.value = Resource.Reset
    }

    val getFocusCRMSaveDetailsResponse: LiveData<Resource<ArrayList<FocusCRMSaveResponse>>>
        get() = _getFocusCRMSaveDetailsResponse

    fun getFocusCRMSaveDetails(
        dataHashMap: HashMap<String, String>,
    ) {
        viewModelScope.launch {
            // A missing AllocatedUserID makes let return null and the trailing !! throw
            // NullPointerException. Any other missing key throws at its own !!, so every key must
            // be present.
            focusCRMSaveRequest =
                dataHashMap["AllocatedUserID"]?.let {
                    FocusCRMSaveRequest(
                        AllocatedUserID = it,
                        CampaignID = dataHashMap["CampaignID"]!!,
                        City = dataHashMap["City"]!!,
                        CreatedBy = dataHashMap["CreatedBy"]!!,
                        EmailID = dataHashMap["EmailID"]!!,
                        FirstName = dataHashMap["FirstName"]!!,
                        LastName = dataHashMap["LastName"]!!,
                        LoanType = dataHashMap["LoanType"]!!,
                        MobileNumber = dataHashMap["MobileNumber"]!!,
                        Pincode = dataHashMap["Pincode"]!!,
                        TopUpCustomerID = dataHashMap["TopUpCustomerID"]!!,
                    )
                }!!
            // Loading is published only after the request is built, so a failed build leaves this
            // stream at its previous value.
            _getFocusCRMSaveDetailsResponse.value = Resource.Loading
            _getFocusCRMSaveDetailsResponse.value = focusRepository.fetchFocusCRMSaveDetails(
                focusCRMSaveRequest
            )
        }
    }

    fun resetFocusCRMSaveDetailsResponseHandler() {
        _getFocusCRMSaveDetailsResponse.value = Resource.Reset
    }

}
