/*
 * Lists the customers of one campaign, places calls to them either directly through the SIM or
 * through a call-masking API, and after each call collects feedback in a bottom sheet and posts
 * it. On view creation it reads session values from preferences and waits for them before loading
 * the feedback-reason dropdown. Only when that request ends, with success or failure, does it load
 * the customer list, and it loads the list again once a saved feedback is confirmed. A phone-state
 * receiver registered in onAttach follows the call: off-hook records a start time for SIM calls,
 * and extraStateIdle either fetches a masked call's status after a delay or works out the duration
 * itself, then opens the feedback sheet. Fields such as callTopUpCustomerId, the start and end
 * time strings and callDurationForApi carry one call's data from dialing to saving, and are
 * cleared when the sheet is closed or a save is confirmed.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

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
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.MicroPLCustomersAdapter
import com.mibetia.android.clicktocall.data.adapters.PrevFollowUpAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.model.PreviousFeedbackModel
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBinding
import com.mibetia.android.clicktocall.databinding.CardMicroPlCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showLongToast
import com.mibetia.android.clicktocall.util.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The fragment passes itself to MicroPLCustomersAdapter as its CommonInterface. The three
 * overrides below, for expanding a card's follow-up, dialing and saving feedback without a call,
 * are what it exposes through that interface.
 */
