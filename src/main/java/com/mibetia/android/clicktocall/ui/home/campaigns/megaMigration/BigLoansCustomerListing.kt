/*
 * Lists the customers of one bucket, lets the user call one of them, times the call and collects
 * call feedback in a bottom sheet. Startup reads session values from preferences, then picks which
 * master-value request to send from the dates saved in preferences, and finally loads the customer
 * list. Tapping a card or its call button fetches that customer's loan details; after a call tap
 * the call goes either straight through the SIM or through a call-masking API. A phone-state
 * receiver records the call start on off-hook and, on idle, the end and duration, or else the
 * masking status query supplies them; these open the feedback sheet. Observers, the shared
 * isShowing loader flag, newPosition, loanDetailsList and callCustomerId tie these steps together,
 * and the view-model responses are reset after handling so they are not replayed.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import android.app.AlertDialog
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
import com.mibetia.android.clicktocall.data.adapters.BigLoansCustomersAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.requests.FeedBackDetail
import com.mibetia.android.clicktocall.data.responses.BigLoanCustomerResponse
import com.mibetia.android.clicktocall.data.responses.BigLoansMoreDetailsResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBinding
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedCurrentDate
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showLongToast
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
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

/**
 * Hilt injection target whose base class Hilt_BigLoansCustomerListing is given the binding
 * inflater; it implements CommonInterface so the list adapter can call back into
 * expandC2CLoanDetails, makeC2CCall and cardViewFeedbackSave.
 */
@AndroidEntryPoint
class BigLoansCustomerListing : Hilt_BigLoansCustomerListing<FragmentC2cCustomerlistBinding>(FragmentC2cCustomerlistBinding::inflate), CommonInterface {

    /**
     * Loader shown for master-value, loan-detail and make-call responses; it shares the isShowing
     * flag with the other loader.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    /**
     * Second injected loader, used for the customer list, the call-status query and the feedback
     * save.
     */
    @Inject
    lateinit var muthootloader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Activity-scoped, so its LiveData outlives this fragment's view; each handler resets the
     * response after use so a later view does not replay it.
     */
    private val megaMigrationViewModel by activityViewModels<MegaMigrationViewModel>()
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    /**
     * Used here only to save call feedback.
     */
    private val renewalViewModel by activityViewModels<RenewalViewModel>()
    /**
     * Serves both master-value requests through one LiveData; groupId tells the two responses
     * apart.
     */
    private val topUpViewModel by activityViewModels<TopUpViewModel>()

    /**
     * Current customer rows; after a successful load it is the same ArrayList object that was
     * handed to the adapter, and loan details are attached to it by newPosition.
     */
    private var topUpCustomerList = ArrayList<BigLoanCustomerResponse>()
    /**
     * Loan rows of the customer whose details came back last; it must be non-empty to time a call
     * or open the feedback sheet, and the save sends one FeedBackDetail per row.
     */
    var loanDetailsList = ArrayList<BigLoansMoreDetailsResponse>()
    private var adapter: BigLoansCustomersAdapter? = null

    /**
     * The next three values stay empty until sessionJob finishes reading preferences.
     */
    private var unitID = ""
    private var token = ""
    private var userId = ""
    /**
     * Bucket id taken from MegaMigrationViewModel and sent with the list and loan-detail requests.
     */
    private var menuBucketId = ""
    private var menuBucketName = ""
    private var schemeBucketId = ""
    private var callDidNo: String? = ""
    /**
     * Set by the call button; it tells the loan-detail handler to go on to the masking check and
     * place a call.
     */
    private var isCallButtonClicked: Boolean? = false
    /**
     * Cleared by both card actions; when true, the loan-detail handler opens the sheet with a
     * fixed duration instead of calling.
     */
    private var isCardviewFeedbackSaveClicked: Boolean? = false
    /**
     * Customer the call and feedback belong to; an empty value blocks call timing and the sheet,
     * and closing the sheet resets it.
     */
    var callCustomerId: String? = ""
    private var customerName: String? = ""
    private var callMobileNo: String? = ""
    /**
     * Region label read from the call data; "South" or "North" selects which masking preference is
     * checked.
     */
    var CORPORATE: String? = ""
    private var callExtension: String? = ""
    private var callStatus: String? = ""
    /**
     * Adapter position of the card that asked for loan details; the detail handler dereferences it
     * with !!, so it must be a valid index by then.
     */
    private var newPosition: Int? = -1
    /**
     * One flag shared by all observers, so that overlapping Loading states show a loader only
     * once.
     */
    private var isShowing: Boolean? = false
    /**
     * VALUE_ID of the chosen spinner row, sent as feedbackStatus.
     */
    private var feedbackReasonId = ""
    /**
     * Holds the group of the last master-value request, because both requests answer on the same
     * LiveData and populateSpinners branches on it.
     */
    private var groupId = ""

