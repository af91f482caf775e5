/*
 * Shows one auction customer's loans in a horizontal list and places a call to that customer,
 * either through the SIM or through a call-masking API. After the call it collects feedback in a
 * bottom sheet and posts it to the server. Customer and campaign identifiers come from the
 * activity-scoped RenewalOfferViewModel, and token, user and unit ids are read from
 * UserPreferences inside coroutines. Each request goes through a shared view model, and its result
 * comes back to a LiveData observer registered in responseHandler, which calls the matching reset
 * function after handling Success or Failure. A PHONE_STATE receiver registered in onAttach tracks
 * ringing, off-hook and idle states, records the times of direct calls and cancels the calling
 * timer when it is running. The flags isShowing, isBottomSheetOpen and isIncomingCall decide when
 * the loader is shown, when call timing is recorded and when the sheet may open again.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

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
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.AuctionCustomerLoanAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.requests.FeedBackDetail
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerLoanDetailsResponseResultSet
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetAutionBinding
import com.mibetia.android.clicktocall.databinding.FragmentAuctionListDetailBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants.Companion.checkIsEmpty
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
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment, and its view binding is inflated from
 * FragmentAuctionListDetailBinding. It implements CommonInterface, so this instance is what gets
 * passed to onViewCreatedDialogListener and saveFeedbackDialogListener.
 */