@AndroidEntryPoint
class MicroPlCustomerListingFragment :
    Hilt_MicroPlCustomerListingFragment<FragmentC2cCustomerlistBinding>(FragmentC2cCustomerlistBinding::inflate),
    CommonInterface {

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var loader: CustomProgressDialog

    @Inject
    lateinit var muthootloader: Loader

    /**
     * All four ViewModels are scoped to the activity. Values such as the clicked campaign set on
     * the dashboard are visible here, and responses outlive this fragment's view. Because LiveData
     * hands its last value to every new observer, each response handler calls the matching reset
     * method after it consumes a result.
     */
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private val microPLViewModel: MicroPLViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    var isBottomSheetOpen = false
    /**
     * One flag is shared by every handler that shows a loader, across both loader objects. The
     * first Loading shows a loader and sets it to true, so a repeated Loading does not show a
     * second one. Any Success, Failure or status result sets it back to false.
     */
    private var isShowing: Boolean? = false
    /**
     * Epoch milliseconds, used only for SIM-mode duration. Off-hook sets startTime and idle sets
     * endTime. Both go back to 0 when the sheet is closed or a save is confirmed.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var token: String = ""
    private var userId: String = ""
    private var orgUnitId: String = ""
    private var roleID: String = ""
    private var feedbackReasonId: String = ""
    private var campaignID: String = ""
    private var campaignName: String = ""
    /**
     * Sent as topUpCustId when feedback is saved. It is set by makeC2CCall from the TOPUP_CUSTID
     * entry, or by cardViewFeedbackSave, and reset to an empty string after close or a confirmed
     * save.
     */
    private var callTopUpCustomerId: String? = ""
    /**
     * A non-empty value is what lets off-hook and SIM-mode idle record call times.
     */
    private var callCustomerId: String? = ""
    private var customerName: String? = ""
    private var customerMobile: String? = ""

    /**
     * Selects which region's masking flag is read. Only "South" and "North" are matched; any other
     * value places the call through the SIM.
     */
    var CORPORATE: String? = ""
    private var callMaskingApiKey: String? = ""
    private var currentUserPhone: String? = ""
    /**
     * Holds the call id returned by the masking API. callStatus passes it back to look up the
     * finished call.
     */
    var callMaskingId: String = ""
    /**
     * The same allocation type goes into both the customer-list request and the feedback save.
     */
    private var allocationType: String = "21"
    /**
     * These three strings are what saveCustomerFeedback posts. The duration is in whole seconds:
     * it is capped at "3600" for SIM calls, comes from billSec for masked calls, and is "30" for
     * feedback saved without a call.
     */
    private var callStartTimeForApi: String = ""
    private var callEndTimeForApi: String = ""
    private var callDurationForApi: String = "0"

    /**
     * One sheet and binding are created in onViewCreated and reused for every call. Its buttons
     * get new click listeners each time openBottomSheet runs, and its spinner is filled once when
     * the dropdown loads.
     */
    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    lateinit var viewBindingFeedbackDialogFB: BottomsheetBinding
    private var adapter: MicroPLCustomersAdapter? = null
    /**
     * True only while the timeout alert from checkCallingGIFTimer is on screen, so the phone-state
     * receiver knows it must dismiss it.
     */
    private var isDialogShowing = false
    var isIncomingCall = false

    private var mReceiver: BroadcastReceiver? = null
    /**
     * Kept so the first network request can wait until the token and ids have been read.
     */
    private var sessionJob: Job? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeActivity).showHidePerformanceDashboard(true)
        // getSessionData only launches a coroutine. token and the ids stay empty strings until it
        // finishes, which is why the dropdown request below joins sessionJob first.
        getSessionData()
        initRecyclerView()
        // Both values must already be set by the dashboard. A null here throws before anything
        // else is set up.
        campaignID = dashboardViewModel.campaignIDClickedItem!!
        campaignName = dashboardViewModel.campaignNameClickedItem!!
        homeActivityViewModel.setName(campaignName)

        // The sheet is built before the observers are registered, so setFeedbackSpinnerValues can
        // fill its spinner as soon as the dropdown response arrives.
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)

        // Observers are registered before any request is sent, so the Loading state of the first
        // request is seen.
        responseHandler()
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the session coroutine so the request carries the real token rather than an
            // empty string.
            sessionJob?.join()
            getDDLSpinnerValues()
        }
    }

    private fun responseHandler() {
        getSpinnerDDLResponseHandler()
        getMicroPLCustomersResponseHandler()
        saveCustomerFeedbackResponseHandler()
    }

    private fun getSessionData() {
        // Launched in the fragment's lifecycleScope, not the view's, so it runs before and
        // independently of the view lifecycle.
        sessionJob = lifecycleScope.launch {
            // Each preference must already hold a value; a null makes the non-null assertion throw
            // inside this coroutine.
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
            roleID = preferences.roleId.first()!!
        }
    }

    private fun initRecyclerView() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this.context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun getDDLSpinnerValues() {
        if (isInternetAvailable(requireActivity())) {
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_SPINNER_LIST_VALUE,
                token,
                "48",
                "4.6"
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    private fun getSpinnerDDLResponseHandler() {
        topUpViewModel.getGetDDLDataDetailsResponse().observe(
            viewLifecycleOwner
        ) { apiResponse ->
            when (apiResponse) {
                is Resource.Loading -> {
                    // The loader is shown only on the first Loading; later Loading states just
                    // keep the flag true.
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false

                    Log.w("Spinner_Response", "Size - " + apiResponse.value.size)
                    // The customer list is requested on every outcome: with entries, with an empty
                    // list, and on failure below. The list therefore appears even when the spinner
                    // could not be filled, and an empty result leaves the sheet's spinner without
                    // an adapter from this path.
                    if (apiResponse.value.size > 0) {
                        setFeedbackSpinnerValues(apiResponse.value)
                        getMicroPLCustomersList()
                    } else {
                        getMicroPLCustomersList()
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("Spinner_ERROR", "" + apiResponse.errorMessage)
                    (requireActivity() as HomeActivity).handleError(apiResponse, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                    getMicroPLCustomersList()
                }

                else -> {}
            }
        }
    }

    /**
     * Fills the feedback sheet's spinner with the dropdown entries. It records the chosen entry's
     * VALUE_ID, which becomes feedbackStatus when feedback is saved.
     */
    private fun setFeedbackSpinnerValues(SpinnerList: ArrayList<GetDDLValuesResponse>) {
        // Custom spinner
        val customAdapter = SpinnerAdapter(requireContext(), SpinnerList)
        customAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = customAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Prefixing an empty string turns VALUE_ID into text whatever its type; for
                    // example, a VALUE_ID of 5 is stored as "5".
                    feedbackReasonId = "" + SpinnerList.get(position).VALUE_ID
                    // Any selection enables Save again, which saveCustomerFeedback disables while
                    // a request is in flight.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun getMicroPLCustomersList() {

        if (isInternetAvailable(requireActivity())) {
            microPLViewModel.getMicroPLCustomers(
                "4.6",
                AppConstantsC2C.API_MICRO_PL_CUSTOMER_LIST,
                token,
                userId,
                allocationType
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    private fun getMicroPLCustomersResponseHandler() {
        microPLViewModel.getGetMicroPLCustomersResponse().observe(
            viewLifecycleOwner
        ) { apiResponse ->
            when (apiResponse) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        // This loader shares the isShowing flag with the other loader. While
                        // either one has set the flag, a Loading here does not show this loader.
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false

                    // The list is visible only when at least one customer came back. An empty
                    // result and a failure both show the no-data text instead.
                    if (apiResponse.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        populateRecyclerView(apiResponse.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    microPLViewModel.resetMicroPLCustomersResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("MicroPLCustomers_ERROR", "" + apiResponse.errorMessage)

                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(apiResponse, false)
                    microPLViewModel.resetMicroPLCustomersResponseHandler()

                }

                else -> {}
            }
        }
    }

    private fun populateRecyclerView(customerArray: ArrayList<InactiveCustomerListResponse>) {
        // A new adapter is built on every load and replaces the previous one, with this fragment
        // passed as its CommonInterface.
        adapter = MicroPLCustomersAdapter(customerArray, this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Builds a one-row list holding the card's last follow-up and binds it to the card's nested
     * RecyclerView, replacing any previous adapter there.
     */
    override fun expandC2CFollowupMicroPL(
        position: Int?,
        calledOn: String?,
        calledBy: String?,
        feedback: String?,
        feedbackStatus: String?,
        viewBinding: CardMicroPlCustomerListingBinding,
    ) {
        val prevFollowUp = ArrayList<PreviousFeedbackModel>()

        // The first model field is -1 only when calledOn is exactly "N/A", and 0 otherwise. A null
        // calledOn also gives 0, because the nullable equals returns false for null.
        var value = -1

        if (calledOn.equals("N/A")) {
            value = -1
        } else {
            value = 0
        }

        var formattedCalledOnDate: String? = ""
        // A null calledOn is shown as the literal "N/A". Any other value, including "N/A" itself,
        // goes through reFormatDateAndTime with mode 2.
        if (calledOn != null) {
            formattedCalledOnDate =
                AppConstantsC2C.reFormatDateAndTime(calledOn.toString(), "", 2)
        } else {
            formattedCalledOnDate = "N/A"
        }

        prevFollowUp.add(
            PreviousFeedbackModel(
                value,
                "",
                feedback,
                formattedCalledOnDate,
                calledBy,
                "",
                feedbackStatus
            )
        )

        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireActivity())
        viewBinding.loanRecyclerView.layoutManager = layoutManager
        viewBinding.loanRecyclerView.itemAnimator = DefaultItemAnimator()
        val copyWriterAdapter = PrevFollowUpAdapter(prevFollowUp)
        viewBinding.loanRecyclerView.adapter = copyWriterAdapter
        viewBinding.loanRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        // A missing key leaves the field null. A value that is not a String makes the cast throw.
        callTopUpCustomerId = dataHashMap.get("TOPUP_CUSTID") as String?
        callCustomerId = dataHashMap.get("CUSTOMER_ID") as String?
        customerName = dataHashMap.get("CUST_NAME") as String?
        customerMobile = dataHashMap.get("MOBILE") as String?
        CORPORATE = dataHashMap.get("CORPORATE") as String?

        if (!homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // Without the phone-state permission only the permission dialog is shown and no call
            // is placed, because the receiver needs that permission to follow the call.
            DialogHelper().phoneStatePermissionDialog(requireContext())
        } else {
            // A missing MOBILE entry throws here. The number must have exactly 10 characters; for
            // example, a 9-character value only shows the invalid-number toast.
            if (customerMobile!!.length != 10) {
                showToast(
                    requireActivity().getString(R.string.invalid_mobile_num),
                    requireContext()
                )
            } else {
                checkWhetherCallMaskingEnabled()
            }
        }
    }

    private fun checkWhetherCallMaskingEnabled() {
        lifecycleScope.launch {
            var callMaskingEnabled = ""
            // When CORPORATE matches neither region, callMaskingEnabled stays empty, so the check
            // below fails and the call goes through the SIM.
            if (CORPORATE == "South") {
                callMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
            } else if (CORPORATE == "North") {
                callMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
            } else {
                print("nothing")
            }
            // Only the string "1" enables masking. Any other stored value, including "0", dials
            // through the SIM.
            if (callMaskingEnabled == "1") {
                callMaskingApiKey = preferences.callMaskingApiKey.first()
                currentUserPhone = preferences.mobileNumber.first()
                // For masked calls the start time is taken when the call is requested, and the
                // duration is reset to "0" until the status lookup replaces both.
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"
                callMasking(callMaskingApiKey.toString(), currentUserPhone.toString())
            } else {
                requireActivity().initCallViaSim(customerMobile.toString())
            }

        }

    }

    /**
     * Asks the masking service to connect the agent's phone to customerMobile. Each call observes
     * a newly returned LiveData, and the result starts the wait timer or shows the error.
     */
    private fun callMasking(apiKey: String, callerPhoneNumber: String) {
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.makeCallMaskingResponse(
                apiKey,
                AppConstantsC2C.API_MAKE_CALL,
                "json",
                callerPhoneNumber,
                customerMobile!!,
                "1"
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        // Unlike the other handlers, this shows the loader without checking
                        // isShowing.
                        muthootloader.show(requireContext())
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        val response = it.data

                        if (response != null) {
                            // Only the status string "200" counts as a placed call; any other
                            // status shows the response message. A null response only dismisses
                            // the loader.
                            if (response.status == "200") {
                                // call Success
                                callMaskingId = response.data?.id.toString()
                                lifecycleScope.launch {
                                    saveCallMaskingId()
                                }
                                // Starts a 20-second wait with the calling animation while the
                                // agent's phone is expected to ring.
                                checkCallingGIFTimer()
                                showLongToast(
                                    getString(R.string.answer_call_msg),
                                    requireContext()
                                )
                            } else {
                                // Status Failed
                                DialogHelper().showCustomAlert(
                                    requireContext(),
                                    getString(R.string.empty_title),
                                    response.message,
                                    AppConstantsC2C.COMMON_ALERT
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        Log.e("Call_Masking_ERROR", "" + it.message)
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            "",
                            it.message,
                            AppConstantsC2C.COMMON_ALERT
                        )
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

    private fun checkCallingGIFTimer() {
        // The timer runs 20 seconds with one tick per second, and each tick keeps the calling
        // animation visible. It is stored in DialogHelper's static field so the receiver and
        // onDetach can cancel it. When it finishes, a Quit or Wait alert appears, and Wait
        // restarts the same timer for another 20 seconds.
        DialogHelper.timer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                homeActivityViewModel.setCallGifVisibility(true)
            }

            override fun onFinish() {

                isDialogShowing = true
                val alert = AlertDialog.Builder(requireContext())
                alert.setTitle(R.string.oops)
                alert.setMessage(R.string.cancel_call_msg)
                alert.setPositiveButton(
                    "Quit"
                ) { _, _ ->

                    isDialogShowing = false
                    homeActivityViewModel.setCallGifVisibility(false)
                }

                alert.setNegativeButton(
                    "Wait"
                ) { _, _ ->
                    isDialogShowing = false
                    DialogHelper.timer.start()
                    homeActivityViewModel.setTimerStarted(true)
                }

                DialogHelper.alertDialog = alert.create()
                // Not cancelable, so the agent must choose Quit or Wait, and each choice clears
                // isDialogShowing.
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        homeActivityViewModel.setTimerStarted(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The receiver is registered on the activity in onAttach and unregistered in onDetach. It
        // therefore listens for as long as the fragment is attached, not just while its view
        // exists.
        val intentFilter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any phone-state change, including the agent's phone ringing for a masked call,
                // closes the timeout alert and stops the wait timer.
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }
                if (homeActivityViewModel.isTimerStarted() == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.setTimerStarted(false)
                }

                val stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // Once a ringing state is seen, this flag stays true until the next idle. While it
                // is true, SIM-mode off-hook and idle record no times and open no sheet.
                if (stateStr == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else if (stateStr == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (stateStr == TelephonyManager.EXTRA_STATE_IDLE) {
                    homeActivityViewModel.setCallGifVisibility(false)
                    // The region's masking flag is read at idle time rather than when the call was
                    // placed.
                    lifecycleScope.launch {
                        handleIncomingCallMasking()
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, intentFilter)
    }

    override fun onDetach() {
        if (homeActivityViewModel.isTimerStarted() == true) {
            DialogHelper.timer.cancel()
            homeActivityViewModel.setTimerStarted(false)
        }
        // Pairs with the registration in onAttach; the timer is cancelled first so no tick runs
        // after detach.
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    private fun extraStateOffHook() {
        // A start time is recorded only when no feedback sheet is open, no incoming call has been
        // seen and a customer id is set. The formatted string is for the API and the milliseconds
        // are for the duration.
        if (!isBottomSheetOpen) {
            if (!isIncomingCall) {
                if (callCustomerId != "") {
                    val sdf = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
                    val currentDateAndTime = sdf.format(Calendar.getInstance().time)
                    callStartTimeForApi = currentDateAndTime
                    startTime = Calendar.getInstance().timeInMillis
                }
            }
        }
    }

    /**
     * In masked mode it waits 3 seconds and then asks for the call's status. Otherwise, for an
     * outgoing call with a customer id, it takes the end time and the whole seconds since
     * startTime. For example, 125000 ms gives "125", 4000 seconds is stored as "3600", and a call
     * shorter than one second gives 0 and opens no sheet.
     */
    internal fun extraStateIdle(callMaskingEnabled: String?) {
        if (callMaskingEnabled == "1") {
            // Posted to the main looper, so callStatus runs on the UI thread even if this is
            // reached from a coroutine.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                callStatus()
            }, 3000L)
        } else if (!isIncomingCall) {
            if (callCustomerId != "") {
                //get Current Date/Time for end Time
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val currentDateAndTime = sdf.format(Calendar.getInstance().time)
                callEndTimeForApi = currentDateAndTime

                //Calculate Call Duration
                endTime = Calendar.getInstance().timeInMillis
                val timeDifference = endTime - startTime
                val diffSeconds =
                    Math.abs(TimeUnit.MILLISECONDS.toSeconds(timeDifference))
                //calling open bottom sheet
                if (diffSeconds >= 3600) {
                    callDurationForApi = "3600"
                } else if (diffSeconds < 3600) {
                    callDurationForApi = diffSeconds.toString()
                }
                if (diffSeconds > 0) {
                    openBottomSheet(diffSeconds)
                }
            }
        }
    }

    private fun callStatus() {
        if (isInternetAvailable(requireActivity())) {
            // Observed with the fragment as owner rather than the view lifecycle owner.
            homeActivityViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey.toString(),
                AppConstantsC2C.API_CALL_STATUS,
                callMaskingId,
                "json"
            ).observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        if (isShowing == false) {
                            muthootloader.show(requireContext())
                        }
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        isShowing = false
                        val response = it.data

                        // An empty status list opens the sheet with the start time set when the
                        // call was requested and a duration of "0". Otherwise the first entry's
                        // times and billSec replace them.
                        if (response?.data?.size == 0) {
                            openBottomSheet(0)
                        } else {
                            val response = it.data
                            if (response != null) {
                                val callStartTime = response.data?.get(0)?.startTime
                                Log.w("Call_Status_Response", "$callStartTime")
                                callStartTimeForApi = response.data?.get(0)?.startTime.toString()
                                callEndTimeForApi = response.data?.get(0)?.endTime.toString()
                                // A missing billSec gives "0". The value must parse as a whole
                                // number, because toLong below throws otherwise.
                                callDurationForApi = response.data?.get(0)?.billSec?.toString() ?: "0"

                                openBottomSheet(callDurationForApi.toLong())
                            }
                        }

                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        isShowing = false
                        Log.e("Call_Status_ERROR", "" + it.message)
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            requireContext().getString(R.string.failed_title),
                            it.message,
                            AppConstantsC2C.COMMON_ALERT
                        )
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
     * Shows the feedback sheet for the current call, but only while the fragment still has an
     * activity. It sets isBottomSheetOpen, so off-hook records nothing while it is up. The click
     * listeners are set again on each call and replace the earlier ones.
     */
    private fun openBottomSheet(diffSeconds: Long) {
        if (activity != null) {
            isBottomSheetOpen = true

            viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                // Closing without saving discards this call's customer and times, so the next call
                // starts clean.
                bottomSheetDialogFB.dismiss()

                isBottomSheetOpen = false
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                callTopUpCustomerId = ""
                endTime = 0
                startTime = 0
                callStartTimeForApi = ""
                callEndTimeForApi = ""
            }

            viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                // Disabled at once so a second tap cannot send a duplicate save. Failure, no
                // connection and a confirmed success each enable it again.
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                saveCustomerFeedback()
            }

            // Not cancelable, so only the close button or a successful save dismisses it.
            bottomSheetDialogFB.setCancelable(false)
            bottomSheetDialogFB.show()
        }
    }

    private fun saveCustomerFeedback() {
        if (isInternetAvailable(requireActivity())) {
            lifecycleScope.launch {
                var callMaskingEnabled = preferences.callMaskingEnabled.first()
                var callMaskingId = ""
                if (callMaskingEnabled == "1") {
                    callMaskingId = preferences.callMaskingId.first()!!
                }
                // The fields are copied at launch, so the request carries the values that were
                // current when Save was tapped.
                val callDurationForApiSave = callDurationForApi
                val callEndForApiSave = callEndTimeForApi
                val callStartForApiSave = callStartTimeForApi
                val feedbackId = feedbackReasonId
                val customerId = callTopUpCustomerId
                val feedbackDetails = viewBindingFeedbackDialogFB.edtValueLoan.text.toString().trim()

                val saveFeedbackRequest = HashMap<String, String>()
                saveFeedbackRequest.put("callDurationForApi", callDurationForApiSave)
                // An empty end time falls back to getTodayDate(2).
                saveFeedbackRequest.put(
                    "callEndTime",
                    if (AppConstants.checkIsEmpty(callEndForApiSave)) getTodayDate(2)
                        .toString() else callEndForApiSave
                )
                saveFeedbackRequest.put("callStartTime", callStartForApiSave)
                saveFeedbackRequest.put("calledBy", userId)
                saveFeedbackRequest.put("calledOn", getCurrentDate(AppConstantsC2C.yyyy_MM_dd))
                saveFeedbackRequest.put("lenderType", "")
                // The free-text feedback from the sheet is sent under this key.
                saveFeedbackRequest.put("lenderDisbursedAmount", feedbackDetails)
                saveFeedbackRequest.put("feedbackStatus", feedbackId)
                // A null customer id, for example when the card map had no TOPUP_CUSTID, makes
                // this assertion throw.
                saveFeedbackRequest.put("topUpCustId", customerId!!)
                saveFeedbackRequest.put("allocationType", allocationType)
                // Always read from preferences, whether or not masking is enabled; a null value is
                // sent as the text "null".
                saveFeedbackRequest.put(
                    "callMaskingReferenceKey",
                    preferences.callMaskingId.first().toString()
                )
                topUpViewModel.saveFeedbackDetails(saveFeedbackRequest)
            }
        } else {
            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }

    private fun saveCustomerFeedbackResponseHandler() {
        topUpViewModel.getSaveFeedbackResponse().observe(
            viewLifecycleOwner
        ) { apiResponse ->
            when (apiResponse) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false

                    // The first entry's Value must parse as a whole number. A number above 0 means
                    // the feedback was saved; for example, "0" shows the failure alert and keeps
                    // the sheet open.
                    if (apiResponse.value.size > 0) {
                        val saveFeedbackResponse = apiResponse.value.get(0).Value
                        Log.w("Feedback_Response", "" + saveFeedbackResponse)
                        if (saveFeedbackResponse!!.toLong() > 0) {
                            bottomSheetDialogFB.dismiss()
                            isBottomSheetOpen = false
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                            feedBackSavedSuccessfullyAlert()
                        } else {
                            // Failed alert
                            DialogHelper().showCustomAlertWith(
                                requireContext(), "", getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT_OK, CustomerFeedbackDialogListener(this@MicroPlCustomerListingFragment)
                            )
                        }
                    }
                    topUpViewModel.resetSaveFeedbackDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", "" + apiResponse.errorMessage)
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    (requireActivity() as HomeActivity).handleError(apiResponse, true)
                    topUpViewModel.resetSaveFeedbackDetailsResponseHandler()
                }

                else -> {}
            }
        }
    }

    /**
     * Once the success alert is confirmed, it clears the sheet's inputs and every per-call field,
     * then reloads the customer list to reflect the saved feedback.
     */
    private fun feedBackSavedSuccessfullyAlert() {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            "",
            getString(R.string.feedback_save),
            AppConstantsC2C.COMMON_ALERT_OK,
            object : DialogInterface {
                override fun okClick() {
                    viewBindingFeedbackDialogFB.edtValueLoan.setText("")
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    viewBindingFeedbackDialogFB.spinnerFinancial.setSelection(0)
                    callTopUpCustomerId = ""
                    endTime = 0
                    startTime = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                    callDurationForApi = "0"
                    loader.dismiss()
                    getMicroPLCustomersList()
                }
            })
    }

    /**
     * Lets the agent save feedback without placing a call. After confirmation, the start and end
     * times are both set to now and the duration is fixed at "30" seconds, and these values go
     * straight into the sheet's save request.
     */
    override fun cardViewFeedbackSave(
        position: Int?,
        customerId: String?,
        customerName: String?,
        customerMobile: String?
    ) {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            requireActivity().getString(R.string.alert),
            requireActivity().getString(R.string.save_feedback_after_calling),
            AppConstantsC2C.COMMON_ALERT_OK_CANCEL,
            object : DialogInterface {
                override fun okClick() {
                    callTopUpCustomerId = customerId
                    // Qualified with the fragment because the parameters of the same names would
                    // otherwise shadow its fields.
                    this@MicroPlCustomerListingFragment.customerName = customerName
                    this@MicroPlCustomerListingFragment.customerMobile = customerMobile
                    val sdf = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
                    callStartTimeForApi = sdf.format(Calendar.getInstance().time)
                    callEndTimeForApi = sdf.format(Calendar.getInstance().time)
                    callDurationForApi = "30"

                    openBottomSheet(30)
                }
            }
        )
    }

}