    // Call Masking
    var callMaskingId = ""
    private var callMaskingApiKey = ""
    private var currentUserPhone = ""
    private val handler = Handler(Looper.getMainLooper())

    // Feedback Bottomsheet
    var isBottomSheetOpen = false
    /**
     * Created in onViewCreated before any handler that touches it is registered; using it earlier
     * would throw because it is lateinit.
     */
    lateinit var bottomSheetDialogFB: BottomSheetDialog
    lateinit var viewBindingFeedbackDialogFB: BottomsheetBinding
    /**
     * Start, end and duration strings sent with the feedback; the duration stays a numeric string
     * because openBottomSheet parses it with toLong.
     */
    var callStartTimeForApi = ""
    var callEndTimeForApi = ""
    var callDurationForApi = "0"
    /**
     * Wall-clock millis from off-hook and idle, used to work out an unmasked call's length.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Set when the phone rings, so that off-hook and idle events of an incoming call are not timed
     * as an outgoing customer call.
     */
    var isIncomingCall = false
    /**
     * Registered in onAttach and unregistered in onDetach on the same activity.
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Lets the phone-state receiver know the quit/wait dialog is up and must be dismissed.
     */
    private var isDialogShowing = false
    private var runnable: Runnable? = null
    /**
     * Backing list of the feedback spinner; it is refilled in place so the adapter and the
     * selection listener index the same rows.
     */
    private var spinnerValuesList = ArrayList<GetDDLValuesResponse>()
    /**
     * Kept so later coroutines can join it and use the token and ids only after they are loaded.
     */
    private var sessionJob: Job? = null

    /**
     * The order matters: session loading starts first, the sheet binding exists before the
     * observers can touch it, and observers are registered before requests so no emission is
     * missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSessionData()
        // The bucket id and name must already be set on MegaMigrationViewModel; !! throws if the
        // clicked item was not stored before this screen opened.
        menuBucketId = megaMigrationViewModel.menuBucketIdClickedItem!!
        menuBucketName = megaMigrationViewModel.menuBucketNameClickedItem!!
        // Passes the bucket name to the activity view model for display elsewhere.
        homeActivityViewModel.name = menuBucketName
        Log.w("BucketID/Name", "$schemeBucketId\n$menuBucketName")
        // The sheet and its binding are built once and reused for every call on this screen.
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)
        initRecyclerView()
        responseHandler()
        bigLoanApiCalls()
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they are removed with the view and
     * added again when the view is recreated.
     */
    private fun responseHandler() {
        // Customers List
        getBigLoanCustomersResponseHandler()

        // Spinner Items
        getSpinnerDDLResponseHandler()

        // Customer Loan Details
        getBigLoanMoreDetailsResponseHandler()

        // Feedback Save API Response
        saveCustomerFeedbackResponseHandler()
    }


