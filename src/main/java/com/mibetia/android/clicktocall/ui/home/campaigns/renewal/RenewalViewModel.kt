/*
 * Runs the renewal campaign's network calls in viewModelScope and publishes each outcome through
 * its own MutableLiveData, which is exposed read-only as LiveData. Every fetch method first sets
 * Resource.Loading and then sets whatever the repository returns, and a matching reset method sets
 * Resource.Reset. Three fetches build their request object from a string map and store it in a
 * lateinit field before sending it. Six nullable strings hold the current bucket, status and
 * campaign selection; they are only set and read through the accessors and are never passed to a
 * fetch.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.RenewalRepository
import com.mibetia.android.clicktocall.data.requests.FeedBackDetail
import com.mibetia.android.clicktocall.data.requests.PnPaLoanRequest
import com.mibetia.android.clicktocall.data.requests.PnpaCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.PnpaFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.responses.PnPaCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.PnpaFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.PnpaLoanRenewalResponse
import com.mibetia.android.clicktocall.data.responses.PnpaLoanResponse
import com.mibetia.android.clicktocall.data.responses.PnpaStatusCountResponse
import com.mibetia.android.clicktocall.data.responses.WhatsappLinkResponse

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The repository is the only constructor dependency, and every LiveData result below comes from
 * one of its calls.
 */
