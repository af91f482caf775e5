/*
 * Shows the focused-lead customer list for one loan type, places calls to those customers and
 * collects call feedback in a bottom sheet. Session values load from preferences first. Feedback
 * reasons are then fetched, or read from a per-day preference cache, and the customer list request
 * follows. A call goes either through the call-masking service or straight out on the SIM; a
 * phone-state receiver timestamps it, and once the line is idle the feedback sheet opens. Saving
 * posts the feedback, and an Interested reason also posts the lead's details as a second request
 * before the sheet closes.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus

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
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.FocusedLeadsListAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.FocusCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.FocusLeadsBottomsheetBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDateNew
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.checkEmail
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
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Implements CommonInterface, so the list adapter calls back here for row expansion, calls and
 * card saves. Each call's state lives in plain fields: makeFocusCustomerCall and the phone-state
 * receiver fill them in, and the sheet's close button or the success OK handler clears them.
 */
@AndroidEntryPoint
class FocusedLeadsListingFragment : Hilt_FocusedLeadsListingFragment(FragmentC2cCustomerlistBinding::inflate), CommonInterface {

    //ViewModels
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    /**
     * All three view models are scoped to the activity, so their LiveData and values such as the
     * focused loan name outlive this fragment's view.
     */
    private val homeViewModel: HomeActivityViewModel by activityViewModels()
    private val focusViewModel: FocusViewModel by activityViewModels()

    //Others
    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    /**
     * Inflated once per view in onViewCreated and reused for every call's feedback, so field
     * values and listeners carry over between calls until clearTextDialog or a new listener
     * replaces them.
     */
    lateinit var viewBindingFeedbackDialogFB: FocusLeadsBottomsheetBinding
    /**
     * Rebuilt on every successful list response; the follow-up handler notifies it of single-row
     * changes.
     */
    private var adapter: FocusedLeadsListAdapter? = null
    /**
     * Created on the first date tap and then reused, so its starting date is the day of that first
     * tap.
     */
    private var dpDialog: DatePickerDialog? = null
    /**
     * Holds the same list object the adapter was built with, so replacing an item's prevArray here
     * changes what the adapter binds for that row.
     */
    private var customerList = arrayListOf<FocusCustomerListResponse>()
    /**
     * One flag shared by every response handler and both injected loaders. Handlers that check it
     * show a loader only when none is up, and every terminal state sets it back to false.
     */
    private var isShowing = false
    /**
     * True only while the call-timeout alert is on screen, so the phone-state receiver knows it
     * must dismiss that alert.
     */
    private var isDialogShowing = false
    /**
     * Row index of the latest expansion request. It stays -1 until the adapter calls
     * expandLeadsFollowup, and the follow-up response is always written to this row, so the last
     * expansion wins if two overlap.
     */
    private var newPosition = -1
    /**
     * Both values are copied from FocusViewModel in onViewCreated; the lead type is sent with the
     * list request and as LoanType to the CRM save.
     */
    private var focusLoanName = ""
    private var focusLeadType = ""
    /**
     * Filled by getSessionData from preferences. They hold empty strings until that coroutine
     * finishes.
     */
    private var cbcRoleID = ""
    private var token = ""
    private var userId = ""
    private var groupId = ""
    /**
     * VALUE_ID of the reason whose LIST_VALUE equals "Interested" exactly, with case counted. It
     * stays empty when no such reason exists.
     */
    private var interestedID = ""
    /**
     * VALUE_ID of the reason whose LIST_VALUE equals "Others" exactly, with case counted.
     */
    private var othersID = ""
    /**
     * VALUE_ID of the spinner entry selected last; it is sent as feedbackStatus and decides which
     * extra fields the sheet shows.
     */
    private var feedbackReasonId = ""
    /**
     * Set from the tapped row's map in makeFocusCustomerCall. An empty customer id means no call
     * is in progress, which blocks timestamping and the sheet.
     */
    private var callMobileNo: String? = ""
    var callTopUpCustomerId: String? = ""
    private var didNumber: String? = ""
    var CORPORATE: String? = ""
    private var spinnerValuesList = ArrayList<GetDDLValuesResponse>()
    /**
     * Trimmed values that saveClick read from the sheet after validating them.
     * saveFeedbackToFocusCRM reuses them, so saveClick must run before that request is built.
     */
    private var etFirstName = ""
    private var etLastName = ""
    private var etEmailId = ""
    private var etCity = ""
    private var etPinCode = ""
    private var tvDate = ""
    private var ptcDate = ""
    /**
     * Start and end times sent with the feedback. A SIM call gets them from the phone-state
     * timestamps; a masked call gets them from the status response.
     */
    var callStartTimeForApi = ""
    var callEndTimeForApi = ""
    /**
     * Whole seconds as a string. It is "0" until a call ends, and the SIM path caps it at "3600".
     */
    private var callDurationForApi = "0"
    private var callMaskingApiKey: String? = ""
    private var currentUserPhone: String? = ""
    /**
     * Id that the masking service returns for the current call. It is used to query that call's
     * status and is sent as callMaskingReferenceKey; a SIM call leaves it empty.
     */
    var callMaskingId = ""
    /**
     * Epoch milliseconds taken at off-hook and at idle on the SIM path; the sheet's close button
     * sets both back to 0.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Set to true on a RINGING broadcast; while true, the off-hook and idle handlers skip stamping
     * times and opening the sheet.
     */
    var isIncomingCall = false
    /**
     * True while the feedback sheet is open, so phone-state changes during feedback entry do not
     * overwrite the call's times.
     */
    var isBottomSheetOpen = false
    /**
     * Registered in onAttach and unregistered in onDetach, so it listens for the fragment's whole
     * attached lifetime, not just while the view exists.
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * getSpinnerValues joins this job, so the first requests go out only after token and user id
     * are loaded.
     */
    private var sessionJob: Job? = null

