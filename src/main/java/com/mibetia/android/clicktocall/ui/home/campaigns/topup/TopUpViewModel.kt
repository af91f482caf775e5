/*
 * Holds the state and network calls behind the top-up campaign screens, passing every server call
 * through the injected TopUpRepository and publishing each result as LiveData. Every operation
 * follows one pattern: a public method launches a coroutine in viewModelScope, sets its private
 * MutableLiveData to Resource.Loading, then assigns the Resource the repository returns. A
 * matching reset method sets Resource.Reset so a result already handled is not acted on again.
 * Screens also set plain fields for customer, campaign and bucket selection, and pass string maps
 * that the save and verify methods turn into request objects stored in lateinit fields.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.TopUpRepository
import com.mibetia.android.clicktocall.data.requests.FeedbackSaveRequest
import com.mibetia.android.clicktocall.data.requests.SaveCrmLeadsRequest
import com.mibetia.android.clicktocall.data.requests.SaveCustomerSurveyRequest
import com.mibetia.android.clicktocall.data.requests.VerifyOtpRequest
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.data.responses.FeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.LoadCRMProductResponse
import com.mibetia.android.clicktocall.data.responses.LoadCRMSubProductResponse
import com.mibetia.android.clicktocall.data.responses.SaveCrmLeadResponse
import com.mibetia.android.clicktocall.data.responses.SaveCustomerSurveyResponse
import com.mibetia.android.clicktocall.data.responses.SendTopupOtpResposne
import com.mibetia.android.clicktocall.data.responses.TopupCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.VerifyOtpResponse
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Takes its repository through javax.inject constructor injection. Every coroutine it starts runs
 * in viewModelScope, so pending calls are cancelled when the ViewModel is cleared.
 */
class TopUpViewModel @Inject constructor(private val topUpRepository: TopUpRepository): ViewModel()  {

    /**
     * Plain mutable fields rather than LiveData, so nothing observes changes to them. Each stays
     * null until a screen assigns it, and this class never reads them itself.
     */
    var customerID: String? = null
    var campaignID: String? = null
    var customerName: String? = null
    var customerMobile: String? = null
    var isPlInterested: String? = null
    var isWorking: String? = null
    var isSalaryEligibleForPl: String? = null
    var calledBy: String? = null
    var isFrom: String? = null
    /**
     * Assigned only inside the matching save or verify method, and overwritten on each call.
     * Reading one before its method has run throws UninitializedPropertyAccessException.
     */
    lateinit var saveCustomerSurveyRequest: SaveCustomerSurveyRequest
    lateinit var saveCrmLeadsRequest: SaveCrmLeadsRequest
    lateinit var feedbackSaveRequest: FeedbackSaveRequest
    lateinit var verifyOtpRequest: VerifyOtpRequest

    // Campaigns
    var campaignIDClickedItemTopUp: String? = null
    var campaignNameClickedItemTopUp: String? = null

    // Buckets
    var menuBucketIdClickedItemTopUp: String? = null
    /**
     * Like the fields above, these selection values are only set and read by callers, and nothing
     * here reacts to them.
     */
    var menuBucketNameClickedItemTopUp: String? = null
    var schemeBucketIdClickedItemTopUp: String? = null

    var focusedLoanName: String? = null
    var focusLeadType: String? = null

    // Java-style forms (setX(), from) that some screens use for the fields above.
    @JvmName("setCustomerIDCall") fun setCustomerID(value: String?) { customerID = value }
    @JvmName("setCampaignIDCall") fun setCampaignID(value: String?) { campaignID = value }
    @JvmName("setCustomerNameCall") fun setCustomerName(value: String?) { customerName = value }
    @JvmName("setCustomerMobileCall") fun setCustomerMobile(value: String?) { customerMobile = value }
    @JvmName("setFromCall") fun setFrom(value: String?) { isFrom = value }
    /**
     * A delegate to the property reference ::isFrom, so reading or writing from goes straight to
     * isFrom. Its setter is renamed setFromAlias because the JVM name setFrom is already claimed
     * by setFrom's own JVM name being changed away from it.
     */
    @set:JvmName("setFromAlias") var from by ::isFrom
    @JvmName("setCampaignIDClickedItemTopUpCall") fun setCampaignIDClickedItemTopUp(value: String?) { campaignIDClickedItemTopUp = value }
    @JvmName("setCampaignNameClickedItemTopUpCall") fun setCampaignNameClickedItemTopUp(value: String?) { campaignNameClickedItemTopUp = value }
    @JvmName("setFocusedLoanNameCall") fun setFocusedLoanName(value: String?) { focusedLoanName = value }
    @JvmName("setFocusLeadTypeCall") fun setFocusLeadType(value: String?) { focusLeadType = value }