class RenewalViewModel @Inject constructor(
    private val renewalRepository: RenewalRepository
) : ViewModel() {

    /**
     * All six selection fields start as null and stay null until a setter runs, so callers of the
     * getters must handle null.
     */
    private var menuBucketIdClickedItem: String? = null
    private var menuBucketNameClickedItem: String? = null
    private var statusID: String? = null
    private var statusName: String? = null
    private var campaignNameClickedItem: String? = null
    private var campaignIDClickedItem: String? = null

    //Requests
    lateinit var pnPaCustomerRequest: PnpaCustomerListRequest
    /**
     * These lateinit requests, like pnPaCustomerRequest above, are assigned only inside the
     * coroutine of their fetch method. Reading one before that coroutine has run throws
     * UninitializedPropertyAccessException. A second call replaces the stored request.
     */
    lateinit var pnPaLoanRequest: PnPaLoanRequest
    lateinit var feedbackSaveRequest: PnpaFeedbackSaveRequest

    /**
     * Each backing field keeps only its latest Resource. LiveData replays that value to any
     * observer that attaches later, which is why every one of these has a reset method.
     */
    private val _getStatusCountResponse =
        MutableLiveData<Resource<ArrayList<PnpaStatusCountResponse>>>()
    private val _getPnPaCustomersResponse =
        MutableLiveData<Resource<ArrayList<PnPaCustomerListResponse>>>()
    private val _getPnPaLoanDetailsResponse = MutableLiveData<Resource<ArrayList<PnpaLoanResponse>>>()
    private val _sendRPPLinkShareResponse =
        MutableLiveData<Resource<ArrayList<PnpaFeedbackSaveResponse>>>()
    private val _sendWhatsappLinkResponse =
        MutableLiveData<Resource<ArrayList<WhatsappLinkResponse>>>()
    private val _getPnPaLoanRenewalResponse =
        MutableLiveData<Resource<ArrayList<PnpaLoanRenewalResponse>>>()
    private val _savePnPaFeedbackDetailResponse =
        MutableLiveData<Resource<ArrayList<PnpaFeedbackSaveResponse>>>()

    fun getMenuBucketIdClickedItem(): String? {
        return menuBucketIdClickedItem
    }

    fun setMenuBucketIdClickedItem(menuBucketIdClickedItem: String?) {
        this.menuBucketIdClickedItem = menuBucketIdClickedItem
    }

    fun getMenuBucketNameClickedItem(): String? {
        return menuBucketNameClickedItem
    }

    fun setMenuBucketNameClickedItem(menuBucketNameClickedItem: String?) {
        this.menuBucketNameClickedItem = menuBucketNameClickedItem
    }

    fun getStatusID(): String? {
        return statusID
    }

    fun setStatusID(statusID: String?) {
        this.statusID = statusID
    }

    fun getStatusName(): String? {
        return statusName
    }

    fun setStatusName(statusName: String?) {
        this.statusName = statusName
    }
    fun getCampaignNameClickedItem(): String? {
        return campaignNameClickedItem
    }

    fun setCampaignNameClickedItem(campaignNameClickedItem: String?) {
        this.campaignNameClickedItem = campaignNameClickedItem
    }
    fun getCampaignIDClickedItem(): String? {
        return campaignIDClickedItem
    }

    fun setCampaignIDClickedItem(campaignIdClickedItem: String?) {
        this.campaignIDClickedItem = campaignIdClickedItem
    }

    /**
     * Only this class can write the value, because the property is typed as LiveData while the
     * backing field stays mutable.
     */
    val getStatusCountResponse: LiveData<Resource<ArrayList<PnpaStatusCountResponse>>>
        get() = _getStatusCountResponse

    /**
     * All six arguments are forwarded to fetchStatusCount unchanged and in the same order, so the
     * argument order here must match the repository signature.
     */
    fun getStatusCount(
        methodName: String,
        allocatedUserId: String,
        orgUnitId: String,
        campaignId: String,
        appVersion: String,
        token: String,

    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so each assignment notifies active
            // observers at once. They see Loading first, and the repository's result then replaces
            // it when it arrives.
            _getStatusCountResponse.value = Resource.Loading
            _getStatusCountResponse.value =
                renewalRepository.fetchStatusCount(
                    methodName,
                    allocatedUserId,
                    orgUnitId,
                    campaignId,
                    appVersion,
                    token,
                )
        }
    }

    /**
     * This lets an observer that attaches after a result was handled receive Reset, instead of
     * getting the old success or error replayed.
     */
    fun resetStatusCountResponseHandler() {
        _getStatusCountResponse.value = Resource.Reset
    }
    val getPnPaCustomersResponse: LiveData<Resource<ArrayList<PnPaCustomerListResponse>>>
        get() = _getPnPaCustomersResponse

    /**
     * Each call launches a separate coroutine. If two calls overlap, the one whose repository call
     * finishes last sets the final value, and the stored request holds the arguments of whichever
     * call assigned it last.
     */
    fun getPnPaCustomers(dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {
            // Every key must be present, because !! throws NullPointerException inside the
            // coroutine and nothing here catches it. For example, if "customerCode" is missing,
            // the coroutine fails at that read, before Loading is set, so observers keep the
            // previous value.
            val allocatedUserId = dataHashMap["allocatedUserId"]!!
            val orgUnitId = dataHashMap["orgUnitId"]!!
            val campaignId = dataHashMap["campaignId"]!!
            val statusId = dataHashMap["statusId"]!!
            val bucketId = dataHashMap["bucketId"]!!
            val branchCode = dataHashMap["branchCode"]!!
            val loanType = dataHashMap["loanType"]!!
            val loanNumber = dataHashMap["loanNumber"]!!
            val customerCode = dataHashMap["customerCode"]!!

            // The request is kept in the field so other code can read back the last parameters
            // sent for the customer list.
            pnPaCustomerRequest =  PnpaCustomerListRequest(
                AllocatedUserId = allocatedUserId, OrgUnitId = orgUnitId, CampaignId = campaignId,
                StatusId = statusId, BucketId = bucketId, BranchCode = branchCode, LoanType = loanType,
                LoanNumber = loanNumber, CustomerCode = customerCode
            )
            _getPnPaCustomersResponse.value = Resource.Loading
            _getPnPaCustomersResponse.value = renewalRepository.fetchPnPaCustomers(pnPaCustomerRequest)
        }
    }

    fun resetPnPaCustomersResponseHandler() {
        _getPnPaCustomersResponse.value = Resource.Reset
    }

    val getPnPaLoanDetailsResponse: LiveData<Resource<ArrayList<PnpaLoanResponse>>>
        get() = _getPnPaLoanDetailsResponse

    /**
     * Unlike the customer list, this request needs "customerId" and does not read "customerCode".
     * Any of the nine keys being absent ends the coroutine with a NullPointerException before
     * Loading is set.
     */
    fun getPnPaLoanDetails(dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {
            val allocatedUserId = dataHashMap["allocatedUserId"]!!
            val orgUnitId = dataHashMap["orgUnitId"]!!
            val campaignId = dataHashMap["campaignId"]!!
            val statusId = dataHashMap["statusId"]!!
            val customerId = dataHashMap["customerId"]!!
            val bucketId = dataHashMap["bucketId"]!!
            val branchCode = dataHashMap["branchCode"]!!
            val loanType = dataHashMap["loanType"]!!
            val loanNumber = dataHashMap["loanNumber"]!!

            pnPaLoanRequest = PnPaLoanRequest(
                AllocatedUserId = allocatedUserId, OrgUnitId = orgUnitId, CampaignId = campaignId,
                StatusId = statusId, CustomerId = customerId, BucketId = bucketId,
                BranchCode = branchCode, LoanType = loanType, LoanNumber = loanNumber
            )
            // This follows the same Loading-then-result order, so an observer always sees Loading
            // before the loan details, or the error, for this request.
            _getPnPaLoanDetailsResponse.value = Resource.Loading
            _getPnPaLoanDetailsResponse.value =
                renewalRepository.fetchPnPaLoanDetails(pnPaLoanRequest)
        }
    }

    fun resetPnPaLoanDetailsResponseHandler() {
        _getPnPaLoanDetailsResponse.value = Resource.Reset
    }
    val sendRPPLinkShareResponse: LiveData<Resource<ArrayList<PnpaFeedbackSaveResponse>>>
        get() = _sendRPPLinkShareResponse

    /**
     * The result type is the same as the feedback save, but it goes to a separate LiveData, so
     * observers of one never receive the other's responses.
     */
    fun sendRPPLinkShare(
        methodName: String,
        loadAdvanceId: String,
        appVersion: String,
        token: String
    ) {
        viewModelScope.launch {
            _sendRPPLinkShareResponse.value = Resource.Loading
            _sendRPPLinkShareResponse.value =
                renewalRepository.fetchSendRPPLinkShare(methodName, loadAdvanceId, appVersion, token)
        }
    }

    fun resetSendRPPLinkShareResponseHandler() {
        _sendRPPLinkShareResponse.value = Resource.Reset
    }

    val sendWhatsappLinkResponse: LiveData<Resource<ArrayList<WhatsappLinkResponse>>>
        get() = _sendWhatsappLinkResponse

    /**
     * All seven strings are forwarded to fetchSendWhatsappLink in the order they are declared, so
     * changing the order here silently changes which value goes to each position.
     */
    fun sendWhatsappLink(
        methodName: String,
        appVersion: String,
        mobile: String,
        token: String,
        topUpCustId: String,
        campaignId: String,
        createdBy: String
    ) {
        viewModelScope.launch {
            _sendWhatsappLinkResponse.value = Resource.Loading
            _sendWhatsappLinkResponse.value =
                renewalRepository.fetchSendWhatsappLink(
                    methodName,
                    appVersion,
                    mobile,
                    token,
                    topUpCustId,
                    campaignId,
                    createdBy
                )
        }
    }

    fun resetSendWhatsappLinkResponseHandler() {
        _sendWhatsappLinkResponse.value = Resource.Reset
    }

    val getPnPaLoanRenewalResponse: LiveData<Resource<ArrayList<PnpaLoanRenewalResponse>>>
        get() = _getPnPaLoanRenewalResponse

    /**
     * appVersion comes before methodName here, which is the opposite of the other fetches, and no
     * token is passed. Arguments must be supplied in this method's own order.
     */
    fun getPnPaLoanRenewal(
        appVersion: String,
        methodName: String,
        loanId: String,
        date: String
    ) {
        viewModelScope.launch {
            _getPnPaLoanRenewalResponse.value = Resource.Loading
            _getPnPaLoanRenewalResponse.value =
                renewalRepository.fetchPnPaLoanRenewalDetails(
                    appVersion,
                    methodName,
                    loanId,
                    date
                )
        }
    }

    fun resetPnPaLoanRenewalResponseHandler() {
        _getPnPaLoanRenewalResponse.value = Resource.Reset
    }

    /**
     * The public name starts with get, but it is backed by _savePnPaFeedbackDetailResponse and
     * carries the result of savePnPaFeedbackDetail.
     */
    val getPnPaFeedbackDetailResponse: LiveData<Resource<ArrayList<PnpaFeedbackSaveResponse>>>
        get() = _savePnPaFeedbackDetailResponse

    /**
     * feedbackDetailArray goes into the request as the same list reference, and ten map keys are
     * required, each read with !!.
     */
    fun savePnPaFeedbackDetail(feedbackDetailArray: ArrayList<FeedBackDetail>, dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {
            val customerId = dataHashMap["customerId"]!!
            val orgUnitId = dataHashMap["orgUnitId"]!!
            val feedbackStatus = dataHashMap["feedbackStatus"]!!
            val feedbackRemarks = dataHashMap["feedbackRemarks"]!!
            val calledOn = dataHashMap["calledOn"]!!
            val calledBy = dataHashMap["calledBy"]!!
            val createdBy = dataHashMap["createdBy"]!!
            val campaignId = dataHashMap["campaignId"]!!
            val mobileNumber = dataHashMap["mobileNumber"]!!
            val callMaskingReferenceKey = dataHashMap["callMaskingReferenceKey"]!!

            feedbackSaveRequest =  PnpaFeedbackSaveRequest(
                CustomerId = customerId, OrgUnitId = orgUnitId, FeedbackStatus = feedbackStatus,
                FeedbackRemarks = feedbackRemarks, CalledOn = calledOn, CalledBy = calledBy,
                CreatedBy = createdBy, CampaignId = campaignId, FeedBackDetails = feedbackDetailArray,
                MobileNumber = mobileNumber, CallMaskingReferenceKey = callMaskingReferenceKey
            )
            // Loading is set only after all ten keys have been read and the request is built. A
            // missing key therefore leaves this LiveData unchanged.
            _savePnPaFeedbackDetailResponse.value = Resource.Loading
            _savePnPaFeedbackDetailResponse.value =
                renewalRepository.fetchPnPaFeedbackDetailSave(feedbackSaveRequest)
        }
    }

    /**
     * After this reset, the previous save result is no longer replayed to observers that attach
     * later.
     */
    fun resetSavePnPaFeedbackDetailResponseHandler() {
        _savePnPaFeedbackDetailResponse.value = Resource.Reset
    }
}
