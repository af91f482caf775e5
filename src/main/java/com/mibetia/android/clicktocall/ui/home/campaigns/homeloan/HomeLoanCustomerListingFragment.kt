/*
 * Shows the customer list for the campaign chosen on the dashboard and lets the agent call a
 * customer, then collects feedback on that call. A call goes either straight through the SIM or
 * through a call-masking API, depending on the CORPORATE value and a per-region preference flag. A
 * phone-state broadcast receiver marks the call's start (OFFHOOK) and end (IDLE). The end either
 * computes the duration locally or asks the masking API for the call status. Either way it opens a
 * feedback bottom sheet, and a successful save reloads the list. Call state lives in the
 * activity-scoped HomeLoanViewModel, so each step reads the flags, times and IDs that the earlier
 * steps stored there.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.homeloan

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
import com.mibetia.android.clicktocall.data.adapters.HomeLoanCustomersAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipFeedbackSaveResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetZilzipFeedbackDialogBinding
import com.mibetia.android.clicktocall.databinding.FragmentHomeLoanCustomerListingBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

/**
 * Hilt entry point bound to its view binding, and the CommonInterface the list adapter receives,
 * so tapping a row reaches makeC2CCall here.
 */
@AndroidEntryPoint
class HomeLoanCustomerListingFragment : Hilt_HomeLoanCustomerListingFragment<FragmentHomeLoanCustomerListingBinding>
    (FragmentHomeLoanCustomerListingBinding::inflate), CommonInterface {

    /**
     * Shown and dismissed only around the call-masking make-call request.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    /**
     * Second loader, used for the list, call-status and feedback-save requests; after a successful
     * list load it stays up until the feedback-options response dismisses it.
     */
    @Inject
    lateinit var muthootloader: Loader

    /**
     * Read with first() inside coroutines for the token, user ID, agent mobile, masking API key
     * and the per-region masking flags.
     */
    @Inject
    lateinit var preferences: UserPreferences

    /**
     * All four view models are scoped to the activity, so their fields outlive this fragment's
     * view and must be reset explicitly, as reset() does.
     */
    private val viewModel: HomeLoanViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Created and registered in onAttach, unregistered in onDetach.
     */
    private var mReceiver: BroadcastReceiver? = null

    /**
     * One sheet and binding, built in initViews and reused for every call; its spinner adapter is
     * filled later by setFeedbackSpinnerValues.
     */
    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    private var adapter: HomeLoanCustomersAdapter? = null
    private lateinit var viewBindingFb: BottomsheetZilzipFeedbackDialogBinding

    /**
     * Order matters: the sheet must exist before any response handler touches viewBindingFb, and
     * the observers are attached before the list request so its result is handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRecyclerView()
        responseHandler()
        getZIPCustomerList()
    }

    private fun initViews() {
        reset()
        // Copies the clicked campaign name into the shared home view model.
        homeActivityViewModel.name = dashboardViewModel.campaignNameClickedItem.toString()

        bottomSheetDialogFB =
            BottomSheetDialog(requireContext(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFb = BottomsheetZilzipFeedbackDialogBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFb.root)
    }

    /**
     * Clears call flags, times and masking data from any earlier call, since the activity-scoped
     * view model keeps them across fragment instances.
     */
    private fun reset() {
        viewModel.isBottomSheetOpen = false
        viewModel.isKaleyraCalling = false
        viewModel.isDefaultCalling = false

        // String times are the ones sent with feedback; the millisecond times are used only to
        // compute a SIM call's duration.
        viewModel.callStartTimeForApi = ""
        viewModel.callEndTimeForApi = ""
        viewModel.startTime = 0
        viewModel.endTime = 0
        viewModel.callDurationForApi = "0"

        viewModel.callMaskingApiKey = ""
        viewModel.callMaskingId = ""
        viewModel.callerPhone = ""
        viewModel.CORPORATE = ""
    }

    private fun initRecyclerView() = binding.run {
        customerListingRecyclerView.layoutManager = LinearLayoutManager(context)
        customerListingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun responseHandler() {
        getSpinnerDDLResponseHandler()
        getCustomerListResponseHandler()
        saveFeedbackDetailsResponseHandler()
    }

    /**
     * Requests the list for the clicked campaign ID with "0" as the second argument; the result
     * arrives through the LiveData observed in getCustomerListResponseHandler. Without internet
     * only an alert is shown and the current list stays.
     */
    internal fun getZIPCustomerList() {
        if (requireActivity().isInternetAvailable())
            lifecycleScope.launch {
                viewModel.getHomeLoanCustomerList(
                    dashboardViewModel.campaignIDClickedItem.toString(),
                    "0"
                )
            }
        else
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
    }

    /**
     * Loading shows the second loader, and success does not dismiss it because the
     * feedback-options request follows. Failure hides the list, shows the no-data label and
     * installs an empty adapter, so customerList becomes empty and IDLE broadcasts are ignored.
     */
    private fun getCustomerListResponseHandler() {
        viewModel.getHomeLoanCustomerListResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> muthootloader.show(requireContext())
                is Resource.Success -> {
                    binding.apply {
                        tvNoData.visibility = View.GONE
                        customerListingRecyclerView.visibility = View.VISIBLE
                    }
                    populateRecyclerView(it.value)
                    // Feedback options are fetched only after a successful list load, with group
                    // ID 52.
                    getDDLSpinnerData(52)
                    viewModel.resetGetCustomerListResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    Log.e("HomeLoanCustomerListResponse", "" + it.errorMessage)
                    binding.apply {
                        customerListingRecyclerView.visibility = View.GONE
                        tvNoData.visibility = View.VISIBLE
                    }
                    populateRecyclerView(ArrayList())
                    viewModel.resetGetCustomerListResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * The view model's list is cleared first and then replaced by the new response reference; a
     * new adapter is built on each load rather than updating the old one.
     */
    private fun populateRecyclerView(response: ArrayList<ZilZipCustomerListResponse>) {
        viewModel.customerList.clear()
        viewModel.customerList = response
        adapter = HomeLoanCustomersAdapter(response, this)
        binding.customerListingRecyclerView.adapter = adapter
        binding.customerListingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The user token is read from preferences inside the coroutine, and "4.6" is passed unchanged;
     * the response is handled by getSpinnerDDLResponseHandler.
     */
    private fun getDDLSpinnerData(groupID: Int) {
        if (requireActivity().isInternetAvailable())
            lifecycleScope.launch {
                topUpViewModel.getDDLDataDetails(
                    AppConstantsC2C.API_SPINNER_LIST_VALUE,
                    preferences.userToken.first()!!,
                    groupID.toString(),
                    "4.6"
                )
            }
        else
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
    }

    /**
     * Dismisses the loader left showing by the list request; failures are passed to
     * HomeActivity.handleError. Loading is ignored here, so no extra loader appears.
     */
    private fun getSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    muthootloader.dismiss()
                    setFeedbackSpinnerValues(it.value)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    Log.e("DDLDataError", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Puts a placeholder with VALUE_ID 0 at index 0, so spinner position i maps directly to list
     * index i. For example, if the server returns three reasons the spinner has four rows, and
     * picking row 2 stores the VALUE_ID of the second server reason.
     */
    private fun setFeedbackSpinnerValues(value: ArrayList<GetDDLValuesResponse>) {
        val feedbackSpinnerList = ArrayList<GetDDLValuesResponse>()
        feedbackSpinnerList.add(
            GetDDLValuesResponse(
                0,
                0,
                getString(R.string.select_feedback)
            )
        )

        feedbackSpinnerList.addAll(value)
        val adapter = SpinnerAdapter(requireContext(), feedbackSpinnerList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        viewBindingFb.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFb.spinnerFeedback.adapter = adapter

        viewBindingFb.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View?,
                    i: Int, l: Long
                ) {
                    viewModel.feedbackReasonId = feedbackSpinnerList[i].VALUE_ID
                    // A reason ID of 0 means nothing is chosen, and the save button checks for it;
                    // choosing the placeholder resets the selection state.
                    if (viewModel.feedbackReasonId != null && viewModel.feedbackReasonId == 0) {
                        clearFeedbackValues()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Stores the tapped row's MOBILE, CUSTOMER_ID, CUSTOMER_NAME, TOPUP_CUSTID and CORPORATE
     * values in the view model, where the call, status and feedback steps read them. The call
     * proceeds only with phone-state permission, which the receiver needs, and a number of exactly
     * 10 characters; otherwise a toast or the permission dialog is shown.
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        viewModel.apply {
            receiverPhone = dataHashMap["MOBILE"] as String?
            customerId = dataHashMap["CUSTOMER_ID"] as String?
            customerName = dataHashMap["CUSTOMER_NAME"] as String?
            topUpCustomerID = dataHashMap["TOPUP_CUSTID"] as String?
            CORPORATE = dataHashMap["CORPORATE"] as String?
        }

        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity()))
            if (viewModel.receiverPhone?.length != 10)
                showToast(requireActivity().getString(R.string.invalid_mobile_num), requireContext())
            else
                checkWhetherCallMaskingEnabled()

        else DialogHelper().phoneStatePermissionDialog(requireContext())
    }

    /**
     * CORPORATE "South" or "North" selects which preference flag decides masking, and any other
     * value leaves the flag as "" and falls to the SIM path. For example, CORPORATE "North" with a
     * north flag of "1" makes a masked call, and a flag of "0" dials through the SIM.
     */
    private fun checkWhetherCallMaskingEnabled() {
        lifecycleScope.launch {
            var isMaskingEnabled: String? = ""

            if (viewModel.CORPORATE == "South")
                isMaskingEnabled = preferences.isMaskingEnabledSouth.first()

            else if (viewModel.CORPORATE == "North")
                isMaskingEnabled = preferences.isMaskingEnabledNorth.first()

            else print("nothing")

            if (isMaskingEnabled != "1") {
                // Marks a SIM call so that extraStateIdle computes the duration locally when the
                // phone returns to IDLE.
                viewModel.isDefaultCalling = true
                initCallViaSim(requireActivity(), viewModel.receiverPhone.toString())
            } else {
                // For a masked call the start time is taken before the request and the previous
                // call's masking ID is cleared, so a later status lookup cannot use a stale ID.
                viewModel.callMaskingApiKey = preferences.callMaskingApiKey.first()
                viewModel.callerPhone = preferences.mobileNumber.first()
                viewModel.callStartTimeForApi = getTodayDate(2).toString()
                viewModel.callDurationForApi = "0"
                viewModel.callMaskingId = ""
                viewModel.isKaleyraCalling = true
                // Passes the agent's own mobile as the calling party; makeCall reads the
                // customer's number from the view model.
                makeCall(viewModel.callMaskingApiKey.toString(), viewModel.callerPhone.toString())
            }
        }
    }

    /**
     * Observes the LiveData the home view model returns for the make-call request. A response
     * status of "200" stores the call ID for the later status query and starts the waiting timer.
     * Any other status, or an error, clears the masked-call flag and shows the message, so a later
     * IDLE broadcast does not query the status.
     */
    private fun makeCall(callMaskingApiKey: String, calledPhone: String) {
        if (requireActivity().isInternetAvailable())
            homeActivityViewModel.makeCallMaskingResponse(
                callMaskingApiKey,
                AppConstantsC2C.API_MAKE_CALL, "json",
                calledPhone, viewModel.receiverPhone.toString(),
                "1"
            )
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.LOADING -> loader.show(requireContext())

                        Status.SUCCESS -> {
                            loader.dismiss()
                            it.data?.let { response ->
                                if (response.status == "200") {
                                    viewModel.isKaleyraCalling = true
                                    viewModel.callMaskingId = response.data?.id.toString()
                                    checkCallingGIFTimer()
                                    showLongToast(
                                        getString(R.string.answer_call_msg),
                                        requireContext()
                                    )
                                } else {
                                    viewModel.isKaleyraCalling = false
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
                            loader.dismiss()
                            viewModel.isKaleyraCalling = false
                            Log.e("CallMaskingError", "" + it.message)
                            DialogHelper().showCustomAlert(
                                requireContext(),
                                "",
                                it.message,
                                AppConstantsC2C.COMMON_ALERT
                            )
                        }
                        else -> {}
                    }
                }
        else
            showToast(
                getString(R.string.please_check_your_internet_connection),
                requireContext()
            )
    }

    /**
     * Runs a 20-second countdown with 1-second ticks while the agent waits for the masked call to
     * ring, and each tick keeps the calling GIF flag on. When it finishes, a non-cancelable dialog
     * offers Quit, which hides the GIF, or Wait, which restarts the same timer for another 20
     * seconds. The timer and dialog are kept in DialogHelper's static fields so that the
     * phone-state receiver and onDetach can cancel or dismiss them.
     */
    private fun checkCallingGIFTimer() {
        DialogHelper.timer = object :
            CountDownTimer(20000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                homeActivityViewModel.callGifVisibility = true
            }

            override fun onFinish() {
                viewModel.isDialogShowing = true
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.oops)
                builder.setMessage(R.string.cancel_call_msg)

                builder.setPositiveButton("Quit") { _, _ ->
                    viewModel.isDialogShowing = false
                    homeActivityViewModel.callGifVisibility = false
                }

                builder.setNegativeButton("Wait") { _, _ ->
                    viewModel.isDialogShowing = false
                    DialogHelper.timer.start()
                    homeActivityViewModel.isTimerStarted = true
                }
                DialogHelper.alertDialog = builder.create()
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        homeActivityViewModel.isTimerStarted = true
    }

    /**
     * Any phone-state change first dismisses the waiting dialog and cancels the timer, since phone
     * activity means the wait is over. After that, OFFHOOK records the call start and IDLE handles
     * the call end, while RINGING does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val intentFilter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (viewModel.isDialogShowing)
                    DialogHelper.alertDialog.dismiss()

                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }

                when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
                    TelephonyManager.EXTRA_STATE_RINGING -> {}

                    TelephonyManager.EXTRA_STATE_OFFHOOK -> extraStateOffHook()

                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        // An IDLE broadcast with no customers loaded is ignored, so phone-state
                        // changes do not open the feedback sheet before a list has loaded.
                        if (viewModel.customerList.isEmpty())
                            return

                        checkExtraStateIdle()
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Cancels the timer so that onFinish cannot build a dialog after the fragment leaves, then
     * unregisters the receiver registered in onAttach.
     */
    override fun onDetach() {
        if (homeActivityViewModel.isTimerStarted == true) {
            DialogHelper.timer.cancel()
            homeActivityViewModel.isTimerStarted = false
        }
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /**
     * Skips everything while the feedback sheet is open, so repeated IDLE broadcasts do not start
     * a second status lookup or duration calculation. The region is mapped to its masking flag as
     * in checkWhetherCallMaskingEnabled, and other values give "".
     */
    private fun checkExtraStateIdle() {
        lifecycleScope.launch {
            homeActivityViewModel.callGifVisibility = false
            if (!viewModel.isBottomSheetOpen) {
                var isMaskingEnabled: String? = ""
                when (viewModel.CORPORATE) {
                    "South" ->
                        isMaskingEnabled = preferences.isMaskingEnabledSouth.first()

                    "North" -> isMaskingEnabled =
                        preferences.isMaskingEnabledNorth.first()

                }
                extraStateIdle(isMaskingEnabled)
            }
        }
    }

    /**
     * For SIM calls, OFFHOOK marks the start both as a "yyyy-MM-dd HH:mm:ss" string for the API
     * and as epoch milliseconds for the duration.
     */
    private fun extraStateOffHook() {
        viewModel.apply {
            callStartTimeForApi =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).format(Calendar.getInstance().time)
            startTime = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * With masking on and a masked call pending, the status API is queried after a 3-second delay
     * on the main thread. With a SIM call pending, the duration is computed from the OFFHOOK and
     * IDLE times and capped at 3600 seconds.
     */
    private fun extraStateIdle(isMaskingEnabled: String?) {
        if (isMaskingEnabled == "1") {
            if (viewModel.isKaleyraCalling) {
                Handler(Looper.getMainLooper()).postDelayed({ callStatus() }, 3000)
            } else Log.e("IsKaleyraIncomingCalling", "False")
        } else if (viewModel.isDefaultCalling) {
            viewModel.apply {
                callEndTimeForApi =
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).format(Calendar.getInstance().time)
                endTime = Calendar.getInstance().timeInMillis
                // Example: a start of 10:00:00.000 and an end of 10:02:05.500 differ by 125500 ms,
                // which gives 125 s and a duration of "125". A two-hour call gives 7200 s, which
                // is stored as "3600".
                val differenceTime = endTime - startTime
                val secTimeDifference =
                    abs(TimeUnit.MILLISECONDS.toSeconds(differenceTime))

                if (secTimeDifference >= 3600)
                    callDurationForApi = 3600.toString()
                else if (secTimeDifference < 3600)
                    callDurationForApi = secTimeDifference.toString()

                // A call shorter than one second truncates to 0 and opens no feedback sheet.
                if (secTimeDifference > 0L)
                    showFeedbackBottomSheetDialog(callDurationForApi.toLong())
            }
        } else Log.e("IsDefaultIncomingCalling", "True")
    }

    /**
     * Fetches the masked call's record by the stored masking ID. An empty data list opens the
     * sheet with duration 0. Status "A402" shows the server message and clears the masked-call
     * flag without opening the sheet. Otherwise the first record's start, end and billSec become
     * the feedback times and duration, with a null billSec stored as "0".
     */
    private fun callStatus() {
        if (requireContext().isInternetAvailable()) {

            homeActivityViewModel.getCallMaskingStatusResponse(
                viewModel.callMaskingApiKey.toString(),
                AppConstantsC2C.API_CALL_STATUS, viewModel.callMaskingId.toString(),
                "json"
            ).observe(this) {
                when (it.status) {
                    Status.LOADING -> muthootloader.show(requireContext())

                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        val getResponse = it.data
                        val getDataResponse = it.data?.data

                        // True only when a response exists with a non-null but empty data list; a
                        // null response or null data falls through to the branch below.
                        val isNoDataFound =
                            getResponse != null && getDataResponse != null && getDataResponse.size == 0

                        if (!isNoDataFound) {
                            it.data?.let { response ->
                                Log.w("CallStatusResponse", "${response.data?.get(0)?.startTime}")

                                if (it.data?.status == "A402") {
                                    viewModel.isKaleyraCalling = false
                                    DialogHelper().showCustomAlert(
                                        requireContext(),
                                        null,
                                        it.data?.message,
                                        AppConstantsC2C.COMMON_ALERT
                                    )
                                } else if (response.data.isNullOrEmpty()) {
                                    showFeedbackBottomSheetDialog(0L)
                                } else {
                                    viewModel.apply {
                                        callStartTimeForApi =
                                            response.data?.get(0)?.startTime.toString()
                                        callEndTimeForApi =
                                            response.data?.get(0)?.endTime.toString()
                                        callDurationForApi =
                                            response.data?.get(0)?.billSec?.toString() ?: "0"
                                    }
                                    showFeedbackBottomSheetDialog(viewModel.callDurationForApi.toLong())
                                }
                            }
                        } else showFeedbackBottomSheetDialog(0L)
                    }

                    Status.ERROR -> {
                        muthootloader.dismiss()
                        Log.e("Call_Status_ERROR", "" + it.message)
                        viewModel.isKaleyraCalling = false
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            requireContext().getString(
                                R.string.failed_title
                            ), it.message, AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {}
                }
            }
        } else
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
    }

    /**
     * Runs only while the fragment is attached to an activity. Both click listeners are set again
     * on each show, replacing the previous ones. The sheet cannot be cancelled, so it closes only
     * through the close button or a successful save, and both paths reset the call flags and
     * masking ID.
     */
    private fun showFeedbackBottomSheetDialog(callDuration: Long) {
        if (activity != null) {
            viewModel.isBottomSheetOpen = true
            viewBindingFb.saveFeedbackBtn.setOnCLick {
                // Saving is refused while the placeholder reason (ID 0) is selected.
                if (viewModel.feedbackReasonId != 0) {
                    saveFeedbackDetails()
                } else
                    showToast(getString(R.string.select_feedback), requireContext())
            }
            viewBindingFb.btnCloseDialog.setOnCLick {
                bottomSheetDialogFB.dismiss()
                viewModel.isBottomSheetOpen = false
                viewModel.isDefaultCalling = false
                viewModel.isKaleyraCalling = false
                viewModel.callMaskingId = ""
                clearFeedbackValues()
            }
            bottomSheetDialogFB.setCancelable(false)
            bottomSheetDialogFB.show()
        }
    }

    /**
     * Resets the stored reason and moves the spinner back to the placeholder row; if the selection
     * listener fires for that row it only stores 0 again.
     */
    internal fun clearFeedbackValues() {
        viewModel.feedbackReasonId = 0
        viewBindingFb.spinnerFeedback.setSelection(0)
    }

    /**
     * Builds the feedback form from the stored call data, sends empty strings for the fields this
     * screen does not collect, and sends today's date as CalledOn. AllocationType carries the
     * clicked campaign ID.
     */
    private fun saveFeedbackDetails() {
        if (requireActivity().isInternetAvailable()) {
            val dataHashMap = HashMap<String, String?>()
            dataHashMap["CallDuration"] =
                AppConstants.isEmptyShow0(viewModel.callDurationForApi)
            dataHashMap["CallEndTime"] = viewModel.callEndTimeForApi
            dataHashMap["CallStartTime"] = viewModel.callStartTimeForApi
            dataHashMap["CalledOn"] =
                getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
            dataHashMap["CategoryId"] = ""
            dataHashMap["FeedbackRemarks"] = ""
            dataHashMap["FeedbackStatus"] = viewModel.feedbackReasonId.toString()
            dataHashMap["InvestedAmount"] = ""
            dataHashMap["PtcDate"] = ""
            dataHashMap["TopupCustId"] = viewModel.topUpCustomerID.toString()
            dataHashMap["AllocationType"] =
                dashboardViewModel.campaignIDClickedItem.toString()

            lifecycleScope.launch {
                // CalledBy is added inside the coroutine because reading the user ID suspends, and
                // the map is sent only after it is filled.
                dataHashMap["CalledBy"] = preferences.userId.first()
                viewModel.saveHomeLoanFeedbackDetails(dataHashMap)
            }
        } else
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
    }

    /**
     * The first element's Value decides the outcome: above 0 closes the sheet and resets the call
     * state, and the OK button then clears the selection and reloads the list. A value of 0 or
     * below shows a failure alert and leaves the sheet open, so the agent can retry.
     */
    private fun saveFeedbackDetailsResponseHandler() {
        viewModel.saveHomeLoanFeedbackResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> muthootloader.show(requireContext())

                is Resource.Success -> {
                    muthootloader.dismiss()
                    // Reads index 0 of the response list directly; an empty list would throw here.
                    val actionResponse = it.value[0]
                    if (actionResponse.Value.toLong() > 0) {
                        bottomSheetDialogFB.dismiss()
                        viewModel.isBottomSheetOpen = false
                        viewModel.isKaleyraCalling = false
                        viewModel.isDefaultCalling = false
                        viewModel.callMaskingId = ""

                        DialogHelper().showCustomAlertWith(requireContext(),
                            getString(R.string.text_success), getString(R.string.feedback_save),
                            AppConstantsC2C.COMMON_ALERT_OK, object : DialogInterface {
                                override fun okClick() {
                                    clearFeedbackValues()
                                    getZIPCustomerList()
                                }
                            })
                    } else DialogHelper().showCustomAlertWith(
                        requireContext(),
                        "",
                        getString(R.string.failed),
                        AppConstantsC2C.COMMON_ALERT_OK,
                        object : DialogInterface {
                            override fun okClick() {}
                        })
                    viewModel.resetSaveFeedbackDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    DialogHelper().showCustomAlert(
                        requireContext(),
                        getString(R.string.failed_title),
                        it.errorMessage,
                        AppConstantsC2C.COMMON_ALERT
                    )
                    Log.e("FeedbackResponse", "" + it.errorMessage)
                    viewModel.resetSaveFeedbackDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }
}