@AndroidEntryPoint
class AuctionListDetailFragment : Hilt_AuctionListDetailFragment<FragmentAuctionListDetailBinding>
    (FragmentAuctionListDetailBinding::inflate), CommonInterface {
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the customer and campaign picked on the previous screen can be
     * read here. onViewCreated force-unwraps those fields and throws if any of them is null.
     */
    private val renewalOfferViewModel: RenewalOfferViewModel by activityViewModels()
    private val renewalViewModel: RenewalViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private var adapter: AuctionCustomerLoanAdapter? = null
    private var dpDialog: DatePickerDialog? = null
    /**
     * Set to true on a RINGING broadcast and never set back to false in this class. Once it is
     * true, both the off-hook and idle paths skip direct-call timing for this fragment instance.
     */
    var isIncomingCall: Boolean = false
    /**
     * startTime and endTime are epoch milliseconds taken from Calendar at off-hook and idle. Their
     * difference gives the duration of a direct call.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Holds the last non-empty loan result. Its size decides whether call timing is recorded and
     * how many FeedBackDetail rows a save sends.
     */
    var loanList: ArrayList<AuctionCustomerLoanDetailsResponseResultSet> = ArrayList()
    /**
     * One flag shared by both loader kinds and every observer, so a Loading state calls show only
     * while no loader is already up.
     */
    private var isShowing = false
    private var campaignId = ""
    private var campaignName = ""
    private var customerName = ""
    private var mobileNumber = ""
    private var customerId = ""
    private var orgUnitId = ""
    private var unitID = ""
    private var token = ""
    private var userId = ""
    private var groupId = ""
    /**
     * VALUE_ID of the dropdown option whose LIST_VALUE exactly matches "Promised to renew". It
     * stays empty until spinner values load, and selecting that option makes the date field
     * required.
     */
    private var promisedToRenew = ""
    /**
     * Set from the spinner selection and sent as feedbackStatus. Compared with promisedToRenew to
     * decide whether a next call date is needed.
     */
    private var feedbackReasonId = ""
    /**
     * Compared with "South" and "North" to choose which masking flag preference to read. Any other
     * value leaves masking off, so the call goes out through the SIM.
     */
    var CORPORATE = ""

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var loader: CustomProgressDialog

    /**
     * Loader used for the loan list, call masking, call status and feedback save.
     * CustomProgressDialog is used only for dropdown values, and both share isShowing.
     */
    @Inject
    lateinit var muthootloader: Loader
    /**
     * True from openBottomSheet until the close button is pressed. While it is true, the off-hook
     * and idle handlers do not record direct-call times.
     */
    var isBottomSheetOpen = false
    /**
     * The sheet and its binding are created once in onViewCreated and reused on every
     * openBottomSheet, which reassigns the click listeners each time.
     */
    lateinit var bottomSheetDialogFB: BottomSheetDialog
    lateinit var viewBindingFeedbackDialogFB: BottomsheetAutionBinding
    private var callMaskingApiKey: String? = ""
    private var currentUserPhone: String? = ""
    /**
     * True while the timer's Quit/Wait dialog is on screen, so the phone-state receiver knows to
     * dismiss DialogHelper.alertDialog.
     */
    private var isDialogShowing = false
    /**
     * Call id taken from a successful make-call response. callStatus later sends it to look up the
     * masked call's times.
     */
    var callMaskingId = ""
    /**
     * callStartTimeForApi, callEndTimeForApi and callDurationForApi are copied into every
     * FeedBackDetail. Duration starts at "0" and is capped at "3600" for direct calls.
     */
    var callStartTimeForApi = ""
    var callEndTimeForApi = ""
    var callDurationForApi = "0"
    /**
     * Formatted date chosen in the picker. It is kept after edtDate is cleared and is reformatted
     * into nextCallDate when saving.
     */
    private var nxtPtpDate = ""


    /**
     * Backing list for the feedback spinner adapter. The spinner's position is used directly as an
     * index into this list.
     */
    private var spinnerValuesList: ArrayList<GetDDLValuesResponse> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeActivity).showHidePerformanceDashboard(true)
        getSessionData()

        campaignId = renewalOfferViewModel.campaignID!!
        campaignName = renewalOfferViewModel.campaignName!!
        customerName = renewalOfferViewModel.auctionCustomerName!!
        mobileNumber = renewalOfferViewModel.auctionMobile!!
        customerId = renewalOfferViewModel.auctionCustomerID!!
        orgUnitId = renewalOfferViewModel.orgUnitID!!
        CORPORATE = renewalOfferViewModel.CORPORATE!!
        // Shows the campaign name through the activity view model.
        homeActivityViewModel.setName(campaignName)

        binding.tvCustomerName.text = customerName
        // The sheet and its binding must exist before the observers and getSpinnerList run,
        // because populateSpinners writes into viewBindingFeedbackDialogFB.
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetAutionBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)

        initRecyclerView()
        // Observers are registered before getSpinnerList starts any request.
        responseHandler()

        getSpinnerList()

        binding.tvCall.setOnCLick {
            makeCall()
        }

        // This button only shows an OK/Cancel alert about saving feedback after calling. The
        // answer is handled by the listener from onViewCreatedDialogListener.
        binding.tvSaveFeedback.setOnCLick {
            DialogHelper().showCustomAlertWith(requireActivity(),
                getString(R.string.alert),
                getString(R.string.save_feedback_after_calling),
                AppConstantsC2C.COMMON_ALERT_OK_CANCEL,
                onViewCreatedDialogListener(this))
        }

    }

    /**
     * Registers the three result observers against viewLifecycleOwner, so they stop when the view
     * is destroyed. Resource states other than Loading, Success and Failure are ignored.
     */
    private fun responseHandler() {
        getSpinnerDDLResponseHandler()
        getAuctionCustomerLoanDetailsResponseHandler()
        saveCustomerFeedbackResponseHandler()
    }

    /**
     * Each value is read asynchronously, so token, userId and unitID are still empty when this
     * function returns. A null stored value makes the !! throw inside the coroutine.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            unitID = preferences.unitId.first()!!
        }
    }

    /**
     * Uses a horizontal LinearLayoutManager, so the loan cards scroll sideways.
     */
    private fun initRecyclerView() {
        binding.loanlistingRecyclerView.apply {
            setHasFixedSize(true)
            val manager = LinearLayoutManager(this@AuctionListDetailFragment.context, RecyclerView.HORIZONTAL, false)
            layoutManager = manager
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * If the stored auctionData equals currentDate, the dropdown values are treated as cached for
     * today and the loan list is requested at once. Otherwise the dropdown values are fetched, and
     * this branch does not request the loan list.
     */
    private fun getSpinnerList() {
        lifecycleScope.launch {
            val auctionData = preferences.auctionData.first()
            if (auctionData == currentDate) {
                // userId is read again in the same coroutine, so it is set before
                // getAuctionCustomerLoanList sends it, whether or not getSessionData has finished.
                userId = preferences.userId.first()!!
                getAuctionCustomerLoanList()

            } else {
                groupId = "35"
                getSpinnerDDLValues()
            }

        }
    }

    /**
     * Requests dropdown values for the fixed group id with the stored token. The result reaches
     * getSpinnerDDLResponseHandler.
     */
    private fun getSpinnerDDLValues() {
        if (isInternetAvailable(requireActivity())) {
            groupId = "35"
            topUpViewModel.getDDLDataDetails(AppConstantsC2C.API_C2C_MASTER_VALUES,
                token,
                groupId,
                "4.6")
        } else {
            DialogHelper().showCustomAlert(requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)

        }
    }

    /**
     * Loading shows CustomProgressDialog. Success fills the spinners only when the list is
     * non-empty, so an empty result leaves the earlier spinner contents in place. Failure is
     * passed to HomeActivity.handleError.
     */
    private fun getSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing) loader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    Log.w("DDL_Data_Response",
                        "Size - ${it.value.size} - GroupID : $groupId")
                    if (it.value.size > 0) {
                        populateSpinners(it.value)
                    }

                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", it.errorMessage.toString())
                    (requireActivity() as HomeActivity).handleError(it, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the values into spinnerValuesList, finds the promised-to-renew id, and for group "35"
     * hands the list and this fragment to populateSpinnersSuspend. It then binds a fresh
     * SpinnerAdapter to the sheet's spinner.
     */
    private fun populateSpinners(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        // The match is case-sensitive and the last matching entry wins. If nothing matches,
        // promisedToRenew keeps its previous value.
        for (i in arrayList.indices) {
            if (arrayList[i].LIST_VALUE.equals("Promised to renew", false)) {
                promisedToRenew = arrayList[i].VALUE_ID.toString()
            }
        }

        if (groupId == "35") {
            lifecycleScope.launch {
                populateSpinnersSuspend(arrayList, this@AuctionListDetailFragment)
            }
        }

        val adapter = SpinnerAdapter(requireContext(), spinnerValuesList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.setPrompt(getString(R.string.update_feedback))
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        // Any selection enables the save button. The date field is shown only for the
        // promised-to-renew option and hidden for all others.
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View, position: Int, id: Long,
                ) {
                    feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    if (feedbackReasonId == promisedToRenew) {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                    } else {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }

    /**
     * Sends the allocated user, campaign, customer and org unit ids. Loan results are read from
     * getAuctionCustomerLoanDetailsResponse by getAuctionCustomerLoanDetailsResponseHandler.
     */
    fun getAuctionCustomerLoanList() {
        if (isInternetAvailable(requireActivity())) {
            val map = HashMap<String, String>()
            map["AllocatedUserId"] = userId
            map["CampaignId"] = campaignId
            map["CustomerId"] = customerId
            map["OrgUnitId"] = orgUnitId

            renewalOfferViewModel.getDoorCollectionFeedbackSaveSaveDetails(map)
        } else {
            DialogHelper().showCustomAlert(requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)

        }
    }

    /**
     * A non-empty result shows the list and replaces loanList. For example, three loans show three
     * cards and a later save sends three FeedBackDetail rows. An empty result or a failure shows
     * tvNoData, and an empty result leaves loanList unchanged.
     */
    private fun getAuctionCustomerLoanDetailsResponseHandler() {
        renewalOfferViewModel.getAuctionCustomerLoanDetailsResponse.observe(viewLifecycleOwner) {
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
                        binding.loanlistingRecyclerView.visibility = View.VISIBLE
                        if (loanList != null) loanList.clear()
                        // loanList and the adapter now refer to the same list instance.
                        loanList = it.value
                        populateRecyclerView(it.value)
                    } else {
                        binding.loanlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE

                    }

                    renewalOfferViewModel.resetAuctionCustomerLoanDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Loan_ERROR", it.errorMessage.toString())
                    binding.loanlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    renewalOfferViewModel.resetAuctionCustomerLoanDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }


    /**
     * A new adapter is built on every result rather than updating the old one.
     */
    private fun populateRecyclerView(loanArray: ArrayList<AuctionCustomerLoanDetailsResponseResultSet>) {
        adapter = AuctionCustomerLoanAdapter(loanArray)
        binding.loanlistingRecyclerView.adapter = adapter
        binding.loanlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Phone-state permission is required because the receiver reads call states. The number must
     * be exactly 10 characters long, so a 13-character number with a country prefix is rejected
     * with a toast.
     */
    private fun makeCall() {
        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            if (mobileNumber.length != 10) {
                showToast(requireActivity().getString(R.string.invalid_mobile_num), requireContext())
            } else checkWhetherCallMaskingEnabled()
        } else {
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * Only the exact value "1" turns masking on. An unknown CORPORATE leaves the flag empty, so
     * the call is placed directly through the SIM.
     */
    private fun checkWhetherCallMaskingEnabled() {
        lifecycleScope.launch {
            var campaignCallMaskingEnabled = ""

            if (CORPORATE == "South") {
                campaignCallMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
            } else if (CORPORATE == "North") {
                campaignCallMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
            } else System.out.print("nothing")

            if (campaignCallMaskingEnabled != "1") {
                initCallViaSim(requireActivity(), mobileNumber)
            } else {
                callMaskingApiKey = preferences.callMaskingApiKey.first()
                currentUserPhone = preferences.mobileNumber.first()
                // For masked calls the start time is taken now, when the call is requested, and
                // the duration is reset to "0" until callStatus fills it in.
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"

                callMasking(callMaskingApiKey.toString(), currentUserPhone.toString())
            }

        }
    }

    /**
     * Asks the masking API to connect callerPhoneNumber to mobileNumber and observes the returned
     * LiveData. Offline, it shows an alert instead.
     */
    private fun callMasking(apiKey: String, callerPhoneNumber: String) {
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.makeCallMaskingResponse(apiKey,
                AppConstantsC2C.API_MAKE_CALL,
                "json",
                callerPhoneNumber,
                mobileNumber,
                "1").observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        if (!isShowing) muthootloader.show(requireContext())
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        isShowing = false
                        val response = it.data
                        if (response != null) {
                            // The status is compared as the string "200". Any other status shows
                            // the API's message, and null data does nothing.
                            if (response.status == "200") {
                                callMaskingId = response.data?.id.toString()
                                lifecycleScope.launch {
                                    notifyCallMaskingPending(this@AuctionListDetailFragment)
                                }
                                // Starts the 20-second waiting timer and tells the user to answer
                                // the incoming bridge call.
                                checkCallingGIFTimer()
                                showLongToast(getString(R.string.answer_call_msg), requireContext())
                            } else DialogHelper().showCustomAlert(requireContext(),
                                getString(R.string.empty_title),
                                response.message,
                                AppConstantsC2C.COMMON_ALERT)
                        }
                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        isShowing = false
                        Log.e("Call_Masking_ERROR", it.message.toString())
                        DialogHelper().showCustomAlert(requireContext(),
                            "",
                            it.message,
                            AppConstantsC2C.COMMON_ALERT)
                    }
                }
            }
        } else {
            DialogHelper().showCustomAlert(requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)

        }
    }

    /**
     * The timer is stored in DialogHelper's shared field, so the phone-state receiver can cancel
     * it. It ticks every 1000 ms for 20000 ms, about 20 ticks, and each tick keeps the calling GIF
     * visible.
     */
    private fun checkCallingGIFTimer() {
        DialogHelper.timer = object : CountDownTimer(20 * 1000, 1000) {
            override fun onTick(p0: Long) {
                homeActivityViewModel.setCallGifVisibility(true)
            }

            override fun onFinish() {
                // If the timer fires after the fragment has been detached, nothing is shown.
                if (!isAdded) return
                isDialogShowing = true
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.oops)
                builder.setMessage(R.string.cancel_call_msg)
                builder.setPositiveButton("Quit") { _, _ ->
                    isDialogShowing = false
                    homeActivityViewModel.setCallGifVisibility(false)
                }
                // Wait restarts the same timer for another 20 seconds, and Quit only hides the
                // GIF.
                builder.setNegativeButton("Wait") { _, _ ->
                    isDialogShowing = false
                    DialogHelper.timer.start()
                    homeActivityViewModel.setTimerStarted(true)
                }
                DialogHelper.alertDialog = builder.create()
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        homeActivityViewModel.setTimerStarted(true)
    }

    /**
     * The receiver is registered on the activity for PHONE_STATE. Every broadcast first dismisses
     * the timeout dialog and stops a running timer, then branches on EXTRA_STATE.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intentFilter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isDialogShowing) DialogHelper.alertDialog.dismiss()
                // Written as == true so that a null from isTimerStarted counts as not started.
                if (homeActivityViewModel.isTimerStarted() == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.setTimerStarted(false)
                }

                val extraState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                when {
                    extraState == TelephonyManager.EXTRA_STATE_RINGING -> {
                        isIncomingCall = true
                    }
                    extraState == TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        extraStateOffHook()
                    }
                    // IDLE hides the calling GIF and hands this fragment to handleCallIdle in a
                    // coroutine.
                    extraState == TelephonyManager.EXTRA_STATE_IDLE -> {
                        homeActivityViewModel.setCallGifVisibility(false)
                        lifecycleScope.launch {
                            handleCallIdle(this@AuctionListDetailFragment)
                        }
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Unregisters the receiver that onAttach registered on the same activity.
     */
    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /**
     * Records a direct call's start only when the sheet is closed, no incoming call has been seen,
     * a customer id is present and loans are loaded. The string is for the API and the millis are
     * for the duration.
     */
    private fun extraStateOffHook() {
        if (!isBottomSheetOpen) {
            if (!isIncomingCall) {
                if (customerId != "") {
                    if (loanList.size > 0) {
                        val dateFormat = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss,
                            Locale.getDefault())
                        callStartTimeForApi = dateFormat.format(Calendar.getInstance().time)
                        startTime = Calendar.getInstance().timeInMillis
                    }
                }
            }
        }
    }

    /**
     * For masked calls it waits 3000 ms on the main looper, then queries the call status.
     * Otherwise it times the direct call under the same conditions as extraStateOffHook.
     */
    fun extraStateIdle(callMaskingEnabled: String?) {
        if (callMaskingEnabled == "1") {
            Handler(Looper.getMainLooper()).postDelayed({ callStatus() }, 3000)
        } else {
            if (!isBottomSheetOpen) {
                if (!isIncomingCall) {
                    if (customerId != "") {
                        if (loanList.size > 0) {
                            val dateFormat =
                                SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
                            callEndTimeForApi = dateFormat.format(Calendar.getInstance().time)
                            endTime = Calendar.getInstance().timeInMillis
                            // Example: starting at 10:00:00 and ending at 10:02:05 gives 125000
                            // ms, then 125 s, sent as "125". A duration of 4000 s is sent as
                            // "3600".
                            val diff = (endTime - startTime)
                            val duration =
                                Math.abs(TimeUnit.MILLISECONDS.toSeconds(diff)) // in seconds

                            when {
                                duration >= 3600 -> {
                                    callDurationForApi = "3600"
                                }
                                duration < 3600 -> {
                                    callDurationForApi = duration.toString()
                                }
                            }
                            // toSeconds truncates, so a call under one second gives 0 and the
                            // sheet is not opened.
                            if (duration > 0) openBottomSheet()
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the masked call with callMaskingId. The observer is tied to the fragment's own
     * lifecycle rather than the view's.
     */
    private fun callStatus() {
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.getCallMaskingStatusResponse(callMaskingApiKey.toString(),
                AppConstantsC2C.API_CALL_STATUS,
                callMaskingId,
                "json").observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        if (!isShowing) muthootloader.show(requireContext())
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        isShowing = false
                        val response = it.data
                        // An empty data list opens the sheet with the times already stored.
                        // Otherwise the first entry supplies start, end and billSec, and a missing
                        // billSec falls back to "0".
                        if (response?.data?.size == 0) {
                            openBottomSheet()
                        } else {
                            val callStatusResponse = it.data
                            if (callStatusResponse != null) {
                                Log.w("Call_Status_Response",
                                    "${callStatusResponse.data?.get(0)?.startTime}")
                                callStartTimeForApi =
                                    callStatusResponse.data?.get(0)?.startTime.toString()
                                callEndTimeForApi = callStatusResponse.data?.get(0)?.endTime.toString()
                                callDurationForApi =
                                    callStatusResponse.data?.get(0)?.billSec?.toString() ?: "0"

                                openBottomSheet()
                            }
                        }
                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        isShowing = false
                        Log.e("Call_Status_ERROR", it.message.toString())
                        DialogHelper().showCustomAlert(requireContext(),
                            requireContext().getString(R.string.failed_title),
                            it.message,
                            AppConstantsC2C.COMMON_ALERT)
                    }
                }
            }
        } else {
            DialogHelper().showCustomAlert(requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)

        }
    }

    /**
     * Runs only while attached to an activity. Each call installs the date picker, reloads spinner
     * values and reassigns the buttons. Back presses and outside taps cannot dismiss the sheet.
     */
    fun openBottomSheet() {
        if (activity != null) {
            bottomSheetDialogFB.apply {
                isBottomSheetOpen = true
                datePicker()
                loadSpinnerValues()

                // Closing also resets the spinner to position 0 and re-enables save for the next
                // time the sheet opens.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                }

                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    // For promised-to-renew a date is required: a blank field only shows an error
                    // mark and nothing is sent. Otherwise save is disabled until the response
                    // handler re-enables it, which blocks double submits.
                    if (feedbackReasonId == promisedToRenew) {
                        if (viewBindingFeedbackDialogFB.edtDate.text.toString()
                                .trim() == ""
                        ) {
                            viewBindingFeedbackDialogFB.edtDate.error = ""
                        } else {
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled =
                                false
                            viewBindingFeedbackDialogFB.edtDate.error = null
                            // Clearing the field is fine here because nxtPtpDate still holds the
                            // chosen date.
                            viewBindingFeedbackDialogFB.edtDate.setText("")
                            saveCustomerFeedback()
                        }
                    } else {
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                        viewBindingFeedbackDialogFB.edtDate.error = null
                        viewBindingFeedbackDialogFB.edtDate.setText("")
                        saveCustomerFeedback()
                    }
                }

                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Uses the same date check as getSpinnerList. The cached JSON is parsed with a TypeToken so
     * Gson keeps the element type GetDDLValuesResponse. When the cache is stale, values are
     * fetched and reach the spinner through the observer.
     */
    private fun loadSpinnerValues() {
        lifecycleScope.launch {
            val auctionData = preferences.auctionData.first()
            if (auctionData == currentDate) {
                groupId = "35"
                val gson = Gson()
                val json = preferences.auctionSpinnerValues.first()
                val type = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                val newList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(json, type)
                setSpinnerFromSharedPref(newList)

            } else {
                groupId = "35"
                getSpinnerDDLValues()
            }

        }


    }

    /**
     * Performs the same binding as populateSpinners for cached values, without calling
     * populateSpinnersSuspend.
     */
    private fun setSpinnerFromSharedPref(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        for (i in arrayList.indices) {
            if (arrayList[i].LIST_VALUE.equals("Promised to renew", false)) {
                promisedToRenew = arrayList[i].VALUE_ID.toString()
            }
        }
        val adapter = SpinnerAdapter(requireContext(), spinnerValuesList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.setPrompt(getString(R.string.update_feedback))
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View, position: Int, id: Long,
                ) {
                    feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    if (feedbackReasonId == promisedToRenew) {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                    } else {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }

    /**
     * The dialog is built once and reused, so its starting date is whatever day it was first
     * opened.
     */
    private fun datePicker() {
        val calendar = Calendar.getInstance()
        // DatePicker reports months from zero, so March arrives as 2 and is passed on as 3.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            nxtPtpDate = getFormattedStringDateNew(year, (monthOfYear + 1), dayOfMonth).toString()
            viewBindingFeedbackDialogFB.edtDate.setText(nxtPtpDate)
        }

        viewBindingFeedbackDialogFB.edtDate.setOnCLick {
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(requireActivity(),
                    R.style.DatePickerTheme,
                    dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Selectable range: today up to two days ahead
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
                // maxDate is the moment two days from now, and minDate is one second before now,
                // so today itself stays selectable.
                val cal = Calendar.getInstance()
                cal.add(Calendar.DATE, 2)
                val newDate = cal.timeInMillis
                dpDialog!!.datePicker.maxDate = newDate
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            // Showing only when it is not already visible stops repeated taps from stacking
            // dialogs.
            if (dpDialog?.isShowing == false) dpDialog?.show()
        }

    }

    /**
     * All loans share the same call timings, with one FeedBackDetail per loan: two loans give two
     * rows. With no loans, a single row with loan id "0" is sent. Offline, only a toast is shown.
     */
    private fun saveCustomerFeedback() {
        if (isInternetAvailable(requireActivity())) {
            val nextCallDate = if (feedbackReasonId == promisedToRenew) {
                // A next call date is sent only for the promised-to-renew reason, and an empty
                // string for every other reason.
                AppConstantsC2C.reFormatDateAndTime(nxtPtpDate, "", 5).toString()
            } else ""

            // If no end time was recorded, the current time from getTodayDate(2) is used instead.
            val callEndTime =
                if (checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi

            val feedbackDetailList = arrayListOf<FeedBackDetail>()
            if (loanList.size > 0) {
                for (i in loanList.indices) {
                    var loanId = loanList[i].LOAN_ADVANCEID.toString()
                    feedbackDetailList.add(FeedBackDetail(loanId,
                        "",
                        callStartTimeForApi,
                        callEndTime,
                        callDurationForApi,
                        nextCallDate))
                }
            } else {
                feedbackDetailList.add(FeedBackDetail("0",
                    "",
                    callStartTimeForApi,
                    callEndTime,
                    callDurationForApi,
                    nextCallDate))
            }

            val map = HashMap<String, String>()
            map["customerId"] = customerId
            map["orgUnitId"] = orgUnitId
            map["feedbackStatus"] = feedbackReasonId
            map["feedbackRemarks"] = viewBindingFeedbackDialogFB.edtRemarks.text.toString().trim()
            // calledOn is a date-only value in yyyy_MM_dd format, separate from the call timings.
            map["calledOn"] = getFormattedCurrentDate(AppConstantsC2C.yyyy_MM_dd).toString()
            map["calledBy"] = userId
            map["createdBy"] = userId
            map["campaignId"] = campaignId
            map["mobileNumber"] = mobileNumber
            map["callMaskingReferenceKey"] = ""

            renewalViewModel.savePnPaFeedbackDetail(feedbackDetailList, map)
        } else
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
    }

    /**
     * The first element's Value is parsed as a Long. A positive value shows the success alert with
     * saveFeedbackDialogListener, and zero or less shows a failure alert. A null Value throws on
     * !!, and non-numeric text throws NumberFormatException.
     */
    private fun saveCustomerFeedbackResponseHandler() {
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
                        val saveResponse = it.value[0].Value
                        Log.w("Feedback_Response", "$saveResponse")

                        // Save is re-enabled on every non-empty success and on failure, undoing
                        // the disable done before sending.
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                        if (saveResponse!!.toLong() > 0) {
                            DialogHelper().showCustomAlertWith(requireContext(),
                                "",
                                getString(R.string.feedback_save),
                                AppConstantsC2C.COMMON_ALERT_OK,
                                saveFeedbackDialogListener(this))
                        } else {
                            DialogHelper().showCustomAlert(requireContext(),
                                "", getString(R.string.failed), AppConstantsC2C.COMMON_ALERT_OK)
                        }
                    }
                    renewalViewModel.resetSavePnPaFeedbackDetailResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", it.errorMessage.toString())
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    (requireActivity() as HomeActivity).handleError(it, false)
                    renewalViewModel.resetSavePnPaFeedbackDetailResponseHandler()
                }
                else -> {}
            }
        }
    }

}
