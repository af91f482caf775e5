/*
 * Shows the customers of the selected campaign, lets the agent call one, times the call and saves
 * the agent's feedback for that call. onViewCreated loads the session values, registers one
 * LiveData observer per request and then calls rdvApiCalls, which uses cached dates to decide
 * whether feedback options must be fetched before the customer list. A row callback loads that
 * customer's loan details and stores the customer's ID, and makeC2CCall requires that stored ID
 * before it dials directly or through the call-masking API. A phone-state receiver registered in
 * onAttach records the call start when the line goes off-hook. When the line goes idle, the
 * duration is either computed locally or read from the masking provider, and openBottomSheet
 * collects feedback that saveCustomerFeedback sends. The call placement, the receiver and the save
 * step all share mutable fields such as customerID, loanDetailsList and the callStart/End/Duration
 * strings.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.PrevFollowUpAdapter
import com.mibetia.android.clicktocall.data.adapters.RDVCustomerListAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.model.PreviousFeedbackModel
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.requests.FeedBackDetail
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.RdvCustomerListResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBinding
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.base.BaseFragment
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.currentDate
import com.mibetia.android.clicktocall.util.getFormattedCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDateNew
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showLongToast
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RDVCustomerListing :
    Hilt_RDVCustomerListing<FragmentC2cCustomerlistBinding>(FragmentC2cCustomerlistBinding::inflate), CommonInterface {

    /**
     * Shown for the dropdown-value request, the loan-details request and the bottom-sheet flow. It
     * shares the isShowing flag with the second loader.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    /**
     * Second loader, shown while the customer list loads, while a masked call is placed, while the
     * call status is fetched and while feedback is saved.
     */
    @Inject
    lateinit var muthootloader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    /**
     * All five view models are scoped to the activity, so their LiveData and state outlive this
     * fragment's view. dashboardViewModel supplies the campaign the user clicked.
     */
    private val rdvViewModel: RDVViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val renewalViewModel: RenewalViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    /**
     * Replaced by the response list on every successful load. The loan-details observer indexes it
     * by newPosition to attach loans to the expanded row.
     */
    private var rdvCustomerList = arrayListOf<RdvCustomerListResponse>()
    /**
     * Loans of the most recently expanded customer. The off-hook and idle handlers record timing
     * only while it is non-empty, and saveCustomerFeedback builds one request entry per element.
     */
    var loanDetailsList = arrayListOf<C2CLoanDetailsResponse>()
    private var adapter: RDVCustomerListAdapter? = null
    /**
     * Only ever cleared, when the bottom sheet is closed.
     */
    private var callTopUpCustomerId = ""
    private var callExtension: String? = ""
    private var callMobileNo: String? = ""
    var customerID: String? = ""
    private var callDidNo: String? = ""
    private var loanAdvanceId = ""
    /**
     * Adapter position of the row whose loan details were last requested. It is read when those
     * details arrive, to update that row.
     */
    private var newPosition: Int? = -1
    /**
     * A single flag for both loaders and every observer. It keeps repeated Loading events from
     * showing a loader twice, and every Success or Failure branch clears it.
     */
    private var isShowing = false
    /**
     * The date chosen in the picker. It is cleared whenever "Promised to Pay" is selected again,
     * so a stale date is never carried over.
     */
    private var nxtPtpDate = ""
    /**
     * rdvApiCalls joins this job, so the token, userId and unitId are loaded before any request
     * that needs them.
     */
    private var sessionJob: Job? = null
    private var groupId = ""
    private var unitId = ""
    private var token = ""
    private var userId = ""
    private var campaignID = ""
    private var campaignName = ""
    /**
     * VALUE_ID of the dropdown entry whose LIST_VALUE is "Promised to Pay". If several entries
     * match, the last one wins. The selected reason is compared with it to show the date field and
     * to send a next date.
     */
    private var promiseToPayID = ""
    private var feedbackReasonId = ""
    /**
     * Taken from the row's "STATUS" value. When it is "1", an unmasked call dials the DID number
     * and extension instead of the mobile number.
     */
    private var callStatus: String? = ""
    var CORPORATE: String? = ""

    /**
     * Both values are read from preferences only when masking is enabled. The API key is reused
     * later by callStatus.
     */
    private var callMaskingApiKey: String? = ""
    private var currentUserPhone: String? = ""
    /**
     * ID returned by the masking API for the placed call. callStatus uses it to fetch that call's
     * start time, end time and billed seconds.
     */
    var callMaskingId = ""
    var loanClickedCustomerId: String? = ""
    /**
     * These three strings go into every FeedBackDetail. The duration is capped at "3600" when it
     * is computed locally.
     */
    var callStartTimeForApi = ""
    var callEndTimeForApi = ""
    var callDurationForApi = "0"
    private lateinit var mReceiver: BroadcastReceiver
    /**
     * True while the "Quit/Wait" alert of the calling timer is visible, so the phone-state
     * receiver knows it has an alert to dismiss.
     */
    private var isDialogShowing = false
    /**
     * While true, off-hook and idle events neither record timing nor open another sheet.
     */
    var isBottomSheetOpen = false
    /**
     * Set when the phone rings, so the timing logic skips calls the agent did not place.
     */
    var isIncomingCall = false
    /**
     * Built once in onViewCreated and reused for every call. Its listeners and spinner adapter are
     * replaced on each use.
     */
    lateinit var bottomSheetDialogFB: BottomSheetDialog
    lateinit var viewBindingFeedbackDialogFB: BottomsheetBinding
    /**
     * Created on the first click of the date field and reused afterwards, so its date limits are
     * those set on that first click.
     */
    private var dpDialog: DatePickerDialog? = null

    /**
     * Epoch milliseconds of the off-hook and idle events. Both are reset to 0 when the sheet is
     * closed.
     */
    var startTime: Long = 0
    var endTime: Long = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launches the preference reads without waiting for them. rdvApiCalls joins this job
        // before it sends any request.
        getSessionData()
        // Both getters are force-unwrapped, so this screen requires a campaign to have been
        // clicked on the dashboard.
        campaignID = dashboardViewModel.getCampaignIDClickedItem()!!
        campaignName = dashboardViewModel.getCampaignNameClickedItem()!!
        homeActivityViewModel.setName(campaignName)
        Log.w("BucketID/Name", campaignID + "")

        // Clears any customer ID stored by an earlier visit, so a call is allowed only after loan
        // details have been opened on this screen.
        lifecycleScope.launch {
            preferences.saveLoanClickedCustomerID("")
        }

        // The sheet is inflated before responseHandler, because the dropdown observer writes its
        // adapter into this binding.
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)

        initRecyclerView()
        // Observers are registered before the first requests are sent, so no response is emitted
        // before anyone is listening.
        responseHandler()
        rdvApiCalls()
    }

    /**
     * Each observer resets its LiveData after Success or Failure. Because the view models are
     * activity-scoped, a recreated view would otherwise receive the old result again.
     */
    private fun responseHandler(){
        getSpinnerDDLResponseHandler()
        getRdvCustomersResponseHandler()
        getRDVLoanDetailsResponseHandler()
        saveCustomerFeedbackResponseHandler()
    }

    /**
     * Each first() suspends until the preference store emits. The !! throws if a value is stored
     * as null.
     */
    private fun getSessionData(){
        sessionJob = lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            unitId = preferences.unitId.first()!!
        }
    }

    /**
     * Example: if the rdv date equals today and the short-call date also equals today, both option
     * caches are current and the customer list is requested directly. If only the rdv date is
     * today, the short-call options (group "12") are fetched. If the rdv date is not today, the
     * master values (group "27") are fetched, whatever the short-call date is.
     */
    private fun rdvApiCalls() {
        lifecycleScope.launch {
            sessionJob?.join()
            val rdvMasterDate = preferences.rdvDate.first()
            val lessThan30secMasterDate = preferences.callLessThan30SecDate.first()
            if (rdvMasterDate == currentDate) {
                if (lessThan30secMasterDate == currentDate) {
                    getRdvCustomersList()
                } else {
                    getSpinnerDDLValues()
                }
            } else {
                getC2CMasterValues()
            }
        }
    }

    /**
     * groupId is set before the request because the shared dropdown observer reads it when the
     * response arrives, to choose which cache to write. It must therefore name the request in
     * flight.
     */
    internal fun getC2CMasterValues() {
        if (requireActivity().isInternetAvailable()) {
            groupId = "27"
            // The same view-model request serves both groups, and only the endpoint constant and
            // groupId differ. The response comes back through getDDLDataDetailsResponse.
            topUpViewModel.getDDLDataDetails(AppConstantsC2C.API_C2C_MASTER_VALUES, token, groupId, "4.6")
        }else{
            val helper = DialogHelper()
            helper.showCustomAlert(requireContext(), getString(R.string.no_internet), getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT)
        }
    }

    internal fun getSpinnerDDLValues() {
        if (requireActivity().isInternetAvailable()) {
            groupId = "12"
            topUpViewModel.getDDLDataDetails(AppConstantsC2C.API_SPINNER_LIST_VALUE, token, groupId, "4.6")
        }else{
            val helper = DialogHelper()
            helper.showCustomAlert(requireContext(), getString(R.string.no_internet), getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * A successful but empty list leaves the spinner and caches untouched. Only a non-empty list
     * reaches populateSpinners.
     */
    private fun getSpinnerDDLResponseHandler() {
        // DDL Data Details Response
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing) loader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    Log.w("DDL_Data_Response", "Size - "+ (it.value).size+" - GroupID : "+groupId)
                    if (it.value.size > 0) {
                        populateSpinners(it.value)
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", it.errorMessage.toString() + "")
                    (requireActivity() as HomeActivity).handleError(it, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    private var spinnerValuesList = ArrayList<GetDDLValuesResponse>()
    /**
     * The values are copied into spinnerValuesList because the selection listener looks up
     * positions in that list. The groupId in effect when the response arrives decides whether the
     * group-"27" cache or the group-"12" cache is written, and any other group writes no cache.
     */
    private fun populateSpinners(ddlValuesList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(ddlValuesList)
        for (element in ddlValuesList) {
            if (element.LIST_VALUE.equals("Promised to Pay")) {
                promiseToPayID = element.VALUE_ID.toString()
            }
        }
        if (groupId == "27") {
            // Store in shared preferences
            lifecycleScope.launch {
                saveRdvSpinnersAndCheckDate(ddlValuesList)
            }
        }else if (groupId == "12"){
            // Store in shared preferences
            lifecycleScope.launch {
                saveCallLessThan30SecSpinners(ddlValuesList)
            }
        }
        // The adapter is rebuilt on each call, so the sheet always shows the latest list.
        val spinnerAdapter = SpinnerAdapter(requireContext(), spinnerValuesList)
        spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = spinnerAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View, position: Int, id: Long
            ) {
                // Any selection enables Save. Choosing the promise-to-pay reason shows an empty
                // date field, and any other reason hides it.
                feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                if (feedbackReasonId == promiseToPayID) {
                    viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                    nxtPtpDate = ""
                    viewBindingFeedbackDialogFB.edtDate.setText("")
                    viewBindingFeedbackDialogFB.edtDate.error = null
                }else{
                    viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Only the layout is set here. The adapter is attached once the customer list arrives.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    internal fun getRdvCustomersList() {
        if (requireActivity().isInternetAvailable()) {
            rdvViewModel.getRdvCustomerList(dashboardViewModel.getCampaignIDClickedItem().toString())
        }else{
            val helper = DialogHelper()
            helper.showCustomAlert(requireContext(), getString(R.string.no_internet), getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * A non-empty list shows the recycler view. An empty list or a failure hides it and shows the
     * no-data text.
     */
    private fun getRdvCustomersResponseHandler() {
        // Getting RDV Customers List
        rdvViewModel.getRdvCustomerListResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing) muthootloader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if (it.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        rdvCustomerList.clear()
                        // The response list becomes the fragment's list, and the same object is
                        // passed to populateRecyclerView, so later writes of loanArray by position
                        // target the list the adapter was given.
                        rdvCustomerList = it.value
                        populateRecyclerView(it.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    rdvViewModel.resetRdvCustomerListResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Customers_ERROR", it.errorMessage.toString() + "")
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    rdvViewModel.resetRdvCustomerListResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * A new adapter is created on each load. The fragment passes itself as the callback for row
     * actions and also passes preferences.
     */
    private fun populateRecyclerView(rdvCustomerList: ArrayList<RdvCustomerListResponse>) {
        adapter = RDVCustomerListAdapter(rdvCustomerList, this, preferences)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Records which row and customer were expanded, so the loan-details response can update that
     * row and save that customer's ID.
     */
    override fun expandC2CLoanDetails(
        position: Int?,
        customerId: String?,
        topupCustomerId: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        newPosition = position
        loanClickedCustomerId = customerId
        getRDVLoanDetails(customerId)
    }

    private fun getRDVLoanDetails(customerId: String?) {
        if (requireActivity().isInternetAvailable()) {
            rdvViewModel.getRDVLoanDetails(campaignID, customerId.toString())
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(requireContext(), getString(R.string.no_internet), getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * When the details arrive, the loans replace both loanDetailsList and the loanArray of the row
     * at newPosition, and only that row is redrawn. An empty success saves no customer ID, so
     * calling that customer keeps showing the "view loan details before call" alert.
     */
    private fun getRDVLoanDetailsResponseHandler() {
        // RDV Loan Details Response Handler for C2C
        rdvViewModel.getRDVLoanDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing) loader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    if (it.value.size > 0) {
                        loanDetailsList.clear()
                        loanDetailsList = ArrayList(it.value)
                        lifecycleScope.launch {
                            // The clicked customer's ID is saved, which allows a call to them.
                            saveLoanClickedCustomerId()
                        }
                        val loanArray = rdvCustomerList[newPosition!!].loanArray
                        loanArray?.clear()
                        rdvCustomerList[newPosition!!].loanArray = it.value
                        // Only the changed row is rebound, which keeps the other rows as they are.
                        adapter?.notifyItemChanged(newPosition!!)
                        Log.w("POSITION_CHECK", newPosition.toString())
                    }
                    loader.dismiss()
                    isShowing = false
                    rdvViewModel.resetRDVLoanDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("LoanDetails_ERROR", it.errorMessage.toString() + "")
                    (requireActivity() as HomeActivity).handleError(it, false)
                    rdvViewModel.resetRDVLoanDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Fills the row's inner recycler view with one previous-follow-up entry built from the row's
     * values. Example: a calledOn of "N/A" gives -1 as the first model value and is still passed
     * to the date formatter. A null calledOn gives 0 and an empty call time.
     */
    override fun expandC2CFollowup(
        position: Int?,
        calledOn: String?,
        calledBy: String?,
        feedback: String?,
        feedbackStatus: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        val prevFeedBackList = arrayListOf<PreviousFeedbackModel>()
        val feedbackReasonId = if(calledOn.equals("N/A")) -1 else 0
        val callAt = if (calledOn != null) AppConstantsC2C.reFormatDateAndTime(calledOn.toString(), "", 2) else ""
        prevFeedBackList.add(PreviousFeedbackModel(feedbackReasonId, "", feedback, callAt, calledBy, "", feedbackStatus))
        val layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.loanRecyclerView.layoutManager = layoutManager
        viewBinding.loanRecyclerView.itemAnimator = DefaultItemAnimator()
        viewBinding.loanRecyclerView.adapter = PrevFollowUpAdapter(prevFeedBackList)
        viewBinding.loanRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The row's map supplies the call target. The checks run in order: phone-state permission,
     * then a 10-character mobile number, then the stored loan-clicked customer ID. Example: a
     * 9-character number shows the invalid-number toast, and nothing is dialed.
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        callMobileNo = dataHashMap["MOBILE"] as String?
        callStatus = dataHashMap["STATUS"] as String?
        callDidNo = dataHashMap["DID_NUMBER"] as String?
        callExtension = dataHashMap["EXTENSION_NUMBER"] as String?
        customerID = dataHashMap["CUSTOMER_ID"] as String?
        CORPORATE = dataHashMap["CORPORATE"] as String?

        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            if (callMobileNo!!.length != 10) {
                showToast(requireActivity().getString(R.string.invalid_mobile_num), requireContext())
            } else {
                // Get Loan Details Customer ID from Shared Preferences
                lifecycleScope.launch {
                    val loanClickedCustomerID = preferences.loanClickedCustomerID.first()
                    // The stored ID matches only when this customer's loan details were loaded
                    // last, which forces the agent to view them before calling.
                    if (loanClickedCustomerID != null && loanClickedCustomerID == customerID) {
                        checkWhetherCallMaskingEnabled()
                    } else {
                        val helper = DialogHelper()
                        helper.showCustomAlert(requireContext(), getString(R.string.empty_title), getString(R.string.view_loan_details_before_call), AppConstantsC2C.COMMON_ALERT)
                    }
                }
            }
        } else {
            val helper = DialogHelper()
            helper.phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * CORPORATE "South" or "North" reads that region's masking flag. Any other value, null
     * included, leaves the flag empty, which is treated as masking off.
     */
    private fun checkWhetherCallMaskingEnabled() {
        var callMaskingEnabled = ""
        lifecycleScope.launch {
            when (CORPORATE) {
                "South" -> callMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
                "North" -> callMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
                else ->  System.out.print("nothing");
            }
            // With masking off, the SIM call is placed at once. With masking on, the start time is
            // set to now and the duration to "0" before the masking API is asked to connect the
            // two numbers.
            if (callMaskingEnabled != "1") {
                if (callStatus == "1") {
                    // For a status of "1", the DID number and extension are joined with a comma
                    // into one dial string.
                    val number = "$callDidNo,$callExtension"
                    // start call for status 1
                    requireActivity().initCallViaSim(number)
                } else {
                    // start call directly to the mobile number
                    requireActivity().initCallViaSim(callMobileNo.toString())
                }
            } else {
                callMaskingApiKey = preferences.callMaskingApiKey.first()
                currentUserPhone = preferences.mobileNumber.first()
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"
                callMasking(callMaskingApiKey.toString(), currentUserPhone.toString())
            }
        }
    }

    /**
     * Each call observes a new LiveData on the view lifecycle. The response status is compared as
     * the string "200". On success, the masking ID is saved and the 20-second waiting timer
     * starts. Any other status shows the server message, and a null response only dismisses the
     * loader.
     */
    private fun callMasking(apiKey: String, callerPhoneNumber: String) {
        if (requireActivity().isInternetAvailable()) {
            val url = AppConstantsC2C.API_MAKE_CALL
            homeActivityViewModel.makeCallMaskingResponse(apiKey, url, "json", callerPhoneNumber, callMobileNo!!, "1")
                .observe(viewLifecycleOwner) { result ->
                    when (result.status) {
                        Status.LOADING -> {
                            muthootloader.show(requireContext())
                        }
                        Status.SUCCESS -> {
                            muthootloader.dismiss()
                            val response = result.data
                            if (response != null) {
                                if (response.status == "200") {
                                    // Save the Call Masking ID
                                    val data = response.data
                                    callMaskingId = data?.id.toString()

                                    lifecycleScope.launch {
                                        saveCallMaskingId()
                                    }
                                    // Calling GIF Timer
                                    checkCallingGIFTimer()
                                    showLongToast(getString(R.string.answer_call_msg), requireContext())
                                } else {
                                    val helper = DialogHelper()
                                    helper.showCustomAlert(requireContext(), getString(R.string.empty_title), response.message, AppConstantsC2C.COMMON_ALERT)
                                }
                            }
                        }
                        Status.ERROR -> {
                            muthootloader.dismiss()
                            Log.e("Call_Masking_ERROR", result.message.toString() + "")
                            val helper = DialogHelper()
                            helper.showCustomAlert(requireContext(), "", result.message, AppConstantsC2C.COMMON_ALERT)
                        }
                    }
                }
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(requireContext(), getString(R.string.no_internet), getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT)
        }
    }

    // Calling GIF Timer for 20 seconds
    private fun checkCallingGIFTimer() {
        // The timer is stored in a static field of DialogHelper, so the phone-state receiver can
        // cancel it as soon as the phone state changes.
        val timeDuration: Long = 20000
        DialogHelper.timer = object : CountDownTimer(timeDuration, 1000) {
            // The calling animation is kept visible once per second for as long as the timer runs.
            override fun onTick(millisUntilFinished: Long) {
                homeActivityViewModel.setCallGifVisibility(true)
            }

            override fun onFinish() {
                // Stops here if the fragment has been detached, because requireContext would throw
                // once it is detached.
                if (!isAdded) return
                isDialogShowing = true
                val alertBuilder = AlertDialog.Builder(requireContext())
                alertBuilder.setTitle(R.string.oops)
                alertBuilder.setMessage(R.string.cancel_call_msg)
                // Quit hides the calling animation. Wait restarts the same timer for another 20
                // seconds and marks it as started again.
                alertBuilder.setPositiveButton("Quit") { _, _ ->
                    isDialogShowing = false
                    homeActivityViewModel.setCallGifVisibility(false)
                }
                alertBuilder.setNegativeButton("Wait") { _, _ ->
                    isDialogShowing = false
                    DialogHelper.timer.start()
                    homeActivityViewModel.setTimerStarted(true)
                }
                DialogHelper.alertDialog = alertBuilder.create()
                // Not cancelable, so the agent must choose Quit or Wait.
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        homeActivityViewModel.setTimerStarted(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Register the PhoneStateReceiver
        val filter = IntentFilter("android.intent.action.PHONE_STATE")
        // Every phone-state broadcast first removes the waiting alert and stops the timer, so any
        // state change ends the "no answer" prompt. The new state is handled after that.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isDialogShowing) DialogHelper.alertDialog.dismiss()
                if (homeActivityViewModel.isTimerStarted() == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.setTimerStarted(false)
                }
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // Ringing marks the call as incoming. Off-hook records the start of the call. Idle
                // hides the animation and hands the end of the call to handleIncomingCallState.
                if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                    homeActivityViewModel.setCallGifVisibility(false)
                    lifecycleScope.launch {
                        // The idle handler reads the customer's South/North flag, as the call
                        // was placed, and clears isIncomingCall.
                        handleIncomingCallState()
                    }
                }
            }
        }
        // The receiver is registered on the activity while the fragment is attached, and onDetach
        // unregisters it.
        requireActivity().registerReceiver(mReceiver, filter)
    }

    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    private fun extraStateOffHook() {
        // Timing is recorded only for a call placed by the agent while no sheet is open, for a
        // selected customer whose loan details are loaded. The formatted time goes to the API, and
        // the milliseconds are used to compute the duration.
        if (!isBottomSheetOpen && !isIncomingCall) {
            if (customerID != "") {
                if (loanDetailsList.isNotEmpty()) {
                    val sdf = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
                    val currentDateandTime = sdf.format(Calendar.getInstance().time)
                    callStartTimeForApi = currentDateandTime
                    startTime = Calendar.getInstance().timeInMillis
                }
            }
        }
    }

    /**
     * A masked call ("1") waits 3 seconds and then asks the provider for the call record.
     * Otherwise the duration is computed from the two local timestamps. Example: an off-hook at
     * 10:00:00.000 and an idle at 10:00:45.500 give 45500 ms, which is 45 s, so the duration is
     * "45" and the sheet opens with the master values.
     */
    internal fun extraStateIdle(callMaskingEnabled: String?) {
        if (callMaskingEnabled == "1") {
            Handler(Looper.getMainLooper()).postDelayed({ callStatus() }, 3000)
        } else {
            if (!isBottomSheetOpen && !isIncomingCall) {
                if (customerID != "") {
                    if (loanDetailsList.isNotEmpty()) {
                        val sdf = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
                        val currentDateandTime = sdf.format(Calendar.getInstance().time)
                        callEndTimeForApi = currentDateandTime
                        endTime = Calendar.getInstance().timeInMillis

                        val diff = endTime - startTime
                        val diffSeconds =
                            abs(TimeUnit.MILLISECONDS.toSeconds(diff))
                        // Durations are capped at one hour. Example: 4000 s stores "3600", while
                        // openBottomSheet still receives 4000, which also selects the master
                        // values.
                        if (diffSeconds >= 3600) {
                            callDurationForApi = "3600"
                        } else if (diffSeconds < 3600) {
                            callDurationForApi = diffSeconds.toString()
                        }
                        // A call shorter than one second truncates to 0 s and opens no sheet.
                        if (diffSeconds > 0) {
                            openBottomSheet(diffSeconds)
                        }
                    }
                }
            }
        }
    }

    /**
     * The provider's record is looked up by callMaskingId, and only its first entry is used.
     * Example: billSec 12 sets the duration to "12", and openBottomSheet(12) shows the short-call
     * options. A missing billSec gives "0".
     */
    private fun callStatus() {
        if (requireActivity().isInternetAvailable()) {
            homeActivityViewModel.getCallMaskingStatusResponse(callMaskingApiKey.toString(), AppConstantsC2C.API_CALL_STATUS, callMaskingId, "json")
                .observe(this) { result ->
                    when (result.status) {
                        Status.LOADING -> {
                            if (!isShowing) muthootloader.show(requireContext())
                            isShowing = true
                        }

                        Status.SUCCESS -> {
                            muthootloader.dismiss()
                            isShowing = false
                            val response = result.data
                            val data = response?.data
                            // Entered when the response is null, or when the data list has
                            // entries. A non-null response with a null or empty list falls to
                            // the else branch and opens the sheet with 0 seconds. That means the
                            // short-call list is used.
                            if (response == null || (data != null && data.size != 0)) {
                                // With a null response this check fails and nothing further
                                // happens, so no sheet opens.
                                if (response != null) {
                                    Log.w("Call_Status_Response", response.data?.get(0)?.startTime.toString() + "")
                                    callStartTimeForApi = response.data?.get(0)?.startTime.toString()
                                    callEndTimeForApi = response.data?.get(0)?.endTime.toString()
                                    callDurationForApi = response.data?.get(0)?.billSec?.toString() ?: "0"
                                    openBottomSheet(callDurationForApi.toLong())
                                }
                            } else {
                                openBottomSheet(0)
                            }
                        }

                        Status.ERROR -> {
                            muthootloader.dismiss()
                            isShowing = false
                            Log.e("Call_Status_ERROR", result.message.toString() + "")
                            val helper = DialogHelper()
                            helper.showCustomAlert(requireContext(), requireContext().getString(R.string.failed_title), result.message, AppConstantsC2C.COMMON_ALERT)
                        }
                    }
                }
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(requireContext(), getString(R.string.no_internet), getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * Runs only while attached to an activity. The open flag blocks the timing handlers until the
     * sheet is closed. Both button listeners are set again on each open and replace the ones from
     * earlier calls.
     */
    private fun openBottomSheet(diffSeconds: Long) {
        if (activity != null) {
            loader.dismiss()
            isBottomSheetOpen = true
            datePicker()
            loadSpinnerValues(diffSeconds)
            // Closing resets both spinners and the timing, so the next call starts with a clean
            // state.
            viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnClickListener {
                bottomSheetDialogFB.dismiss()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                isBottomSheetOpen = false
                viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                viewBindingFeedbackDialogFB.spinnerLoanDetails.setSelection(0)
                callTopUpCustomerId = ""
                startTime = 0
                endTime = 0
            }
            viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnClickListener {
                // While the selected reason ID is "129", Save only shows an alert and sends
                // nothing.
                if (feedbackReasonId == "129") {
                    val helper = DialogHelper()
                    helper.showCustomAlert(requireContext(), getString(R.string.empty_title),"Please call the customer before saving Interested", AppConstantsC2C.COMMON_ALERT)
                } else {
                    // Save is disabled until the response observer enables it again, which blocks
                    // a second submit while the request is in flight.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    loader.dismiss()
                    saveCustomerFeedback()
                }
            }
            bottomSheetDialogFB.setCancelable(false)
            bottomSheetDialogFB.show()
        }
    }

    private fun loadSpinnerValues(seconds: Long) {
        lifecycleScope.launch {
            // The call length picks the feedback options. Calls under 30 s use the cached
            // short-call values (group "12"), and longer calls use the C2C master values (group
            // "27"). If a cache is empty, the values are fetched from the server, and
            // populateSpinners fills the sheet when they arrive.
            if (seconds < 30) {
                // set the short-call spinner values
                val spinnerValues = preferences.callLessThan30SecSpinnerValue.first().toString()
                if (!spinnerValues.isNullOrEmpty()) {
                    // The cache holds a JSON array. It is parsed into an array and spread into an
                    // ArrayList for the spinner.
                    val spinnerList = Gson().fromJson(
                        spinnerValues, Array<GetDDLValuesResponse>::class.java
                    )
                    setSpinnerFromSharedPref(arrayListOf(*spinnerList))
                } else {
                    getSpinnerDDLValues()
                }
            } else {
                // set only the C2C master values
                val c2cMasterValues = preferences.rdvSpinnerValues.first().toString()
                if (!c2cMasterValues.isNullOrEmpty()) {
                    val spinnerList = Gson().fromJson(
                        c2cMasterValues, Array<GetDDLValuesResponse>::class.java
                    )
                    setSpinnerFromSharedPref(arrayListOf(*spinnerList))
                } else {
                    getC2CMasterValues()
                }
            }
        }
    }

    // Loading from Shared Preferences
    internal fun setSpinnerFromSharedPref(ddlValuesList: ArrayList<GetDDLValuesResponse>) {
        // Same spinner setup as populateSpinners, but the values come from the cache and are not
        // written back to it.
        spinnerValuesList.clear()
        spinnerValuesList.addAll(ddlValuesList)

        for (element in ddlValuesList) {
            if (element.LIST_VALUE.equals("Promised to Pay")) {
                promiseToPayID = element.VALUE_ID.toString()
            }
        }
        val spinnerAdapter = SpinnerAdapter(requireContext(), spinnerValuesList)
        spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = spinnerAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View, position: Int, id: Long
            ) {
                feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                if (feedbackReasonId == promiseToPayID) {
                    viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                    nxtPtpDate = ""
                    viewBindingFeedbackDialogFB.edtDate.setText("")
                    viewBindingFeedbackDialogFB.edtDate.error = null
                }else{
                    viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun datePicker() {
        val myCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so 1 is added before formatting. The chosen date is kept
        // in nxtPtpDate and shown in the field.
        val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            nxtPtpDate = getFormattedStringDateNew(year, (month + 1), day).toString()
            viewBindingFeedbackDialogFB.edtDate.setText(nxtPtpDate)
        }
        viewBindingFeedbackDialogFB.edtDate.setOnCLick {
            if (dpDialog == null) {
                // The picker opens on the date when datePicker was last run, not when the field is
                // clicked.
                dpDialog = DatePickerDialog(requireActivity(), R.style.DatePickerTheme, date, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],myCalendar[Calendar.DAY_OF_MONTH])
                // Selectable days range from today to two days ahead. Example: opened on the 10th,
                // the picker allows the 10th to the 12th. The limits are fixed when the dialog is
                // first created.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
                val maxDate = Calendar.getInstance()
                maxDate.add(Calendar.DAY_OF_MONTH, 2)
                dpDialog!!.datePicker.maxDate = maxDate.timeInMillis
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            // The same dialog is reused, and it is never shown twice at once.
            if (!dpDialog!!.isShowing) {
                dpDialog!!.show()
            }
        }
    }

    private fun saveCustomerFeedback() {
        // A next date is sent only for the promise-to-pay reason, converted by formatter mode 5.
        // Every other reason sends an empty string.
        val nextPtpDate = if (feedbackReasonId == promiseToPayID) {
            AppConstantsC2C.reFormatDateAndTime(nxtPtpDate, "", 5).toString()
        }else{
            ""
        }
        // Add loan details to Api request
        val loanAccountDetails = arrayListOf<FeedBackDetail>()
        if (loanDetailsList.isNotEmpty()) {
            // One entry per loan, all with the same call timing. Example: two loans give two
            // entries with the same start, end and duration. An empty loan list sends an empty
            // list.
            for (i in loanDetailsList.indices) {
                val loanAdvanceId = loanDetailsList[i].LOAN_ADVANCEID.toString()
                // If no end time was recorded, the current time from getTodayDate(2) is used.
                val callEndTime = if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi
                loanAccountDetails.add(
                    FeedBackDetail(loanAdvanceId, "", callStartTimeForApi, callEndTime, callDurationForApi, nextPtpDate)
                )
            }
        }

        // Headers
        val headers = HashMap<String, String>()
        // customerID and callMobileNo hold the values of the most recent makeC2CCall, so the
        // feedback goes to the customer who was last called.
        headers["customerId"] = customerID.toString()
        headers["orgUnitId"] = unitId
        headers["feedbackStatus"] = feedbackReasonId
        headers["feedbackRemarks"] = ""
        headers["calledOn"] = getFormattedCurrentDate(AppConstantsC2C.yyyy_MM_dd).toString()
        headers["calledBy"] = userId
        headers["createdBy"] = userId
        headers["campaignId"] = campaignID
        headers["mobileNumber"] = callMobileNo.toString()
        headers["callMaskingReferenceKey"] = ""
        // Calling API
        renewalViewModel.savePnPaFeedbackDetail(loanAccountDetails, headers)
    }

    /**
     * On success, the first result's Value decides the outcome. Save is enabled again in every
     * case where a result is present. A successful but empty list only resets the LiveData.
     */
    private fun saveCustomerFeedbackResponseHandler() {
        // Save Customer Feedback
        renewalViewModel.getPnPaFeedbackDetailResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing) muthootloader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if (it.value.size > 0) {
                        val resultValue = it.value[0].Value
                        Log.w("Feedback_Response", resultValue.toString() + "")
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                        // Value is parsed as a number. Example: "1" shows the saved alert, and "0"
                        // shows the failed alert.
                        if (resultValue!!.toLong() > 0) {
                            val helper = DialogHelper()
                            // After a successful save the sheet closes, the stored customer ID is
                            // cleared (another call needs the loan details opened again), and the
                            // list is reloaded.
                            helper.showCustomAlertWith(requireContext(), "", getString(R.string.feedback_save), AppConstantsC2C.COMMON_ALERT_OK,
                                FeedbackDialogListener(this@RDVCustomerListing)
                            )
                        } else {
                            val helper = DialogHelper()
                            helper.showCustomAlert(requireContext(), "", getString(R.string.failed), AppConstantsC2C.COMMON_ALERT_OK)
                        }
                    }
                    renewalViewModel.resetSavePnPaFeedbackDetailResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", it.errorMessage.toString() + "")
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    (requireActivity() as HomeActivity).handleError(it, true)
                    renewalViewModel.resetSavePnPaFeedbackDetailResponseHandler()
                }
                else -> {}
            }

        }
    }

    /**
     * Saving from a card is not offered. Every tap only shows the "facility not available" alert.
     */
    override fun cardViewFeedbackSave(pos: Int?, customerId: String?, name: String?, mob: String?) {
        val helper = DialogHelper()
        helper.showCustomAlert(requireContext(), getString(R.string.empty_title), getString(R.string.facility_not_available), AppConstantsC2C.COMMON_ALERT)
    }
}