    /**
     * Takes the first emitted value of each preference flow; a null value makes !! throw and ends
     * the coroutine, leaving the field empty.
     */
    private fun getSessionData() {
        sessionJob = lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            unitID = preferences.unitId.first()!!
        }
    }

    /**
     * Chooses the startup request from two saved dates. Both equal today: load the list now.
     * Spinner date is today but the under-30-second date is older: fetch group 12, whose handler
     * loads the list. Spinner date is older: fetch group 25.
     */
    private fun bigLoanApiCalls() {
        // Reload the master values only when the saved dates are not today's
        lifecycleScope.launch {
            // Waits for the session read so the token, user id and unit id below are filled.
            sessionJob?.join()
            val callSpinnerDate = preferences.bigLoansDate.first()
            val callLessThan30SecDate = preferences.callLessThan30SecDate.first()

            if (callSpinnerDate == getCurrentDate()) {
                if (callLessThan30SecDate == getCurrentDate()) {
                    getBigLoanCustomersList()
                } else {
                    getSpinnerDDLValues()
                }
            }
            else {
                getC2CMasterValues()
            }
        }
    }

    // Get Spinner DDL Response
    fun getSpinnerDDLValues() {
        // When offline only an alert appears, so nothing on the screen loads until the user comes
        // back in.
        if (isInternetAvailable(requireActivity())) {
            // Set before the request because populateSpinners reads it when the response arrives.
            groupId = "12"
            // The literal "4.6" is passed as it is; both master-value requests use this same call.
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_SPINNER_LIST_VALUE,
                token,
                groupId,
                "4.6"
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    // Get C2C Master Values
    fun getC2CMasterValues() {
        // Same flow as getSpinnerDDLValues, but with group 25 and the master-values endpoint.
        if (isInternetAvailable(requireActivity())) {
            groupId = "25"
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_C2C_MASTER_VALUES,
                token,
                groupId,
                "4.6"
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    // Spinner Reponse Handler
    private fun getSpinnerDDLResponseHandler() {
        // Shows the loader on Loading, passes a non-empty list on Success, sends failures to
        // HomeActivity.handleError without its second flag, and then resets the response.
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    Log.w("DDL_Data_Response", "Size - " + it.value.size + " - GroupID : " + groupId)
                    // An empty successful list does not touch the spinner, and for group 12 the
                    // customer list is not loaded.
                    if (it.value.isNotEmpty()) {
                        populateSpinners(it.value)
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    // Populate the Spinner Values
    private fun populateSpinners(itemList: ArrayList<GetDDLValuesResponse>) {
        // Refilled in place instead of replaced, so an adapter built earlier on this list sees the
        // new rows.
        spinnerValuesList.clear()
        spinnerValuesList.addAll(itemList)
        // Group 25 results are handed off together with this fragment so that fragment state can
        // be updated.
        if (groupId == "25") {
            lifecycleScope.launch {
                populateSpinnersC2CMaster(itemList, this@BigLoansCustomerListing)
            }
        } else if (groupId == "12") {
            // Group 12 results are saved as JSON with today's date, so the next bigLoanApiCalls on
            // the same day skips this request; only after saving is the customer list requested.
            lifecycleScope.launch {
                // Call < 30 Sec Reason Data Managing
                Log.w("C2CMaster", "GroupID - " + groupId)
                val jsonUserProfile = Gson().toJson(itemList)
                preferences.saveCallLessThan30SecSpinnerValues(jsonUserProfile)
                preferences.saveCallLessThan30SecDate(getCurrentDate().toString())
                getBigLoanCustomersList()
            }
        }

        // Feedback reason spinner
        val adapter = SpinnerAdapter(requireContext(), spinnerValuesList)
        // The spinner is rebuilt for every non-empty master-value response of either group, so the
        // last one to arrive fills the feedback reasons.
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt =
            getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes spinnerValuesList, which backs the adapter; Android
                    // also reports the first selection after the adapter is set, so row 0 is
                    // picked up and Save becomes enabled.
                    feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                // Left empty, so feedbackReasonId keeps its last value.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    // Get Customer List
    fun getBigLoanCustomersList() {
        // The request runs in a coroutine because the view-model call is made from lifecycleScope;
        // the literal "8" and "4.6" are passed as they are.
        if (isInternetAvailable(requireActivity())) {
            lifecycleScope.launch {
                megaMigrationViewModel.getBigLoanCustomers(
                    AppConstantsC2C.API_BIG_LOAN_CUSTOMERS,
                    unitID,
                    "4.6", token, userId, "8", menuBucketId
                )
            }
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    // Init the Customer List
    private fun initRecyclerView() {
        // A vertical list with the default animator, so the notifyItemChanged after loan details
        // arrive is animated.
        val mLayoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = mLayoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    // Customer List
    private fun getBigLoanCustomersResponseHandler() {
        // Success with rows shows the list and hides tvNoData; an empty success or a failure does
        // the reverse, and every outcome resets the response.
        megaMigrationViewModel.getBigLoanCustomersResponse.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if (it.value.isNotEmpty()) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        topUpCustomerList.clear()
                        // The reference is replaced with the response list, which is also passed
                        // to populateRecyclerView, so both sides of this fragment work on one list
                        // object.
                        topUpCustomerList = it.value
                        populateRecyclerView(it.value)

                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    megaMigrationViewModel.resetTopupCustomersResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("TopupCustomers_ERROR", "" + it.errorMessage)
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    megaMigrationViewModel.resetTopupCustomersResponseHandler()
                }
                else -> {}
            }
        }
    }

    // Show the Customer List
    private fun populateRecyclerView(customerArray: ArrayList<BigLoanCustomerResponse>) {
        // A new adapter is built on every load, with this fragment as the CommonInterface callback
        // for card actions.
        adapter = BigLoansCustomersAdapter(
            customerArray,
            this
        )
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    // Customer Details on Card Expand
    override fun expandC2CLoanDetails(
        position: Int?,
        customerId: String?,
        topupCustomerId: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        // Both flags are cleared, so the detail response only fills the card and neither calls nor
        // opens the sheet.
        newPosition = position
        isCardviewFeedbackSaveClicked = false
        isCallButtonClicked = false
        getBigLoanMoreDetails(customerId)
    }

    // Make Call
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        // All map values are read as strings; a non-numeric POSITION makes toInt throw, and a
        // missing one leaves newPosition null.
        newPosition = (dataHashMap["POSITION"] as String?)?.toInt()
        callCustomerId = dataHashMap["CUSTOMER_ID"] as String?
        customerName = dataHashMap["CUST_NAME"] as String?
        callMobileNo = dataHashMap["MOBILE"] as String?
        CORPORATE = dataHashMap["CORPORATE"] as String?
        callDidNo = dataHashMap["DID_NUMBER"] as String?
        callExtension = dataHashMap["EXTENSION_NUMBER"] as String?
        callStatus = dataHashMap["STATUS"] as String?
        isCallButtonClicked = true
        // Call tap: the detail response goes on to the masking check because isCallButtonClicked
        // is true and the card flag is false.
        isCardviewFeedbackSaveClicked = false

        // Without the phone-state permission the permission dialog is shown and no details are
        // fetched.
        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity()) == true) {
            // The number must be exactly 10 characters; a 12-character number with a prefix is
            // turned away with a toast. A missing MOBILE makes !! throw.
            if (callMobileNo!!.length != 10) {
                showToast(
                    requireActivity().getString(R.string.invalid_mobile_num),
                    requireContext()
                )
            } else {

                // More Details Api Call
                getBigLoanMoreDetails(callCustomerId)
            }
        } else {
            // Phone Call Permission Dialog
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    // Get Customer Details
    private fun getBigLoanMoreDetails(customerId: String?) {
        // Reads the unit id and token fresh from preferences, so this request does not need
        // sessionJob.
        if (isInternetAvailable(requireActivity())) {
            lifecycleScope.launch {
                megaMigrationViewModel.getBigLoanMoreDetails(
                    "4.6",
                    AppConstantsC2C.API_BIG_LOAN_MORE_DETAILS,
                    preferences.unitId.first()!!,
                    customerId.toString(), "8", menuBucketId, preferences.userToken.first()!!
                )
            }
        } else {

            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    // Customers Details Response Handler
    private fun getBigLoanMoreDetailsResponseHandler() {
        // The first when only handles Loading and the second only Success and Failure, so each
        // emission reaches the matching branch once.
        megaMigrationViewModel.getBigLoanMoreDetailsResponse.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                else -> {}
            }

            when (it) {
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false

                    // An empty detail list leaves the card, loanDetailsList and both flags
                    // untouched, so no call or sheet follows.
                    if (it.value.isNotEmpty()) {

                        // loanDetailsList gets its own copy, while the customer's loanArray takes
                        // the response list, and then the card at newPosition is redrawn.
                        loanDetailsList.clear()
                        loanDetailsList = ArrayList(it.value)
                        // newPosition!! throws if the position was never parsed, and an index
                        // outside topUpCustomerList throws too.
                        topUpCustomerList[newPosition!!].loanArray?.clear()
                        topUpCustomerList[newPosition!!].loanArray = it.value
                        adapter?.notifyItemChanged(newPosition!!)
                        Log.w("POSITION_CHECK", newPosition.toString())

                        // Card-save path: the start and end are both set to now, and the duration
                        // is fixed at "30", which is also passed to the sheet.
                        if (isCardviewFeedbackSaveClicked!!) {

                            // Start Time
                            val sdf = SimpleDateFormat(
                                AppConstantsC2C.yyyy_MM_dd_HH_mm_ss,
                                Locale.getDefault()
                            )
                            // The format pattern comes from AppConstantsC2C.yyyy_MM_dd_HH_mm_ss
                            // with the device locale.
                            callStartTimeForApi = sdf.format(Calendar.getInstance().time)

                            // End Time
                            callEndTimeForApi = sdf.format(Calendar.getInstance().time)
                            val duration = "30"
                            callDurationForApi = duration
                            openBottomSheet(duration.toLong())

                        } else {

                            // Only a call tap leads to dialing; a card expand stops here after the
                            // redraw.
                            if (isCallButtonClicked!!) {
                                checkWhetherCallMaskingEnabled()
                            }
                        }
                    }
                    // Reset on success whether or not rows came back.
                    megaMigrationViewModel.resetBigLoanMoreDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false

                    // Clearing the details on failure means a later off-hook or idle cannot time
                    // or open the sheet for stale loans.
                    loanDetailsList.clear()
                    Log.e("LoanDetails_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, true)
                    megaMigrationViewModel.resetBigLoanMoreDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Masking is on only when the region's preference equals "1". Example: CORPORATE "North" with
     * its preference "1" gives a masked call; "South" with "0" or any other label leaves "" and
     * dials through the SIM.
     */
    private fun checkWhetherCallMaskingEnabled() {
        lifecycleScope.launch {
            // Get Corporate Location
            var callMaskingEnabled: String? = ""
            when (CORPORATE) {
                "South" -> {
                    // The !! throws if the stored preference is null, which ends this coroutine
                    // before any call is placed.
                    callMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
                }
                "North" -> {
                    callMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
                }
                else -> {
                    print("nothing")
                }
            }
            // The masked call needs the API key and this user's own number, both read from
            // preferences.
            if (callMaskingEnabled == "1") {

                // Zonal Masking Enabled
                callMaskingApiKey = preferences.callMaskingApiKey.first()!!
                currentUserPhone = preferences.mobileNumber.first()!!

                // Start Time and Call duration for CallMasking Api Request
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"

                // Make Call to Dial to Customer with Call Masking
                makeCall(callMaskingApiKey, currentUserPhone)
            } else {

                // Zonal Masking Disabled
                callMaskingId = ""
                // Dials the customer's number through the device SIM.
                initCallViaSim(requireActivity(), callMobileNo.toString())
            }
        }
    }

    /**
     * This method is responsible to make the call to dial the customer number
     */
    private fun makeCall(apiKey: String, callerPhoneNumber: String) {

        // internet checkup
        if (isInternetAvailable(requireActivity())) {
            // Each call adds a new observer on the LiveData that the view model returns; the
            // literals "json" and "1" are passed as they are.
            homeActivityViewModel.makeCallMaskingResponse(
                apiKey,
                AppConstantsC2C.API_MAKE_CALL,
                "json",
                callerPhoneNumber,
                callMobileNo!!,
                "1"
            ).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    // The HTTP status is a string here, so only an exact "200" counts as started;
                    // any other value shows the server message.
                    Status.SUCCESS -> {
                        loader.dismiss()
                        isShowing = false
                        val callMaskingMakeCallResponseData = response.data

                        // call masking Response Details
                        callMaskingMakeCallResponseData?.let { callBean ->
                            when {
                                callBean.status == "200" -> {

                                    // Get the Unique call masking id
                                    val makeCallData = callBean.data
                                    // If data or its id is null, the stored id is the string
                                    // "null" because toString is called on a nullable value.
                                    callMaskingId = makeCallData?.id.toString()

                                    // The timer work is handed off together with this fragment.
                                    lifecycleScope.launch {
                                        makeCallTimerCoroutine(this@BigLoansCustomerListing)
                                    }

                                    // after 20 seconds we will show the alert dialog
                                    checkCallingGIFTimer()
                                    showLongToast(
                                        getString(R.string.answer_call_msg),
                                        requireContext()
                                    )
                                }
                                else -> {
                                    // A non-200 answer only shows the message; no timer starts and
                                    // no id is stored.
                                    DialogHelper().showCustomAlert(
                                        requireContext(),
                                        getString(R.string.empty_title),
                                        callBean.message,
                                        AppConstantsC2C.COMMON_ALERT
                                    )
                                }
                            }
                        }
                    }
                    // Transport errors show response.message in a plain alert.
                    Status.ERROR -> {
                        loader.dismiss()
                        isShowing = false
                        Log.e("Call_Masking_ERROR", "" + response.message)
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            "",
                            response.message.toString(),
                            AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {
                    }
                }
            }
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * Shows the calling GIF for 20 seconds, then asks whether to quit or keep waiting.
     */
    private fun checkCallingGIFTimer() {
        // Twenty one-second ticks; kept in DialogHelper's shared field so the phone-state receiver
        // can cancel it when the call state changes.
        DialogHelper.timer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick re-asserts that the calling GIF should be visible.
                homeActivityViewModel.callGifVisibility = true
            }

            override fun onFinish() {
                // Stops here if the fragment was detached during the countdown, because
                // requireContext would then throw.
                if (!isAdded) return
                isDialogShowing = true

                // Show the alert dialog to cancel the call or wait
                val builder =
                    AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.oops)
                builder.setMessage(R.string.cancel_call_msg)
                // Quit only hides the GIF; it does not cancel the masked call.
                builder.setPositiveButton("Quit") { dialog, which ->
                    isDialogShowing = false
                    homeActivityViewModel.callGifVisibility = false
                }
                // Wait restarts the same timer for another 20 seconds and marks it running so the
                // receiver can cancel it.
                builder.setNegativeButton("Wait") { dialog, which ->
                    isDialogShowing = false
                    DialogHelper.timer.start()
                    homeActivityViewModel.isTimerStarted = true
                }
                // Kept in DialogHelper's shared field so the receiver can dismiss it; it is not
                // cancelable, so the user must pick Quit or Wait.
                DialogHelper.alertDialog = builder.create()
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        // The receiver checks this flag before it cancels the timer.
        homeActivityViewModel.isTimerStarted = true
    }

    /**
     * Registers a receiver for phone state changes
     */
    override fun onAttach(context: Context) {
        // The receiver is registered on the activity for PHONE_STATE broadcasts and lives from
        // attach to detach, longer than the view.
        super.onAttach(context)
        val filter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any phone-state change first closes the quit/wait dialog and stops the timer,
                // before the state is checked.
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }
                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }
                // The state extra is a string compared against the TelephonyManager constants; any
                // other value does nothing further.
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                when (state) {
                    // Marks the call as incoming, which blocks the off-hook and idle timing
                    // branches that check isIncomingCall.
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        isIncomingCall = true
                    }
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> extraStateOffHook()
                    // Idle hides the GIF and passes the end-of-call handling to a coroutine
                    // together with this fragment.
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        homeActivityViewModel.callGifVisibility = false

                        lifecycleScope.launch {
                            onReceiveIdleCoroutine(this@BigLoansCustomerListing)
                        }
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, filter)
    }

    override fun onDetach() {
        // Must unregister the same receiver on the same activity that onAttach used.
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    // On Call Start
    private fun extraStateOffHook() {
        // Starts timing only for an outgoing customer call with loaded details and no open sheet,
        // and stores both a formatted start time and raw millis.
        if (!isBottomSheetOpen && !isIncomingCall && callCustomerId != "" &&
            loanDetailsList.size > 0
        ) {
            callStartTimeForApi =
                SimpleDateFormat(
                    AppConstantsC2C.yyyy_MM_dd_HH_mm_ss,
                    Locale.getDefault()
                ).format(
                    Calendar.getInstance().time
                )
            startTime = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * called when the call is ended and extra state is idle.
     */
    fun extraStateIdle(callMaskingEnabled: String?) {
        // A masked call ("1") waits 3000 ms before asking the provider for the call record; any
        // other value times the call locally.
        if (callMaskingEnabled == "1") {

            // Call status api call after 3 sec
            Handler(Looper.getMainLooper()).postDelayed({
                callStatus()
            }, 3000)
        } else {
            // Same guard as off-hook, so only a call that started timing under the same conditions
            // is closed here.
            if (!isBottomSheetOpen && !isIncomingCall && callCustomerId != "" &&
                loanDetailsList.size > 0
            ) {
                callEndTimeForApi =
                    SimpleDateFormat(
                        AppConstantsC2C.yyyy_MM_dd_HH_mm_ss,
                        Locale.getDefault()
                    ).format(
                        Calendar.getInstance().time
                    )
                endTime = Calendar.getInstance().timeInMillis
                val diff = endTime - startTime
                // Example: start 10:00:00.000 and end 10:01:05.500 give 65500 ms, which is 65 s,
                // so the duration is "65" and the sheet opens with 65.
                val seconds = abs(TimeUnit.MILLISECONDS.toSeconds(diff))
                // The sent duration is capped at "3600", but openBottomSheet gets the real
                // seconds, so a 7200-second call sends "3600" and opens with 7200.
                callDurationForApi = if (seconds >= 3600) {
                    "3600"
                } else if (seconds < 3600) {
                    seconds.toString()
                } else {
                    "0"
                }
                // A call that rounds down to 0 seconds opens no sheet.
                if (seconds > 0) {
                    openBottomSheet(seconds)
                }
            }
        }
    }

    /**
     * This method is responsible to check the call status when the call is ended
     */
    private fun callStatus() {
        // This observer is bound to the fragment's own lifecycle rather than viewLifecycleOwner,
        // and a new one is added for every ended masked call.
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey, AppConstantsC2C.API_CALL_STATUS,
                callMaskingId, "json"
            ).observe(this) { response ->
                when (response.status) {
                    Status.LOADING -> {
                        if (isShowing == false) {
                            muthootloader.show(requireContext())
                        }
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        isShowing = false
                        val callMaskingStatusResponseData = response.data
                        // Call Masking success response
                        if (!callMaskingStatusResponseData?.data.isNullOrEmpty()) {
                            if (callMaskingStatusResponseData != null) {
                                Log.w(
                                    "Call_Status_Response",
                                    callMaskingStatusResponseData.data?.get(0)?.startTime.toString() + ""
                                )
                                callStartTimeForApi =
                                    callMaskingStatusResponseData.data?.get(0)?.startTime.toString()
                                callEndTimeForApi =
                                    callMaskingStatusResponseData.data?.get(0)?.endTime.toString()
                                callDurationForApi =
                                    callMaskingStatusResponseData.data?.get(0)?.billSec?.toString() ?: "0"
                                // The parsed duration both opens the sheet and stays in
                                // callDurationForApi for the save.
                                openBottomSheet(callDurationForApi.toLong())
                            }
                        }
                        // No call records returned
                        else {
                            // With no record the sheet still opens, with 0 seconds and the times
                            // left as they were.
                            openBottomSheet(0)
                        }
                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        isShowing = false
                        Log.e("Call_Status_ERROR", "" + response.message)
                        // A failed status query shows an alert and opens no sheet.
                        DialogHelper().showCustomAlert(
                            requireContext(), requireContext().getString(R.string.failed_title),
                            response.message, AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {
                    }
                }
            }
        }
        else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * This method is responsible to show the feedback alert dialog in which the user can update
     * the status of calls
     */
    private fun openBottomSheet(seconds: Long) {
        // Skipped when the fragment is not attached to an activity.
        if (activity != null) {
            // The sheet needs both a customer and loan rows; otherwise a generic error toast
            // appears and nothing else happens.
            if (callCustomerId != "" && loanDetailsList.size > 0) {
                isBottomSheetOpen = true
                loadSpinnerValues(seconds)
                // Closing resets the per-call state (details, customer id, times) and selects row
                // 0, so the next call starts clean.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnClickListener {
                    bottomSheetDialogFB.dismiss()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    loanDetailsList.clear()
                    callCustomerId = ""
                    endTime = 0
                    startTime = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                }
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnClickListener {
                    // Disabled on tap so the same feedback is not posted twice while saving; the
                    // failure handler enables it again.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    saveCustomerFeedback()
                }
                // Back and outside taps do nothing, so only the sheet's own buttons leave it.
                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()
            } else {
                showToast(
                    requireActivity().getString(R.string.error_common),
                    requireContext()
                )
            }
        }
    }

    /**
     * Loads the feedback spinner values for the given call duration
     */
    private fun loadSpinnerValues(seconds: Long) {
        // Spinner loading for the given duration is handed off together with this fragment.
        lifecycleScope.launch {
            loadSpinnerValuesCoroutine(seconds, this@BigLoansCustomerListing)
        }
    }

    // SetSpinner if data is saved
    fun setSpinnerFromSharedPref(itemList: ArrayList<GetDDLValuesResponse>) {
        // Public entry that rebuilds the feedback spinner from a given list, like populateSpinners
        // but with no saving and no list request.
        spinnerValuesList.clear()
        spinnerValuesList.addAll(itemList)
        val adapter = SpinnerAdapter(requireContext(), spinnerValuesList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt =
            getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    // Save Customer Feedback
    private fun saveCustomerFeedback() {
        // Builds one FeedBackDetail per loan row with the same times and duration; a customer with
        // three loans produces three entries.
        if (isInternetAvailable(requireActivity())) {
            val feedbackArray = ArrayList<FeedBackDetail>()
            for (i in loanDetailsList.indices) {
                feedbackArray.add(
                    FeedBackDetail(
                        loanDetailsList[i].LOAN_ADVANCEID.toString(),
                        "",
                        callStartTimeForApi,
                        if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi,
                        callDurationForApi,
                        ""
                    )
                )
            }
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["customerId"] = callCustomerId.toString()
            hashMap["orgUnitId"] = unitID
            hashMap["feedbackStatus"] = feedbackReasonId
            hashMap["feedbackRemarks"] = ""
            // The call date is today in the AppConstantsC2C.yyyy_MM_dd format, not the call's own
            // start date.
            hashMap["calledOn"] = getFormattedCurrentDate(AppConstantsC2C.yyyy_MM_dd).toString()
            hashMap["calledBy"] = userId
            hashMap["createdBy"] = userId
            hashMap["campaignId"] = "8"
            hashMap["mobileNumber"] = callMobileNo.toString()
            // Empty for SIM calls, the masking id for masked ones.
            hashMap["callMaskingReferenceKey"] = callMaskingId
            // Sends the loan rows and the header map together through RenewalViewModel.
            renewalViewModel.savePnPaFeedbackDetail(feedbackArray, hashMap)
        } else {
            // When offline only a toast is shown; nothing is sent.
            showToast(
                getString(R.string.please_check_your_internet_connection),
                requireActivity()
            )
        }
    }

    // Customer Feedback Response Handler
    private fun saveCustomerFeedbackResponseHandler() {
        // Success reads Value from the first row: a number above zero shows the saved dialog,
        // anything else shows a failure. An empty list shows nothing, but the response is still
        // reset.
        renewalViewModel.getPnPaFeedbackDetailResponse.observe(viewLifecycleOwner) { it ->

            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if (it.value.isNotEmpty()) {
                        val pnPaFeedbackSaveResponse = it.value[0]
                        val successIds = pnPaFeedbackSaveResponse.Value
                        Log.w("Feedback_Response", newPosition.toString())
                        // Value must be a non-null numeric string; !! and toLong throw otherwise.
                        if (successIds!!.toLong() > 0) {
                            DialogHelper().showCustomAlertWith(
                                requireContext(),
                                "",
                                getString(R.string.feedback_save),
                                AppConstantsC2C.COMMON_ALERT_OK,
                                saveCustomerFeedbackDialogInterface(
                                    this@BigLoansCustomerListing
                                )
                            )
                        } else {
                            DialogHelper().showCustomAlert(
                                requireContext(),
                                "",
                                getString(R.string.failed), AppConstantsC2C.COMMON_ALERT_OK
                            )
                        }
                    }
                    renewalViewModel.resetSavePnPaFeedbackDetailResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", "" + it.errorMessage)
                    // Save is enabled again after a failure so the user can retry from the sheet
                    // that is still open.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    (requireActivity() as HomeActivity).handleError(it, true)
                    renewalViewModel.resetSavePnPaFeedbackDetailResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * The arguments are ignored; the not-available alert is shown every time.
     */
    override fun cardViewFeedbackSave(pos: Int?, customerId: String?, name: String?, mob: String?) {
        DialogHelper().showCustomAlert(
            requireContext(),
            getString(R.string.empty_title),
            getString(R.string.facility_not_available),
            AppConstantsC2C.COMMON_ALERT
        )
    }
}