    @Inject
    lateinit var loader: CustomProgressDialog

    @Inject
    lateinit var muthootloader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Builds the sheet and the list, attaches all response observers, and only then starts the
     * first request chain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeActivity).showHidePerformanceDashboard(true)
        sessionJob = getSessionData()
        // Both values must already be set on FocusViewModel before this fragment opens; a null
        // throws here.
        focusLoanName = focusViewModel.focusedLoanName!!
        focusLeadType = focusViewModel.focusLeadType!!
        homeViewModel.setName(focusLoanName)

        // One sheet per view, kept for the view's lifetime; openBottomSheet only shows it again.
        bottomSheetDialogFB = BottomSheetDialog(
            requireActivity(), R.style.BottomSheetThemeSnowWhite
        )
        viewBindingFeedbackDialogFB = FocusLeadsBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)
        // Must run after the sheet binding exists, because the filters go on the sheet's fields.
        setInputFilters()
        initRecyclerView()
        responseHandler()
        getSpinnerValues()
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so calling these once per onViewCreated gives
     * exactly one observer per view.
     */
    private fun responseHandler() {
        getBranchManagerSpinnerDDLResponseHandler()
        getFocusCustomersResponseHandler()
        getFocusPrevFollowUpResponseHandler()
        getFocusWinFeedbackDetailsResponseHandler()
        resetFocusCRMSaveDetailsResponseHandler()
    }

    /**
     * Reads the three session values in order on the lifecycle scope; each must be non-null in
     * preferences, or the coroutine throws.
     */
    private fun getSessionData() = lifecycleScope.launch {
        token = preferences.userToken.first()!!
        userId = preferences.userId.first()!!
        cbcRoleID = preferences.cbsRoleId.first()!!
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Appending with += keeps any filters the layout already set and adds upper-casing to the name
     * and city fields.
     */
    private fun setInputFilters() {
        viewBindingFeedbackDialogFB.edtFistName.filters += InputFilter.AllCaps()
        viewBindingFeedbackDialogFB.edtLastName.filters += InputFilter.AllCaps()
        viewBindingFeedbackDialogFB.edtCity.filters += InputFilter.AllCaps()
    }

    /**
     * If the cached reason list was saved today, it skips the reasons request and loads customers
     * at once. Otherwise it fetches reasons, and populateSpinners then loads customers. In the
     * cached path the spinner gets its values only later, when loadSpinnerValues runs.
     */
    private fun getSpinnerValues() {
        lifecycleScope.launch {
            sessionJob?.join()
            val currentDate = preferences.focusDate.first()
            if (currentDate != null && currentDate == getCurrentDate()) {
                getFocusCustomerList()
            } else getDDLValues()
        }
    }

    /**
     * Sends the fixed group id and the fixed version string with the token; offline, it only shows
     * an alert, and no customer request follows.
     */
    private fun getDDLValues() {
        if (requireActivity().isInternetAvailable()) {
            groupId = "15"
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_SPINNER_LIST_VALUE,
                token, groupId, "4.6"
            )
        } else {
            val dh = DialogHelper()
            dh.showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * On success with a non-empty list it fills the spinner, which also triggers the customer list
     * request. An empty list and a failure both leave the customer list unrequested. Every
     * terminal state calls the view model's reset.
     */
    private fun getBranchManagerSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                if (!isShowing) loader.show(requireContext())
                isShowing = true
            } else if (it is Resource.Success) {
                loader.dismiss()
                isShowing = false
                Log.w("DDL_Data_Response", "Size - " + it.value.size + " - GroupID : " + groupId)
                if (it.value.size > 0) populateSpinners(it.value)
                topUpViewModel.resetDDLDataDetailsResponseHandler()
            } else if (it is Resource.Failure) {
                loader.dismiss()
                isShowing = false
                Log.e("DDL_Data_ERROR", "" + it.errorMessage)
                topUpViewModel.resetDDLDataDetailsResponseHandler()
                (requireActivity() as HomeActivity).handleError(it, false)
            }
        }
    }

    /**
     * Records the ids of the Interested and Others reasons, then stores the whole list as JSON
     * together with today's date. A later loadSpinnerValues on the same day then reads it from
     * preferences.
     */
    private fun populateSpinners(suggestionFeedbackArray: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(suggestionFeedbackArray)
        val size = suggestionFeedbackArray.size
        for (i in 0 until size) {
            when {
                suggestionFeedbackArray[i].LIST_VALUE.equals("Interested", false) -> {
                    interestedID = suggestionFeedbackArray[i].VALUE_ID.toString()
                }
                suggestionFeedbackArray[i].LIST_VALUE.equals("Others", false) -> {
                    othersID = suggestionFeedbackArray[i].VALUE_ID.toString()
                }
            }
        }

        // The write runs on its own coroutine, so the spinner setup and the customer request below
        // do not wait for it.
        lifecycleScope.launch {
            val gson = Gson()
            val json: String = gson.toJson(spinnerValuesList)
            preferences.saveFocusSpinnerValues(json)
            preferences.saveFocusDate(getCurrentDate().toString())
        }

        val adapter = SpinnerAdapter(requireActivity(), spinnerValuesList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        // The listener indexes spinnerValuesList, the same list the adapter shows, so positions
        // match. Interested shows the lead-details block, Others shows the remark box, and any
        // other reason hides both.
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // Any selection, including the first automatic one, enables Save.
                        feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                        when (feedbackReasonId) {
                            interestedID -> {
                                viewBindingFeedbackDialogFB.rlInterestedLayout.visibility =
                                    View.VISIBLE
                                viewBindingFeedbackDialogFB.edtRemarkFocus.visibility = View.GONE
                            }
                            othersID -> {
                                viewBindingFeedbackDialogFB.rlInterestedLayout.visibility =
                                    View.GONE
                                viewBindingFeedbackDialogFB.edtRemarkFocus.visibility =
                                    View.VISIBLE
                            }
                            else -> {
                                viewBindingFeedbackDialogFB.rlInterestedLayout.visibility =
                                    View.GONE
                                viewBindingFeedbackDialogFB.edtRemarkFocus.visibility = View.GONE
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        // Chains the customer list after the reasons load, so this is also how the first list load
        // happens on a fresh day.
        getFocusCustomerList()
    }

    /**
     * Internal entry point to reload the customer list.
     */
    internal fun getFocusCustomerList() {
        getFocusCustomers()
    }

    /**
     * The list request carries the user id and the focused lead type. Offline, it shows an alert
     * and leaves the list as it was.
     */
    private fun getFocusCustomers() {
        if (requireActivity().isInternetAvailable()) {
            focusViewModel.getFocusCustomers(
                AppConstantsC2C.API_FOCUS_CUSTOMER_LIST,
                userId, focusLeadType, token, "4.6"
            )
        } else {
            val dh = DialogHelper()
            dh.showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }


    /**
     * A non-empty result replaces customerList with the response list itself and builds a new
     * adapter over that list. An empty result or a failure hides the list and shows the no-data
     * view.
     */
    private fun getFocusCustomersResponseHandler() {
        focusViewModel.getFocusCustomersResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                if (!isShowing) muthootloader.show(requireContext())
                isShowing = true
            } else if (it is Resource.Success) {
                muthootloader.dismiss()
                isShowing = false
                if (it.value.size > 0) {
                    binding.tvNoData.visibility = View.GONE
                    binding.customerlistingRecyclerView.visibility = View.VISIBLE
                    customerList.clear()
                    // Assigning the response list, rather than copying it, keeps customerList and
                    // the adapter on one list object, which the follow-up handler relies on.
                    customerList = it.value
                    populateRecyclerView(it.value)
                } else {
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                }
                focusViewModel.resetFocusCustomersResponseHandler()
            } else if (it is Resource.Failure) {
                muthootloader.dismiss()
                isShowing = false
                showToast(it.errorMessage, requireContext())
                Log.e("Customers_ERROR", "" + it.errorMessage)
                binding.customerlistingRecyclerView.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                (requireActivity() as HomeActivity).handleError(it, false)
                focusViewModel.resetFocusCustomersResponseHandler()
            }
        }
    }

    /**
     * A new adapter each time, with this fragment as its callback.
     */
    private fun populateRecyclerView(customerArray: ArrayList<FocusCustomerListResponse>) {
        adapter = FocusedLeadsListAdapter(customerArray, this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Saves the row position before the request so the response handler knows which row to update.
     */
    override fun expandLeadsFollowup(position: Int, topUpCustomerID: String?) {
        newPosition = position
        getFocusPrevFollowUpApi(topUpCustomerID)
    }

    /**
     * The follow-up request carries the row's customer id as text; a null id becomes the string
     * "null".
     */
    private fun getFocusPrevFollowUpApi(topUpCustomerID: String?) {
        if (requireActivity().isInternetAvailable())
            focusViewModel.getFocusPrevFollowUp(
                AppConstantsC2C.API_FOCUS_PREV_FOLLOWUP,
                topUpCustomerID.toString(), "4.6", token
            )
        else showToast(getString(R.string.please_check_your_internet_connection), requireContext())
    }

    /**
     * On a non-empty result, the item at newPosition gets the new follow-up list and only that row
     * is redrawn. An empty result changes nothing. A failure passes true to handleError, where the
     * list handlers pass false.
     */
    private fun getFocusPrevFollowUpResponseHandler() {
        focusViewModel.getFocusPrevFollowUpResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                if (!isShowing) loader.show(requireContext())
                isShowing = true
            } else if (it is Resource.Success) {
                loader.dismiss()
                isShowing = false
                Log.w("PrevFollowUp_Response", "Size - " + it.value.size)
                if (it.value.size > 0) {
                    customerList[newPosition].prevArray?.clear()
                    customerList[newPosition].prevArray = it.value
                    adapter?.notifyItemChanged(newPosition)
                }
                focusViewModel.resetFocusPrevFollowUpResponseHandler()
            } else if (it is Resource.Failure) {
                loader.dismiss()
                isShowing = false
                Log.e("PrevFollowUp_ERROR", "" + it.errorMessage)
                (requireActivity() as HomeActivity).handleError(it, true)
                focusViewModel.resetFocusPrevFollowUpResponseHandler()
            }
        }
    }

    /**
     * Reads the row's values from an untyped map. MOBILE must be present, because its length is
     * checked with !!. The call goes ahead only when phone-state permission is granted and the
     * number has exactly 10 characters; otherwise it shows the permission dialog or an
     * invalid-number toast.
     */
    override fun makeFocusCustomerCall(dataHashMap: HashMap<*, *>) {
        val dataMap = dataHashMap as HashMap<String, String?>
        callMobileNo = dataMap["MOBILE"]
        callTopUpCustomerId = dataMap["TOPUP_CUSTID"]
        didNumber = dataMap["DID_NUMBER"]
        val first = dataMap["FIRST_NAME"]
        val last = dataMap["LAST_NAME"]
        val email = dataMap["EMAIL"]
        val city = dataMap["CITY"]
        val pincode = dataMap["PIN_CODE"]
        val extensionNumber = dataMap["EXTENSION_NUMBER"]
        val aaStatus = dataMap["STATUS"]
        // Chooses which masking preference applies in bindDataToFeedbackDialog.
        CORPORATE = dataMap["CORPORATE"]

        if (homeViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            if (callMobileNo!!.length == 10) {
                bindDataToFeedbackDialog(
                    first, last, email, city, pincode, extensionNumber, aaStatus
                )
            } else showToast(requireActivity().getString(R.string.invalid_mobile_num), requireContext())
        } else DialogHelper().phoneStatePermissionDialog(requireContext())
    }

    /**
     * Prefills the sheet only with non-empty values, so fields left from an earlier call keep
     * their text when this row lacks a value. It then either starts a masked call or dials on the
     * SIM.
     */
    private fun bindDataToFeedbackDialog(
        first: String?, last: String?, email: String?, city: String?, pincode: String?,
        extensionNumber: String?, status: String?
    ) {
        if (!TextUtils.isEmpty(first)) viewBindingFeedbackDialogFB.edtFistName.setText(first)
        if (!TextUtils.isEmpty(last)) viewBindingFeedbackDialogFB.edtLastName.setText(last)
        if (!TextUtils.isEmpty(email)) viewBindingFeedbackDialogFB.edtEmailId.setText(email)
        if (!TextUtils.isEmpty(city)) viewBindingFeedbackDialogFB.edtCity.setText(city)
        if (!TextUtils.isEmpty(pincode)) viewBindingFeedbackDialogFB.edtPincode.setText(pincode)

        lifecycleScope.launch {
            var callMaskingEnabled = ""
            // Only "South" and "North" read a masking flag. Any other value, null included, leaves
            // the flag empty, so that call goes out on the SIM.
            if (CORPORATE == "South") callMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
            else if (CORPORATE == "North") callMaskingEnabled =
                preferences.isMaskingEnabledNorth.first()!!
            else print("nothing")

            // A masked call stamps its start time at request time and resets the duration, because
            // no off-hook timestamp applies to it.
            if (callMaskingEnabled == "1") {
                callMaskingApiKey = preferences.callMaskingApiKey.first()
                currentUserPhone = preferences.mobileNumber.first()
                callStartTimeForApi = getTodayDate(dateFormatType = 2).toString()
                callDurationForApi = "0"
                callMasking(callMaskingApiKey.toString(), currentUserPhone.toString())
            } else {
                // A SIM call has no masking reference; no id of an earlier masked call is sent.
                callMaskingId = ""
                // Status "1" dials the DID and the extension joined by a comma. For example, DID
                // 12345 and extension 67 give "12345,67". Any other status dials the customer's
                // number directly.
                if (status == "1") {
                    val splitNumber = "$didNumber,$extensionNumber"
                    initCallViaSim(requireActivity(), splitNumber)
                } else initCallViaSim(requireActivity(), callMobileNo.toString())
            }
        }
    }

    /**
     * Asks the masking service to connect the user's phone and the customer. A fresh observer is
     * attached to the LiveData returned by each call. A "200" result stores the call id, starts
     * the masking coroutine and starts the waiting timer. Any other result shows the service's
     * message.
     */
    private fun callMasking(apiKey: String, callerPhoneNumber: String) {
        if (requireActivity().isInternetAvailable()) {
            homeViewModel.makeCallMaskingResponse(
                apiKey, AppConstantsC2C.API_MAKE_CALL,
                "json", callerPhoneNumber, callMobileNo!!, "1"
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        // This branch shows the loader without checking or setting isShowing.
                        muthootloader.show(requireContext())
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        val result = it.data
                        result?.let {
                            if (it.status == "200") {
                                callMaskingId = result.data?.id.toString()
                                lifecycleScope.launch {
                                    focusedLeadsCallMasking(this@FocusedLeadsListingFragment)
                                }
                                checkCallingGIFTimer()
                                showLongToast(getString(R.string.answer_call_msg), requireContext())
                            } else DialogHelper().showCustomAlert(
                                requireContext(), getString(R.string.empty_title),
                                it.message, AppConstantsC2C.COMMON_ALERT
                            )
                        }
                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        DialogHelper().showCustomAlert(
                            requireContext(), "", it.message, AppConstantsC2C.COMMON_ALERT
                        )
                        Log.e("Call_Masking_ERROR", "" + it.message)
                    }
                    else -> {

                    }
                }
            }
        } else showToast(getString(R.string.please_check_your_internet_connection), requireContext())
    }

    /**
     * Runs a 20-second countdown that ticks each second and keeps the calling animation visible.
     * Timer and alert are kept on DialogHelper, so the phone-state receiver can cancel or dismiss
     * them once the call connects.
     */
    private fun checkCallingGIFTimer() {
        DialogHelper.timer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                homeViewModel.setCallGifVisibility(true)
            }
            override fun onFinish() {
                // The countdown can finish after the fragment has left its activity; returning
                // here avoids needing a context that no longer exists.
                if (!isAdded) return
                isDialogShowing = true
                val alert = AlertDialog.Builder(requireContext())
                alert.setTitle(R.string.oops)
                alert.setMessage(R.string.cancel_call_msg)
                // Quit hides the animation and stops waiting.
                alert.setPositiveButton("Quit") { _, _ ->
                    isDialogShowing = false
                    homeViewModel.setCallGifVisibility(false)
                }
                // Wait restarts the same timer for another 20 seconds and marks it started again.
                alert.setNegativeButton("Wait") { _, _ ->
                    isDialogShowing = false
                    DialogHelper.timer.start()
                    homeViewModel.setTimerStarted(true)
                }
                DialogHelper.alertDialog = alert.create()
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        homeViewModel.setTimerStarted(true)
    }

    /**
     * Listens for phone-state broadcasts for as long as the fragment is attached. Every broadcast
     * first closes the timeout alert and cancels the timer, because any state change means the
     * call has moved on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val iFilter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isDialogShowing) DialogHelper.alertDialog.dismiss()
                if (homeViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeViewModel.setTimerStarted(false)
                }
                // RINGING marks an incoming call. OFFHOOK stamps the start of an outgoing call.
                // IDLE hides the animation and passes the end of the call on through
                // onReceiveIdle.
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)

                if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                    homeViewModel.setCallGifVisibility(false)
                    lifecycleScope.launch {
                        this@FocusedLeadsListingFragment.onReceiveIdle(
                            this@FocusedLeadsListingFragment
                        )
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, iFilter)
    }

    /**
     * Mirrors the registration in onAttach; it runs before super so the activity is still
     * available.
     */
    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /**
     * Stamps the start only for an outgoing call with a selected customer and no sheet open. The
     * formatted time goes to the API and the milliseconds feed the duration.
     */
    private fun extraStateOffHook() {
        if (!isBottomSheetOpen && !isIncomingCall) {
            if (callTopUpCustomerId != "") {
                val timeStampFormat = SimpleDateFormat(
                    AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault()
                )
                val timeStampData = timeStampFormat.format(Calendar.getInstance().time)
                callStartTimeForApi = timeStampData
                startTime = Calendar.getInstance().timeInMillis
            }
        }
    }

    /**
     * With masking on, it waits 3 seconds before asking the service for the call record. With
     * masking off, it stamps the end and computes the duration itself. The masking flag comes from
     * the caller.
     */
    internal fun extraStateIdle(callMaskingEnabled: String?) {
        if (callMaskingEnabled == "1") {
            Handler(Looper.getMainLooper()).postDelayed({ callStatus() }, 3000)
        } else {
            if (!isBottomSheetOpen && !isIncomingCall) {
                if (callTopUpCustomerId != "") {
                    val timeStampFormat = SimpleDateFormat(
                        AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault()
                    )
                    val timeStampData = timeStampFormat.format(Calendar.getInstance().time)
                    callEndTimeForApi = timeStampData
                    endTime = Calendar.getInstance().timeInMillis
                    // Duration example: start 10:00:00.000, end 10:02:05.400, diff 125400 ms,
                    // toSeconds gives 125, so "125". If startTime is still 0, the diff is the
                    // whole epoch time and the duration caps at "3600".
                    val diff = endTime - startTime
                    val secs = abs(
                        TimeUnit.MILLISECONDS.toSeconds(diff)
                    )
                    when {
                        secs >= 3600 -> callDurationForApi = "3600"
                        secs < 3600 -> callDurationForApi = secs.toString()
                    }

                    // Zero seconds, for example a call that ended within the same second, does not
                    // open the sheet.
                    if (secs > 0) openBottomSheet()
                }
            }
        }
    }

    /**
     * Fetches the masked call's record by callMaskingId. The first record supplies start, end and
     * billed seconds, with "0" when billSec is missing. An empty or missing record list still
     * opens the sheet, keeping the start time stamped when the call was placed and a duration of
     * "0".
     */
    private fun callStatus() {
        if (requireActivity().isInternetAvailable()) {
            homeViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey.toString(), AppConstantsC2C.API_CALL_STATUS, callMaskingId, "json"
            ).observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        if (!isShowing) muthootloader.show(requireContext())
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        isShowing = false
                        val statusResponse = it.data
                        val nullData = statusResponse?.data

                        // An empty or missing call record list opens the sheet without call details
                        if (!nullData.isNullOrEmpty()) {
                            if (statusResponse != null) {
                                Log.w("Call_Status_Response", "" + statusResponse.data?.get(0)?.startTime)
                                callStartTimeForApi = statusResponse.data?.get(0)?.startTime.toString()
                                callEndTimeForApi = statusResponse.data?.get(0)?.endTime.toString()
                                callDurationForApi = statusResponse.data?.get(0)?.billSec?.toString() ?: "0"

                                openBottomSheet()
                            }
                        }
                        else {
                            openBottomSheet()
                        }
                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        isShowing = false
                        Log.e("Call_Status_ERROR", "" + it.message)
                        DialogHelper().showCustomAlert(
                            requireContext(), requireContext().getString(R.string.failed_title),
                            it.message, AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {

                    }
                }
            }
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * Needs an attached activity and a selected customer; without a customer it only shows an
     * error toast. Listeners are set again on every open and replace the earlier ones. Because the
     * sheet is not cancelable, it closes only through its buttons.
     */
    private fun openBottomSheet() {
        if (activity != null) {
            if (callTopUpCustomerId != "") {
                isBottomSheetOpen = true
                datePicker()
                loadSpinnerValues()
                // Closing without saving clears the fields and the call's ids and times, so the
                // next off-hook or idle event starts from nothing.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    //Code for BottomSheetDialog
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    enableBottomSheet()
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    clearTextDialog()
                    callTopUpCustomerId = ""
                    endTime = 0
                    startTime = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                }

                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    saveClick()
                }

                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()
            } else showToast(
                requireActivity().getString(R.string.error_common), requireContext()
            )
        }
    }

    /**
     * Uses today's cached reasons when there are any. Otherwise it fetches reasons again, and
     * populateSpinners then also reloads the customer list.
     */
    private fun loadSpinnerValues() {
        lifecycleScope.launch {
            val currentDate = preferences.focusDate.first()

            when {
                currentDate == null -> getDDLValues()
                currentDate != getCurrentDate() -> getDDLValues()
                else -> {
                    val gson = Gson()
                    val json = preferences.focusSpinnerValues.first()
                    val type: Type = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                    // The TypeToken keeps the element type when parsing, so the list holds
                    // GetDDLValuesResponse items rather than generic maps.
                    val arrayList: ArrayList<GetDDLValuesResponse> = gson.fromJson(json, type)
                    setSpinnerFromSharedPref(arrayList)
                }
            }
        }
    }

    /**
     * Same reason-id lookup and spinner setup as populateSpinners, but it neither writes the cache
     * nor requests the customer list.
     */
    private fun setSpinnerFromSharedPref(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)
        val size = arrayList.size
        for (i in 0 until size) {
            when {
                arrayList[i].LIST_VALUE.equals("Interested", false) -> {
                    interestedID = arrayList[i].VALUE_ID.toString()
                }
                arrayList[i].LIST_VALUE.equals("Others", false) -> {
                    othersID = arrayList[i].VALUE_ID.toString()
                }
            }
        }

        val adapter = SpinnerAdapter(requireActivity(), arrayList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // Indexes the parsed list, which is the same list the adapter shows, so a
                        // position always maps to its own reason.
                        feedbackReasonId = arrayList[position].VALUE_ID.toString()
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                        when (feedbackReasonId) {
                            interestedID -> {
                                viewBindingFeedbackDialogFB.rlInterestedLayout.visibility =
                                    View.VISIBLE
                                viewBindingFeedbackDialogFB.edtRemarkFocus.visibility = View.GONE
                            }
                            othersID -> {
                                viewBindingFeedbackDialogFB.rlInterestedLayout.visibility =
                                    View.GONE
                                viewBindingFeedbackDialogFB.edtRemarkFocus.visibility =
                                    View.VISIBLE
                            }
                            else -> {
                                viewBindingFeedbackDialogFB.rlInterestedLayout.visibility =
                                    View.GONE
                                viewBindingFeedbackDialogFB.edtRemarkFocus.visibility = View.GONE
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
    }

    /**
     * Only the Interested reason needs lead details. The checks run in order and the first failure
     * toasts and stops. The date is required only while its layout is visible, and the pincode
     * needs exactly 6 characters. Every other reason saves at once.
     */
    private fun saveClick() {
        if (feedbackReasonId == interestedID) {
            etFirstName = viewBindingFeedbackDialogFB.edtFistName.text.toString().trim()
            etLastName = viewBindingFeedbackDialogFB.edtLastName.text.toString().trim()
            etEmailId = viewBindingFeedbackDialogFB.edtEmailId.text.toString().trim()
            etCity = viewBindingFeedbackDialogFB.edtCity.text.toString().trim()
            etPinCode = viewBindingFeedbackDialogFB.edtPincode.text.toString().trim()
            tvDate = viewBindingFeedbackDialogFB.edtDate.text.toString().trim()

            if (viewBindingFeedbackDialogFB.dateLayout.visibility == View.VISIBLE && tvDate.isEmpty()) {
                showToast("Please select date.", requireActivity())
            } else if (etFirstName.isEmpty()) {
                showToast("First Name can't be empty.", requireActivity())
            } else if (etLastName.isEmpty()) {
                showToast("Last Name can't be empty.", requireActivity())
            } else if (etEmailId.isEmpty()) {
                showToast("Email can't be empty.", requireActivity())
            } else if (!checkEmail(etEmailId)) {
                showToast("Enter a valid Email.", requireActivity())
            } else if (etCity.isEmpty()) {
                showToast("City can't be empty.", requireActivity())
            } else if (etPinCode.isEmpty()) {
                showToast("Pincode can't be empty.", requireActivity())
            } else if (etPinCode.length != 6) {
                showToast("Enter a valid Pincode.", requireActivity())
            } else {
                // The sheet is locked before the request so nothing can be edited or submitted
                // twice while it runs.
                disableBottomSheet()
                saveFocusWinFeedbackDetails()
            }
        } else {
            disableBottomSheet()
            saveFocusWinFeedbackDetails()
        }
    }

    /**
     * Builds the feedback request from this call's state. An empty end time becomes the current
     * time, which covers the masked path when no status record set one. The remark is read even
     * when its box is hidden.
     */
    private fun saveFocusWinFeedbackDetails() {
        if (requireActivity().isInternetAvailable()) {
            val hashMap = HashMap<String, String>()
            hashMap["callDurationForApi"] = callDurationForApi
            hashMap["callEndTime"] =
                if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi
            hashMap["callStartTime"] = callStartTimeForApi
            hashMap["calledBy"] = userId
            hashMap["calledOn"] = getCurrentDate(dateFormatType = AppConstantsC2C.yyyy_MM_dd)
            hashMap["lenderType"] = ""
            hashMap["lenderDisbursedAmount"] = ""
            hashMap["feedbackStatus"] = feedbackReasonId
            hashMap["topUpCustId"] = callTopUpCustomerId!!
            hashMap["allocationType"] = "5"
            hashMap["callMaskingReferenceKey"] = callMaskingId
            hashMap["feedbackRemarks"] =
                viewBindingFeedbackDialogFB.edtRemarkFocus.text.toString().trim()
            topUpViewModel.saveFeedbackDetails(hashMap)
        } else showToast(getString(R.string.please_check_your_internet_connection), requireContext())
    }

    /**
     * A first Value above 0 counts as saved. Zero or less shows a failure alert, and an empty list
     * unlocks the sheet. A failure re-enables only Save and leaves the other fields locked.
     */
    private fun getFocusWinFeedbackDetailsResponseHandler() {
        topUpViewModel.getSaveFeedbackResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                if (!isShowing) muthootloader.show(requireContext())
                isShowing = true
            } else if (it is Resource.Success) {
                muthootloader.dismiss()
                isShowing = false
                if (it.value.size > 0) {
                    val value = it.value[0].Value
                    Log.w("Feedback_Response", value.toString())
                    // Value must be non-null and numeric; otherwise this line throws.
                    if (value!!.toLong() > 0) onSaveFeedbackSuccess()
                    else DialogHelper().showCustomAlertWith(
                        requireContext(), "", getString(R.string.failed),
                        AppConstantsC2C.COMMON_ALERT_OK, FocusWinFeedbackDialogInterface(this)
                    )
                } else enableBottomSheet()
                topUpViewModel.resetSaveFeedbackDetailsResponseHandler()
            } else if (it is Resource.Failure) {
                muthootloader.dismiss()
                isShowing = false
                Log.e("Feedback_ERROR", "" + it.errorMessage)
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                (requireActivity() as HomeActivity).handleError(it, true)
                topUpViewModel.resetSaveFeedbackDetailsResponseHandler()
            }
        }
    }

    /**
     * An Interested reason needs a second, CRM request before the sheet may close. Every other
     * reason closes it now, and the OK button clears the call state, unlocks the sheet and reloads
     * the customer list.
     */
    private fun onSaveFeedbackSuccess() {
        if (feedbackReasonId == interestedID) saveFeedbackToFocusCRM()
        else {
            bottomSheetDialogFB.dismiss()
            isBottomSheetOpen = false
            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true

            DialogHelper().showCustomAlertWith(
                requireActivity(), requireActivity().getString(R.string.empty_title),
                requireActivity().getString(R.string.feedback_save),
                AppConstantsC2C.COMMON_ALERT_OK, object :
                DialogInterface {
                    override fun okClick() {
                        callTopUpCustomerId = ""
                        endTime = 0
                        startTime = 0
                        callStartTimeForApi = ""
                        callEndTimeForApi = ""
                        callDurationForApi = "0"
                        clearTextDialog()
                        enableBottomSheet()
                        getFocusCustomerList()
                    }
                }
            )
        }
    }

    /**
     * Sends the lead details that saveClick validated, with a fixed campaign id. It relies on the
     * et* fields from the latest saveClick.
     */
    private fun saveFeedbackToFocusCRM() {
        if (requireActivity().isInternetAvailable()) {
            val hashMap = HashMap<String, String>()
            hashMap["AllocatedUserID"] = userId
            hashMap["CampaignID"] = "5"                    //campaignID
            hashMap["City"] = etCity
            hashMap["CreatedBy"] = userId
            hashMap["EmailID"] = etEmailId
            hashMap["FirstName"] = etFirstName
            hashMap["LastName"] = etLastName
            hashMap["LoanType"] = focusLeadType
            hashMap["MobileNumber"] = callMobileNo.toString()
            hashMap["Pincode"] = etPinCode
            hashMap["TopUpCustomerID"] = callTopUpCustomerId.toString()

            focusViewModel.getFocusCRMSaveDetails(hashMap)
        } else showToast(getString(R.string.please_check_your_internet_connection), requireContext())
    }

    /**
     * A first Value above 0 closes the sheet and shows the saved alert. Zero or less shows a
     * failure alert and unlocks the sheet so the user can retry. A failure also unlocks the sheet.
     */
    private fun resetFocusCRMSaveDetailsResponseHandler() {
        focusViewModel.getFocusCRMSaveDetailsResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                if (!isShowing) muthootloader.show(requireContext())
                isShowing = true
            } else if (it is Resource.Success) {
                muthootloader.dismiss()
                isShowing = false
                if (it.value.size > 0) {
                    val value = it.value[0].Value
                    Log.w("CRMFeedback_Response", value.toString())
                    if (value!!.toLong() > 0) {
                        bottomSheetDialogFB.dismiss()
                        isBottomSheetOpen = false
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                        DialogHelper().showCustomAlertWith(
                            requireActivity(), "", getString(R.string.feedback_save),
                            AppConstantsC2C.COMMON_ALERT_OK, FocusCRMSaveDialogInterface(this)
                        )
                    }
                    else {
                        DialogHelper().showCustomAlert(
                            requireActivity(), "", getString(R.string.failed),
                            AppConstantsC2C.COMMON_ALERT_OK
                        )
                        enableBottomSheet()
                    }
                }
                focusViewModel.resetFocusCRMSaveDetailsResponseHandler()
            } else if (it is Resource.Failure) {
                muthootloader.dismiss()
                isShowing = false
                Log.e("CRMFeedback_ERROR", "" + it.errorMessage)
                (requireActivity() as HomeActivity).handleError(it, true)
                focusViewModel.resetFocusCRMSaveDetailsResponseHandler()
                enableBottomSheet()
            }
        }
    }

    /**
     * Resets the sheet to the first reason and empties every text field.
     */
    internal fun clearTextDialog() {
        viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        viewBindingFeedbackDialogFB.edtRemarkFocus.setText("")
        viewBindingFeedbackDialogFB.edtDate.setText("")
        viewBindingFeedbackDialogFB.edtFistName.setText("")
        viewBindingFeedbackDialogFB.edtLastName.setText("")
        viewBindingFeedbackDialogFB.edtCity.setText("")
        viewBindingFeedbackDialogFB.edtEmailId.setText("")
        viewBindingFeedbackDialogFB.edtPincode.setText("")
    }

    /**
     * Card-level saving is not offered from this screen; whatever the arguments, it only shows the
     * not-available alert.
     */
    override fun cardViewFeedbackSave(pos: Int?, customerId: String?, name: String?, mob: String?) {
        DialogHelper().showCustomAlert(
            requireContext(), getString(R.string.empty_title),
            getString(R.string.facility_not_available),
            AppConstantsC2C.COMMON_ALERT
        )
    }

    /**
     * Month + 1 turns the picker's 0-based month into a calendar month, so June arrives as 5 and
     * is formatted as 6. Setting minDate one second before now keeps today selectable while
     * blocking past days.
     */
    private fun datePicker() {
        val calendar = Calendar.getInstance()
        val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            ptcDate = getFormattedStringDateNew(year, month + 1, day).toString()
            viewBindingFeedbackDialogFB.edtDate.setText(ptcDate)
        }
        viewBindingFeedbackDialogFB.edtDate.setOnCLick {
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(),
                    R.style.DatePickerTheme, dateListener,
                    calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
                )
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            if (!dpDialog!!.isShowing) dpDialog!!.show()
        }
    }

    /**
     * Shows progress and locks every input and both buttons while a save request runs;
     * enableBottomSheet reverses each step.
     */
    private fun disableBottomSheet() {
        viewBindingFeedbackDialogFB.progressBar.visibility = View.VISIBLE
        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
        viewBindingFeedbackDialogFB.btnCloseBottomsheet.isEnabled = false
        viewBindingFeedbackDialogFB.rlSpinnerFeedbackLayout.isEnabled = false
        viewBindingFeedbackDialogFB.rlSpinnerFeedbackLayout.isClickable = false
        viewBindingFeedbackDialogFB.spinnerFeedback.isEnabled = false
        viewBindingFeedbackDialogFB.spinnerFeedback.isClickable = false
        viewBindingFeedbackDialogFB.edtDate.isEnabled = false
        viewBindingFeedbackDialogFB.edtFistName.isEnabled = false
        viewBindingFeedbackDialogFB.edtLastName.isEnabled = false
        viewBindingFeedbackDialogFB.edtEmailId.isEnabled = false
        viewBindingFeedbackDialogFB.edtCity.isEnabled = false
        viewBindingFeedbackDialogFB.edtPincode.isEnabled = false
    }

    /**
     * Unlocks everything that disableBottomSheet locked and hides the progress bar.
     */
    internal fun enableBottomSheet() {
        viewBindingFeedbackDialogFB.progressBar.visibility = View.GONE
        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
        viewBindingFeedbackDialogFB.btnCloseBottomsheet.isEnabled = true
        viewBindingFeedbackDialogFB.rlSpinnerFeedbackLayout.isEnabled = true
        viewBindingFeedbackDialogFB.rlSpinnerFeedbackLayout.isEnabled = true
        viewBindingFeedbackDialogFB.rlSpinnerFeedbackLayout.isClickable = true
        viewBindingFeedbackDialogFB.spinnerFeedback.isEnabled = true
        viewBindingFeedbackDialogFB.spinnerFeedback.isClickable = true
        viewBindingFeedbackDialogFB.edtDate.isEnabled = true
        viewBindingFeedbackDialogFB.edtFistName.isEnabled = true
        viewBindingFeedbackDialogFB.edtLastName.isEnabled = true
        viewBindingFeedbackDialogFB.edtEmailId.isEnabled = true
        viewBindingFeedbackDialogFB.edtCity.isEnabled = true
        viewBindingFeedbackDialogFB.edtPincode.isEnabled = true
    }
}