    // Top up customers response
    private val _getTopupCustomersResponse: MutableLiveData<Resource<ArrayList<TopupCustomerListResponse>>> = MutableLiveData()
    /**
     * Read-only view of the private MutableLiveData, so only this class can post states. Because
     * the MutableLiveData is created without a value, observers receive nothing until the first
     * call sets Resource.Loading.
     */
    val getTopupCustomersResponse: LiveData<Resource<ArrayList<TopupCustomerListResponse>>>
        get() = _getTopupCustomersResponse

    /**
     * Loading is set before the repository's suspend call, so an observer sees Loading and then
     * the returned Resource. If this is called twice before the first call returns, each coroutine
     * assigns its own result, and whichever finishes last leaves the final value.
     */
    fun getTopupCustomers(methodName: String, userId: String, appVersion: String, token: String, allocationType: String, bucketId: String, schemeBucketId: String) {
        viewModelScope.launch {
            // Show loading Progress bar
            _getTopupCustomersResponse.value = Resource.Loading
            _getTopupCustomersResponse.value = topUpRepository.fetchTopupCustomers(methodName, userId, appVersion, token, allocationType, bucketId, schemeBucketId)
        }
    }

    /**
     * LiveData delivers its latest value again to any observer that becomes active. Setting Reset
     * after a result is handled keeps a returning screen from processing the same response twice.
     */
    fun resetTopupCustomersResponseHandler() {
        _getTopupCustomersResponse.value = Resource.Reset
    }


    // Top up customer details response
    private val _getTopupLoanDetailsResponse: MutableLiveData<Resource<ArrayList<C2CLoanDetailsResponse>>> = MutableLiveData()
    val getTopupLoanDetailsResponse: LiveData<Resource<ArrayList<C2CLoanDetailsResponse>>>
        get() = _getTopupLoanDetailsResponse

    /**
     * Same Loading-then-result flow as getTopupCustomers, but on its own LiveData, so
     * customer-list and loan-detail states never overwrite each other.
     */
    fun getTopupLoanDetails(methodName: String, topupCustid: String, customerId: String, token: String, appVersion: String, bucketId: String, schemeBucketId: String) {
        viewModelScope.launch {
            // Show loading Progress bar
            _getTopupLoanDetailsResponse.value = Resource.Loading
            _getTopupLoanDetailsResponse.value = topUpRepository.fetchTopupLoanDetails(methodName, topupCustid, customerId, token, appVersion, bucketId, schemeBucketId)
        }
    }

    fun resetTopupLoanDetailsResponseHandler() {
        _getTopupLoanDetailsResponse.value = Resource.Reset
    }


    // Send OTP Request details
    private val _sendOtpRequestResponse: MutableLiveData<Resource<ArrayList<SendTopupOtpResposne>>> = MutableLiveData()
    val sendOtpRequestResponse: LiveData<Resource<ArrayList<SendTopupOtpResposne>>>
        get() = _sendOtpRequestResponse

    /**
     * All seven arguments are passed to the repository in the order received. The shared LiveData
     * holds whatever the latest send attempt returned.
     */
    fun sendOtpRequestDetails(appVersion: String, methodName: String, topupCustid: String, mobileNumber: String, token: String, loanAdvancedId: String, createdBy: String) {
        viewModelScope.launch {
            // Show loading Progress bar
            _sendOtpRequestResponse.value = Resource.Loading
            _sendOtpRequestResponse.value = topUpRepository.fetchSendOtpRequest(appVersion, methodName, topupCustid, mobileNumber, token, loanAdvancedId, createdBy)
        }
    }

    fun resetSendOtpRequestDetailsResponseHandler() {
        _sendOtpRequestResponse.value = Resource.Reset
    }


    // Get DDL Data details
    private val _getDDLDataResponse: MutableLiveData<Resource<ArrayList<GetDDLValuesResponse>>> = MutableLiveData()
    val getDDLDataDetailsResponse: LiveData<Resource<ArrayList<GetDDLValuesResponse>>>
        get() = _getDDLDataResponse
    /**
     * The property above compiles to a JVM getter named getGetDDLDataDetailsResponse, which would
     * clash with this function. The JvmName rename lets both forms return the same LiveData.
     */
    @JvmName("getGetDDLDataDetailsResponseCall") fun getGetDDLDataDetailsResponse() = getDDLDataDetailsResponse

    /**
     * groupId is forwarded with the other arguments to fetchDDLDataToSpinner, and the list it
     * returns is published here.
     */
    fun getDDLDataDetails(methodName: String, token: String, groupId: String, appVersion: String) {
        viewModelScope.launch {
            // Show loading Progress bar
            _getDDLDataResponse.value = Resource.Loading
            _getDDLDataResponse.value = topUpRepository.fetchDDLDataToSpinner(methodName, token, groupId, appVersion)
        }
    }

    fun resetDDLDataDetailsResponseHandler() {
        _getDDLDataResponse.value = Resource.Reset
    }


    // Save Feedback Details
    private val _saveFeedbackResponse: MutableLiveData<Resource<ArrayList<FeedbackSaveResponse>>> = MutableLiveData()
    val saveFeedbackResponse: LiveData<Resource<ArrayList<FeedbackSaveResponse>>>
        get() = _saveFeedbackResponse
    /**
     * Kotlin alias for saveFeedbackResponse. On the JVM, saveFeedbackResponse's getter is already
     * getSaveFeedbackResponse, which is why the function below is renamed with JvmName.
     */
    val getSaveFeedbackResponse get() = saveFeedbackResponse
    @JvmName("getSaveFeedbackResponseCall") fun getSaveFeedbackResponse() = saveFeedbackResponse

    /**
     * Builds the request on the calling thread before launching. It uses get(), so a missing key
     * gives a null field instead of throwing. For example, a map without "callMaskingReferenceKey"
     * sends CallMaskingReferenceKey as null. Map keys differ from the field names, such as
     * "callDurationForApi" filling CallDuration.
     */
    fun saveFeedbackDetails(dataHashMap: HashMap<String, String>) {

        // Preparing request body
        feedbackSaveRequest = FeedbackSaveRequest(
            CallDuration = dataHashMap.get("callDurationForApi"),
            CallEndTime = dataHashMap.get("callEndTime"),
            CallStartTime = dataHashMap.get("callStartTime"),
            CalledBy = dataHashMap.get("calledBy"),
            CalledOn = dataHashMap.get("calledOn"),
            FeedbackRemarks = dataHashMap.get("feedbackRemarks"),
            FeedbackStatus = dataHashMap.get("feedbackStatus"),
            TopupCustId = dataHashMap.get("topUpCustId"),
            LenderType = dataHashMap.get("lenderType"),
            LenderDisbursedAmount = dataHashMap.get("lenderDisbursedAmount"),
            AllocationType = dataHashMap.get("allocationType"),
            LoanAdvncId = dataHashMap.get("loanAdvncId"),
            CallMaskingReferenceKey = dataHashMap.get("callMaskingReferenceKey")
        )

        viewModelScope.launch {
            // Show loading Progress bar
            _saveFeedbackResponse.value = Resource.Loading
            // The request passed here is the one just stored in feedbackSaveRequest. A later call
            // replaces that field with its own request.
            _saveFeedbackResponse.value = topUpRepository.saveFeedBackInfo(feedbackSaveRequest)
        }
    }

    fun resetSaveFeedbackDetailsResponseHandler() {
        _saveFeedbackResponse.value = Resource.Reset
    }


    // Verify Otp and Amt details
    private val _getVerifyOtpAndAmtResponse: MutableLiveData<Resource<ArrayList<VerifyOtpResponse>>> = MutableLiveData()
    val getVerifyOtpAndAmtResponse: LiveData<Resource<ArrayList<VerifyOtpResponse>>>
        get() = _getVerifyOtpAndAmtResponse

    /**
     * All seven keys must be present, because each lookup uses !!. Note the spelling "oTPStatus".
     * A missing key throws NullPointerException inside the coroutine before Loading is set, so
     * observers of this LiveData see no change.
     */
    fun getVerifyOtpAndAmtDetails(dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {

            // Preparing request body
            verifyOtpRequest = VerifyOtpRequest(
                TopUpCustomerID = dataHashMap["topUpCustomerID"]!!,
                OTP = dataHashMap["otp"]!!,
                LoanAdvancedId = dataHashMap["loanAdvancedId"]!!,
                Topup_Amount = dataHashMap["topup_Amount"]!!,
                CustomerId = dataHashMap["customerId"]!!,
                CreatedBy = dataHashMap["createdBy"]!!,
                OTPStatus = dataHashMap["oTPStatus"]!!
            )

            // Show loading Progress bar
            _getVerifyOtpAndAmtResponse.value = Resource.Loading
            _getVerifyOtpAndAmtResponse.value = topUpRepository.fetchVerifyOtpAndAmount(verifyOtpRequest)
        }
    }

    fun resetVerifyOtpAndAmtDetailsResponseHandler() {
        _getVerifyOtpAndAmtResponse.value = Resource.Reset
    }


    // Save PL VL Reference Details
    private val _savePLVLReference: MutableLiveData<Resource<ArrayList<SaveCustomerSurveyResponse>>> = MutableLiveData()
    val savePLVLReference: LiveData<Resource<ArrayList<SaveCustomerSurveyResponse>>>
        get() = _savePLVLReference

    /**
     * Takes a MutableMap, unlike the other map-based methods. It requires all thirteen keys,
     * covering both the PL and the VL fields plus VehiclePurchaseDate, because each uses !!. An
     * entry present with an empty string passes, while a missing one throws before Loading is
     * emitted.
     */
    fun savePLVLReferenceDetails(dataHashMap: MutableMap<String, String>) {
        viewModelScope.launch {

            // Preparing request body
            saveCustomerSurveyRequest = SaveCustomerSurveyRequest(
                CustomerId = dataHashMap["CustomerId"]!!,
                CalledBy = dataHashMap["CalledBy"]!!,
                CampaignId = dataHashMap["CampaignId"]!!,

                PlInterested = dataHashMap["PlInterested"]!!,
                plIsWorking = dataHashMap["plIsWorking"]!!,
                IsSalaryEligibleForpl = dataHashMap["IsSalaryEligibleForpl"]!!,

                VlInterested = dataHashMap["VlInterested"]!!,
                vlOccupationType = dataHashMap["vlOccupationType"]!!,
                IsSalaryEligibleForVl = dataHashMap["IsSalaryEligibleForVl"]!!,

                VlItrFiled = dataHashMap["VlItrFiled"]!!,
                VlIsPropertyAvailable = dataHashMap["VlIsPropertyAvailable"]!!,
                VlIsLongTermStay = dataHashMap["VlIsLongTermStay"]!!,

                VehiclePurchaseDate = dataHashMap["VehiclePurchaseDate"]!!
            )

            // Show loading Progress bar
            _savePLVLReference.value = Resource.Loading
            // The response type is SaveCustomerSurveyResponse, and the request object is stored in
            // saveCustomerSurveyRequest, even though the LiveData and repository method are named
            // for PL VL references.
            _savePLVLReference.value = topUpRepository.savePLVLReferenceDetails(saveCustomerSurveyRequest)
        }
    }


    fun resetSavePLVLReferenceResponseHandler() {
        _savePLVLReference.value = Resource.Reset
    }


    // Load CRM Products
    private val _loadCRMProducts: MutableLiveData<Resource<ArrayList<LoadCRMProductResponse>>> = MutableLiveData()
    /**
     * Products and sub-products use separate LiveData, so loading sub-products leaves the product
     * list's last state unchanged.
     */
    val getCRMProducts: LiveData<Resource<ArrayList<LoadCRMProductResponse>>>
        get() = _loadCRMProducts

    fun getCRMProductsDetails(methodName: String, appVersion: String, token: String) {
        viewModelScope.launch {
            // Show loading Progress bar
            _loadCRMProducts.value = Resource.Loading
            _loadCRMProducts.value = topUpRepository.fetchCRMProducts(methodName, appVersion, token)
        }
    }

    fun resetCRMProductsDetailsResponseHandler() {
        _loadCRMProducts.value = Resource.Reset
    }


    // Load CRM Sub-Products
    private val _loadCRMSubProducts: MutableLiveData<Resource<ArrayList<LoadCRMSubProductResponse>>> = MutableLiveData()
    val getCRMSubProducts: LiveData<Resource<ArrayList<LoadCRMSubProductResponse>>>
        get() = _loadCRMSubProducts

    /**
     * crmProductId is forwarded unchanged to the repository. Each call replaces the previous
     * sub-product state for this LiveData.
     */
    fun getCRMSubProductsDetails(methodName: String, crmProductId: String, appVersion: String, token: String) {
        viewModelScope.launch {
            // Show loading Progress bar
            _loadCRMSubProducts.value = Resource.Loading
            _loadCRMSubProducts.value = topUpRepository.fetchCRMSubProducts(methodName, crmProductId, appVersion, token)
        }
    }

    fun resetCRMSubProductsDetailsResponseHandler() {
        _loadCRMSubProducts.value = Resource.Reset
    }


    // Save CRM Products
    private val _saveCRMProducts: MutableLiveData<Resource<ArrayList<SaveCrmLeadResponse>>> = MutableLiveData()
    val saveCRMProducts: LiveData<Resource<ArrayList<SaveCrmLeadResponse>>>
        get() = _saveCRMProducts

    /**
     * Requires all sixteen keys, because each lookup uses !!. Keys start in lower case even where
     * the field name is an acronym, such as "cRMProductID" for CRMProductID and "cRMProductkey"
     * for CRMProductkey. Any missing key throws NullPointerException before Loading is set.
     */
    fun saveCRMProductsDetails(dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {
            // Preparing request body
            saveCrmLeadsRequest = SaveCrmLeadsRequest(
                AllocatedUserID = dataHashMap["allocatedUserID"]!!,
                CampaignID = dataHashMap["campaignID"]!!,
                FirstName = dataHashMap["firstName"]!!,
                LastName = dataHashMap["lastName"]!!,
                MobileNumber = dataHashMap["mobileNumber"]!!,
                EmailID = dataHashMap["emailID"]!!,
                City = dataHashMap["city"]!!,
                Pincode = dataHashMap["pincode"]!!,
                CRMProductID = dataHashMap["cRMProductID"]!!,
                CRMSubProductID = dataHashMap["cRMSubProductID"]!!,
                CustomerID = dataHashMap["customerID"]!!,
                CreatedBy = dataHashMap["createdBy"]!!,
                SubProduct = dataHashMap["subProduct"]!!,
                LayoutKey = dataHashMap["layoutKey"]!!,
                LayoutKey2 = dataHashMap["layoutKey2"]!!,
                CRMProductkey = dataHashMap["cRMProductkey"]!!
            )

            // Show loading Progress bar
            _saveCRMProducts.value = Resource.Loading
            _saveCRMProducts.value = topUpRepository.fetchSaveCRMProducts(saveCrmLeadsRequest)
        }
    }

    /**
     * Clears the save state so a re-observing screen does not treat an earlier save result as new.
     */
    fun resetSaveCRMProductsDetailsResponseHandler() {
        _saveCRMProducts.value = Resource.Reset
    }

}
