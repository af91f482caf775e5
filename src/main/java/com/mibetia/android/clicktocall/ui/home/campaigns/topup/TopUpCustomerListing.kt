/*
 * Lists the top-up customers of one bucket and runs the call, OTP and feedback flow for each
 * customer card. onViewCreated reads the bucket ids from the activity-scoped TopUpViewModel,
 * builds two reusable bottom sheets and registers six LiveData observers. Then topUpApiCalls
 * compares cached dates with currentDate to choose which dropdown request runs before the customer
 * list loads. Card actions arrive through the CommonInterface overrides, and a call or card
 * feedback is refused unless a customer id kept in preferences matches the card; onViewCreated
 * blanks those ids. A call first sends an OTP, and only a "True" reply dials, through the SIM or
 * the call-masking API, while a phone-state receiver registered in onAttach times the call and
 * opens the feedback sheet whose save reloads the list. Most observers share the isShowing flag so
 * that overlapping Loading states show a single loader, and each observer calls a reset on the
 * view model once it has handled Success or Failure.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.PrevFollowUpAdapter
import com.mibetia.android.clicktocall.data.adapters.SendOtpSpinnerAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.adapters.TopUpCustomersAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.model.PreviousFeedbackModel
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.TopupCustomerListResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBinding
import com.mibetia.android.clicktocall.databinding.BottomsheetOtpVerifyBinding
import com.mibetia.android.clicktocall.databinding.BottomsheetTopSenOtpBinding
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.currentDate
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showLongToast
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopUpCustomerListing :
    Hilt_TopUpCustomerListing(R.layout.fragment_c2c_customerlist),
    CommonInterface {

    /**
     * Loader for the loan, OTP, feedback, dropdown, call-masking and call-status requests. The
     * customer-list request uses the second injected loader instead.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    /**
     * Shown and dismissed only by the customer-list observer, so that request has its own loader
     * while it still shares the isShowing flag with the others.
     */
    @Inject
    lateinit var muthootloader: Loader

    /**
     * Every read goes through first() inside a coroutine, so each read takes the current stored
     * value once and does not keep listening. The customer ids that gate calling and card feedback
     * are compared against values read from here.
     */
    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Activity-scoped, so the bucket ids set before navigating here are visible, and the customer
     * fields set in the referral dialogs survive the navigation to the next fragment.
     */
    internal val topUpViewModel by activityViewModels<TopUpViewModel>()
    /**
     * Also activity-scoped. It carries the toolbar name, the permission check, the call-masking
     * requests, the call-GIF visibility and the timer-started flag that the phone-state receiver
     * reads.
     */
    internal val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    private lateinit var binding: FragmentC2cCustomerlistBinding
    /**
     * Replaced by each non-empty customer-list response. The loan-details handler indexes into it
     * with newPosition, so it must stay in step with the rows the adapter shows.
     */
    private var topUpCustomerList: ArrayList<TopupCustomerListResponse>? = arrayListOf()
    /**
     * Loans of the card expanded most recently. The OTP, verify-OTP and feedback loan spinners all
     * read it, and their listeners index it by spinner position, so every spinner must be built
     * from this same list.
     */
    private var loanDetailsList: ArrayList<C2CLoanDetailsResponse>? = arrayListOf()
    /**
     * Rebuilt for each customer-list response. notifyItemChanged is sent through it after loans
     * load.
     */
    private var adapter: TopUpCustomersAdapter? = null

    // Top Up
    private var menuBucketId: String = ""
    private var menuBucketName: String = ""
    private var schemeBucketId: String = ""
    /**
     * Set when a card's loans are expanded. cardViewFeedbackSave swaps it into callCustomerId.
     */
    internal var loanClickedCustomerId: String? = ""
    internal var loanClickedTopupCustomerId: String? = ""
    /**
     * Blank ("") means no outgoing call is pending. The off-hook and idle handlers skip timing
     * while it is blank, and both ways of closing the feedback sheet blank it again.
     */
    internal var callTopUpCustomerId: String? = ""
    /**
     * Compared with the stored loan-clicked id before a call or OTP verification is allowed, and
     * handed to the referral fragments as the customer id.
     */
    internal var callCustomerId: String? = ""
    internal var customerName: String? = ""
    internal var customerMobile: String? = ""
    /**
     * Read by checkWhetherCallMaskingEnabled to choose the South or North masking flag. Only
     * makeC2CCall sets it.
     */
    internal var CORPORATE: String? = ""
    /**
     * Chosen through a loan spinner, and sent as the loan id with the OTP, feedback and
     * verification requests. Those requests use !! on it, so it must hold a value first.
     */
    internal var loanAdvanceId: String? = ""

    // Others
    private var newPosition: Int? = -1
    /**
     * Shared guard. A Loading state shows the loader only when this is false, and every Success or
     * Failure branch sets it back to false, so two requests in flight do not stack two loaders.
     */
    private var isShowing: Boolean? = false

    // Call Masking
    private var callMaskingApiKey: String = ""
    /**
     * The agent's own number, which the call-masking request uses as the caller.
     */
    private var currentUserPhone: String = ""
    /**
     * Id returned by a successful masked-call request. callStatus uses it to fetch the call
     * record.
     */
    internal var callMaskingId: String = ""

    // Feedback Bottom Sheet
    private var groupId: String = ""
    /**
     * Must be set before a dropdown request starts, because getSpinnerDDLResponseHandler reads it
     * only when the response arrives. A second dropdown request started before the first answers
     * would change which branch populateSpinners runs.
     */
    internal lateinit var viewBindingFeedbackDialogFB: BottomsheetBinding
    /**
     * Built once in onViewCreated and reused, so spinner selections, adapters and button state
     * carry over between calls unless they are reset.
     */
    private lateinit var bottomSheetDialogFB: BottomSheetDialog

    // Update Feedback
    private val bucketId: String = ""
    /**
     * VALUE_ID of the chosen feedback option, set by the feedback spinner listener. A value of
     * "129" makes saving depend on isSendOtp.
     */
    private var feedbackReasonId: String = ""
    /**
     * Backing list of the feedback spinner. The listeners index it by spinner position, so it is
     * refilled before each new adapter is bound.
     */
    private var spinnerValuesList: ArrayList<GetDDLValuesResponse> = arrayListOf()

    /**
     * Epoch milliseconds taken at off-hook for an outgoing call. It is set back to 0 when the
     * feedback sheet closes.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Set on RINGING. While true, neither the off-hook nor the non-masked idle path records times
     * or opens the feedback sheet.
     */
    internal var isIncomingCall: Boolean = false

    // Verification Otp
    internal var otpStatus: String = "0"
    /**
     * Set to "1" when OTP verification returns a value other than "Success" or "Invalid OTP". The
     * receiver's IDLE branch calls onReceiveExtraState only while this is "0".
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Registered on the activity in onAttach and unregistered in onDetach, so each attach
     * registers it once.
     */
    private var runnable: Runnable? = null
    /**
     * Removed from handler when either save-result dialog is confirmed.
     */
    internal var isBottomSheetOpen: Boolean = false
    /**
     * True while the feedback sheet is shown, so an off-hook event during it does not overwrite
     * startTime.
     */
    private var isDialogShowing = false
    /**
     * True while the call-timeout alert is on screen, so a phone-state change can dismiss it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Built once and reused, so the OTP and amount fields are cleared by hand on close and on a
     * successful verification.
     */
    private lateinit var dialogBindingVerifyOtpAndAmt: BottomsheetOtpVerifyBinding
    private lateinit var bottomSheetDialogVerifyOtpAndAmt: BottomSheetDialog

    /**
     * These three strings are what the feedback request sends. Blank start or end times are
     * replaced by the current time when the request is built.
     */
    internal var callStartTimeForApi = ""
    internal var callEndTimeForApi = ""
    internal var callDurationForApi = "0"

    /**
     * Cleared just before each OTP send request and set only when the reply is "True", so a save
     * for reason "129" needs a send that succeeded since the last attempt.
     */
    private var isSendOtp: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentC2cCustomerlistBinding.bind(view)

        // The !! calls require the shared view model to hold all three bucket values before this
        // fragment opens, otherwise it throws here.
        menuBucketId = topUpViewModel.menuBucketIdClickedItemTopUp!!
        menuBucketName = topUpViewModel.menuBucketNameClickedItemTopUp!!
        schemeBucketId = topUpViewModel.schemeBucketIdClickedItemTopUp!!
        homeActivityViewModel.setName(menuBucketName)

        // Blanking the stored ids means that a call or card feedback left from an earlier visit
        // cannot pass the id check until loans are expanded again.
        lifecycleScope.launch {
            preferences.saveLoanClickedTopUpCustomerID("")
            preferences.saveTopUpLoanClickedCustomerID("")
            preferences.saveTopUpFeedBack("")
        }
        Log.w("BucketID/Name", schemeBucketId + "\n" + menuBucketName)

        // Both sheets are created once per view, and their click listeners are attached later each
        // time they open.
        bottomSheetDialogFB = BottomSheetDialog(activity!!, R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)

        bottomSheetDialogVerifyOtpAndAmt = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        dialogBindingVerifyOtpAndAmt = BottomsheetOtpVerifyBinding.inflate(layoutInflater)
        bottomSheetDialogVerifyOtpAndAmt.setContentView(dialogBindingVerifyOtpAndAmt.root)

        // Observers are registered before any request starts, so even the first responses have a
        // handler.
        initRecyclerView()
        // Registers the six observers for loan details, OTP send, feedback save, dropdown values,
        // OTP verification and the customer list.
        responseHandler()
        topUpApiCalls()
    }

    private fun responseHandler() {
        getTopUpCustomersResponseHandler()
        saveCustomerFeedbackResponseHandler()
        getTopUpLoanDetailsResponseHandler()
        resetSendOtpRequestDetailsResponseHandler()
        getSpinnerDDLResponseHandler()
        resetVerifyOtpAndAmtResponseHandler()
    }

    /**
     * Stores the card's ids and adapter position before requesting loans, because the response
     * handler later writes the loans back into the row at newPosition.
     */
    override fun expandC2CLoanDetails(
        position: Int?,
        customerId: String?,
        topupCustomerId: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        loanClickedCustomerId = customerId
        loanClickedTopupCustomerId = topupCustomerId
        newPosition = position

        getTopUpLoanDetails(customerId, topupCustomerId)
    }

    /**
     * toString() turns a null id into the text "null" for the request. The token read uses !!, so
     * it throws when no token is stored. With no connection, only an alert is shown.
     */
    private fun getTopUpLoanDetails(customerId: String?, topupCustomerId: String?) {
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                topUpViewModel.getTopupLoanDetails(
                    AppConstantsC2C.API_TOPUP_LOAN_LIST,
                    topupCustomerId.toString(),
                    customerId.toString(),
                    preferences.userToken.first()!!,
                    "4.6",
                    menuBucketId,
                    schemeBucketId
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

    /**
     * On a non-empty Success it replaces loanDetailsList, launches saveLoanClickedCustomerIds and
     * copies the loans into the row at newPosition before rebinding only that card. An empty list
     * changes nothing and stores no ids.
     */
    private fun getTopUpLoanDetailsResponseHandler() {
        topUpViewModel.getTopupLoanDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    // The loader is shown only when no other request has it open already.
                    if (isShowing == false) loader.show(requireContext())
                    isShowing = true
                }

                is Resource.Success -> {
                    if (response.value.size > 0) {
                        // This clear() empties only the previous loan list. Each row keeps its own
                        // copy.
                        loanDetailsList?.clear()
                        // From here on loanDetailsList is the response list itself, which is what
                        // the spinner adapters receive.
                        loanDetailsList = response.value
                        lifecycleScope.launch {
                            saveLoanClickedCustomerIds()
                        }

                        // To keep track of expanded/ collapsed position
                        topUpCustomerList!![newPosition!!].loanArray?.clear()
                        // The row gets its own copy, so the next expand's loanDetailsList.clear()
                        // leaves this row's loanArray intact.
                        topUpCustomerList!![newPosition!!].loanArray = ArrayList(response.value)
                        // Rebinds just the expanded card, so other rows keep their scroll and
                        // expansion state.
                        adapter?.notifyItemChanged(newPosition!!)
                        Log.w("POSITION_CHECK", newPosition.toString())
                    }
                    loader.dismiss()
                    isShowing = false
                    // Called after handling, as every observer in this class does.
                    topUpViewModel.resetTopupLoanDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("LoanDetails_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, true)
                    topUpViewModel.resetTopupLoanDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the card's last call as a one-entry history inside the card's loanRecyclerView,
     * replacing whatever adapter that view held. The status is -1 when calledOn is exactly "N/A"
     * and 0 otherwise.
     */
    override fun expandC2CFollowup(
        position: Int?,
        calledOn: String?,
        calledBy: String?,
        feedback: String?,
        feedbackStatus: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        val followupHistoryList = ArrayList<PreviousFeedbackModel>()
        // For a null calledOn, equals returns false, so the status is 0 and dateTime becomes "".
        // For "N/A" the status is -1, and "N/A" is still passed to reFormatDateAndTime because it
        // is not null.
        val status: Int = if (calledOn.equals("N/A")) -1 else 0
        val dateTime: String? =
            if (calledOn != null) AppConstantsC2C.reFormatDateAndTime(
                calledOn.toString(),
                "", 2
            )
            else ""
        val prevFeedbackModel =
            PreviousFeedbackModel(
                status,
                "",
                feedback,
                dateTime,
                calledBy,
                "",
                feedbackStatus
            )
        followupHistoryList.add(prevFeedbackModel)

        val layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.loanRecyclerView.layoutManager = layoutManager
        viewBinding.loanRecyclerView.itemAnimator = DefaultItemAnimator()
        viewBinding.loanRecyclerView.adapter = PrevFollowUpAdapter(followupHistoryList)
        viewBinding.loanRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Reads the call target from the card's map by key. A value under these keys that is not a
     * String throws ClassCastException. Permission is checked before anything else, because the
     * phone-state receiver relies on it to time the call.
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        callTopUpCustomerId = dataHashMap["TOPUP_CUSTID"] as String?
        callCustomerId = dataHashMap["CUSTOMER_ID"] as String?
        customerName = dataHashMap["CUST_NAME"] as String?
        customerMobile = dataHashMap["MOBILE"] as String?
        CORPORATE = dataHashMap["CORPORATE"] as String?

        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // Only the length is tested: exactly 10 characters passes, any other count shows the
            // invalid-number toast. A null MOBILE throws at !! here.
            if (customerMobile!!.length != 10) {
                showToast(
                    requireActivity().getString(R.string.invalid_mobile_num),
                    requireContext()
                )
            } else {
                lifecycleScope.launch {
                    // The call goes ahead only when the stored loan-clicked id equals this card's
                    // customer id. Otherwise the alert asks for the loan details to be viewed
                    // first.
                    val topUpLoanClickedCustomerID = preferences.loanClickedTopUpCustomerID.first()
                    if (topUpLoanClickedCustomerID != null && topUpLoanClickedCustomerID == callCustomerId)
                        openOtpBottomSheet()
                    else
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            getString(R.string.empty_title),
                            getString(R.string.view_loan_details_before_call),
                            AppConstantsC2C.COMMON_ALERT
                        )

                }
            }
        } else {
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * Builds a new sheet on every call, unlike the feedback sheet. Sending dismisses it at once,
     * and the result comes back through sendOtpRequestResponse, where a success starts the actual
     * call.
     */
    private fun openOtpBottomSheet() {
        val otpBottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetThemeSnowWhite)
        val otpBottomsheetBinding: BottomsheetTopSenOtpBinding = BottomsheetTopSenOtpBinding.inflate(layoutInflater)
        otpBottomSheetDialog.setContentView(otpBottomsheetBinding.root)

        // Built from loanDetailsList, so spinner positions match indexes into that list.
        val adapter = SendOtpSpinnerAdapter(requireContext(), loanDetailsList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        otpBottomsheetBinding.spinnerLoanDetails.prompt = "Select Loan"
        otpBottomsheetBinding.spinnerLoanDetails.adapter = adapter

        otpBottomsheetBinding.spinnerLoanDetails.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View,
                p2: Int,
                p3: Long
            ) {
                // The spinner reports its first selection through this listener once laid out, so
                // loanAdvanceId normally holds the first loan before the user taps anything.
                loanAdvanceId = loanDetailsList!![p2].LOAN_ADVANCEID
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        otpBottomsheetBinding.btnCloseBottomsheet.setOnCLick {
            otpBottomSheetDialog.dismiss()
        }

        otpBottomsheetBinding.btnSendOtp.setOnCLick {
            // The current field values are passed in, and sendOTPApi uses !! on each of them.
            sendOTPApi(callTopUpCustomerId, customerMobile, loanAdvanceId)
            otpBottomSheetDialog.dismiss()
        }

        otpBottomSheetDialog.setCancelable(true)
        otpBottomSheetDialog.show()
    }

    /**
     * isSendOtp is cleared before the request inside the coroutine, so a save for reason "129" is
     * refused until this particular send succeeds. A null customer id, mobile, loan id, token or
     * user id throws at !!.
     */
    internal fun sendOTPApi(callTopUpCustomerId: String?, customerMobile: String?, loanAdvanceId: String?) {
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                isSendOtp = false
                topUpViewModel.sendOtpRequestDetails(
                    "4.6",
                    AppConstantsC2C.API_SMS_TOPUP_OTP,
                    callTopUpCustomerId!!,
                    customerMobile!!,
                    preferences.userToken.first()!!,
                    loanAdvanceId!!,
                    preferences.userId.first()!!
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

    /**
     * Success with a first Value of exactly "True" (case-sensitive) shows the success toast, sets
     * isSendOtp and starts the call. Any other value shows the failure toast, and an empty list
     * shows nothing.
     */
    private fun resetSendOtpRequestDetailsResponseHandler() {
        topUpViewModel.sendOtpRequestResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) loader.show(requireContext())
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    if (response.value.size > 0) {
                        // A null Value in the first element throws at !!.
                        if(response.value[0].Value!! == "True") {
                            showToast(
                                "OTP send successfully",
                                requireContext()
                            )
                            isSendOtp = true
                            checkWhetherCallMaskingEnabled()
                        } else
                            showToast("OTP send failed", requireContext())
                    }
                    topUpViewModel.resetSendOtpRequestDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("Send_OTP_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, true)
                    topUpViewModel.resetSendOtpRequestDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * CORPORATE decides which masking flag is read: "South" or "North" read their own preference,
     * and any other value leaves the flag "". Only "1" takes the masked path. For example,
     * CORPORATE "East" gives "", which dials through the SIM.
     */
    private fun checkWhetherCallMaskingEnabled() {
        lifecycleScope.launch {
            var callMaskingEnabled = ""

            if (CORPORATE == "South") {
                callMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
            } else if (CORPORATE == "North") {
                callMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
            } else {
                System.out.print("nothing")
            }


            if (callMaskingEnabled != "1") {
                initCallViaSim(requireActivity(), customerMobile.toString())
            } else {
                // Reading these with !! requires both values to be stored once masking is on.
                callMaskingApiKey = preferences.callMaskingApiKey.first()!!
                currentUserPhone = preferences.mobileNumber.first()!!
                // The start time is stamped before the masked request. callStatus later overwrites
                // it with the start time the service reports.
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"
                makeCall(callMaskingApiKey, currentUserPhone)
            }
        }
    }

    /**
     * Each call returns a new LiveData observed with viewLifecycleOwner. A "200" status stores the
     * masking id, saves it to preferences and starts the 20-second waiting timer. Any other status
     * shows the service message.
     */
    private fun makeCall(apiKey: String, callerPhoneNumber: String) {
        if (requireActivity().isInternetAvailable()) {
            homeActivityViewModel.makeCallMaskingResponse(
                apiKey,
                AppConstantsC2C.API_MAKE_CALL,
                "json",
                callerPhoneNumber,
                customerMobile!!,
                "1"
            ).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Status.LOADING -> {
                        // Unlike the other handlers, this Loading branch does not check or set
                        // isShowing.
                        loader.show(requireContext())
                    }

                    Status.SUCCESS -> {
                        loader.dismiss()
                        isShowing = false
                        val data = response.data
                        if (data != null) {
                            if (data.status == "200") {
                                // A missing id becomes the text "null" through toString().
                                callMaskingId = data.data?.id.toString()
                                lifecycleScope.launch {
                                    saveCallMaskingIdToPreferences()
                                }

                                checkCallingGIFTimer()
                                showLongToast(
                                    getString(R.string.answer_call_msg),
                                    requireContext()
                                )
                            } else {
                                DialogHelper().showCustomAlert(
                                    requireContext(),
                                    getString(R.string.empty_title),
                                    data.message,
                                    AppConstantsC2C.COMMON_ALERT
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        loader.dismiss()
                        isShowing = false
                        Log.e("Call_Masking_ERROR", "" + response.message)
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            "",
                            response.message,
                            AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {}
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
     * Counts down 20000 ms in 1000 ms steps, which is about 20 ticks, and each tick keeps the call
     * GIF visible. On finish it asks whether to quit or wait. Wait restarts the same timer for
     * another 20 s. The timer and alert live on DialogHelper, so the receiver and onDetach can
     * cancel them.
     */
    private fun checkCallingGIFTimer() {
        DialogHelper.timer = object : CountDownTimer(
            20000, 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // For Call Gif
                homeActivityViewModel.setCallGifVisibility(true)
            }

            // It marks the alert as showing before building it, so the phone-state receiver
            // dismisses it if the call connects while the question is on screen.
            override fun onFinish() {
                isDialogShowing = true
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.oops)
                builder.setMessage(R.string.cancel_call_msg)
                builder.setPositiveButton("Quit") { _, _ ->
                    isDialogShowing = false
                    homeActivityViewModel.setCallGifVisibility(false)
                }

                builder.setNegativeButton("Wait") { _, _ ->
                    isDialogShowing = false
                    // The same timer object restarts, and the timer-started flag is set again so
                    // the receiver and onDetach cancel it.
                    DialogHelper.timer.start()
                    homeActivityViewModel.setTimerStarted(true)
                }

                DialogHelper.alertDialog = builder.create()
                // The alert cannot be dismissed without a choice, so isDialogShowing is reset only
                // by a button or by the receiver.
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        // The flag lets the receiver and onDetach know there is a running timer to cancel.
        homeActivityViewModel.setTimerStarted(true)
    }

    /**
     * Listens for phone-state broadcasts on the activity, which Android delivers only with
     * phone-state permission. Any state change first ends the waiting timer and its alert. RINGING
     * marks an incoming call, OFFHOOK records the outgoing start time, and IDLE hands over to
     * onReceiveExtraState unless OTP verification has set otpStatus.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intentFilter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any state change means the call has moved on, so the "still waiting" alert is
                // closed.
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }
                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.setTimerStarted(false)
                }
                // A missing EXTRA_STATE matches no branch and does nothing.
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                when (state) {
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        isIncomingCall = true
                    }
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        extraStateOffHook()
                    }
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        lifecycleScope.launch {
                            if (otpStatus == "0") {
                                onReceiveExtraState()
                            }
                        }
                    }
                }
            }
        }
        // Registered on the activity, so onDetach must unregister it from the same activity.
        // Otherwise the receiver would outlive the fragment.
        requireActivity().registerReceiver(
            mReceiver,
            intentFilter
        )
    }

    override fun onDetach() {
        // Cancelling here stops onFinish from running after detach, where requireContext() would
        // throw.
        if (homeActivityViewModel.isTimerStarted == true) {
            DialogHelper.timer.cancel()
            homeActivityViewModel.setTimerStarted(false)
        }
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    // Initialize extra state Idle
    internal fun extraStateIdle(callMaskingEnabled: String?) {
        // With masking "1", the call record is fetched from the service 3000 ms later through
        // callStatus. Any other value times the call from the off-hook and idle clock readings on
        // this device.
        if (callMaskingEnabled == "1") {
            // Delay to check call status
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    callStatus()
                },
                3000
            )
        } else {
            // Runs only for an outgoing call with a pending customer. The top-up customer ID is
            // set to "" after the sheet closes.
            if (!isIncomingCall && callTopUpCustomerId != "") {
                // Formatted in the same pattern as the off-hook start time, so the saved start and
                // end strings match.
                callEndTimeForApi =
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).format(Calendar.getInstance().time)

                endTime = Calendar.getInstance().timeInMillis
                val diff = endTime - startTime
                // Whole seconds, truncated. For example, off-hook at 10:00:00.000 and idle at
                // 10:02:05.500 give 125500 ms, 125 s and "125". An 80-minute call gives 4800 s,
                // which is stored as "3600".
                val diffInSec: Long = Math.abs(TimeUnit.MILLISECONDS.toSeconds(diff))
                if (diffInSec >= 3600L) callDurationForApi = "3600"
                else if (diffInSec < 3600L) callDurationForApi = diffInSec.toString()

                // For displaying PopUp menu with Feedback status options
                if(diffInSec > 0L && bucketId != "26") {
                    // A call that lasted under one second yields 0 and opens no sheet.
                    openBottomSheet(diffInSec)
                }
            }
        }
    }

    private fun extraStateOffHook() {
        // Times only an outgoing call that is pending while no feedback sheet is open, so a later
        // off-hook during the sheet keeps the first start time.
        if (!isBottomSheetOpen && !isIncomingCall && callTopUpCustomerId != "") {
            callStartTimeForApi =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).format(Calendar.getInstance().time)
            startTime = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * Observed with the fragment itself as owner rather than the view lifecycle. An empty call
     * list opens the feedback sheet with 0 seconds. Otherwise the first record's start, end and
     * billSec replace the local call times.
     */
    private fun callStatus() {
        if (requireActivity().isInternetAvailable()) {
            homeActivityViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey,
                AppConstantsC2C.API_CALL_STATUS,
                callMaskingId,
                "json"
            ).observe(this) { callDetailInfo ->

                when (callDetailInfo.status) {
                    Status.LOADING -> {
                        if (isShowing == false) loader.show(requireContext())
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        loader.dismiss()
                        isShowing = false

                        val data = callDetailInfo.data
                        val data1 = data?.data

                        // No call details returned
                        if (data != null && data1 != null && data1.size == 0) {
                            // A duration of 0 fails the 0 < x < 30 test in loadSpinnerValues, so
                            // the standard feedback list is offered.
                            openBottomSheet(0)
                        } else {
                            val data = callDetailInfo.data
                            if (data != null) {
                                Log.w(
                                    "Call_Status_Response",
                                    data.data?.get(0)?.startTime.toString() + ""
                                )

                                callStartTimeForApi = data.data?.get(0)?.startTime.toString()
                                callEndTimeForApi = data.data?.get(0)?.endTime.toString()
                                // A missing billSec becomes "0". For example, a billSec of 42
                                // gives "42", and 42 is not under 30, so the standard list is
                                // used.
                                callDurationForApi = data.data?.get(0)?.billSec?.toString() ?: "0"
                                openBottomSheet(callDurationForApi.toLong())
                            }
                        }
                    }

                    Status.ERROR -> {
                        loader.dismiss()
                        isShowing = false
                        Log.e("Call_Status_ERROR", "" + callDetailInfo.message)
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            requireContext().getString(R.string.failed_title),
                            callDetailInfo.message,
                            AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {}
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
     * Reuses the single feedback sheet. The loan spinner is shown only when the topUpFeedBackSave
     * preference is "true", and the options come from loadSpinnerValues for this duration. The
     * sheet cannot be cancelled, so only Close or a successful save dismisses it.
     */
    internal fun openBottomSheet(getBillSec: Long) {
        if (activity != null) {
            loader.dismiss()
            isBottomSheetOpen = true

            lifecycleScope.launch {
                // This coroutine fills the spinners after show() runs, so the options can appear a
                // moment after the sheet opens.
                if (preferences.topUpFeedBackSave.first() == "true") {
                    viewBindingFeedbackDialogFB.tvSelectLoan.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.rlSpinnerLoanDetails.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.spinnerLoanDetails.visibility = View.VISIBLE
                } else {
                    viewBindingFeedbackDialogFB.tvSelectLoan.visibility = View.GONE
                    viewBindingFeedbackDialogFB.rlSpinnerLoanDetails.visibility = View.GONE
                    viewBindingFeedbackDialogFB.spinnerLoanDetails.visibility = View.GONE
                }

                loadSpinnerValues(getBillSec)
            }

            // Close Bottom Sheet
            viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnClickListener {
                // Close blanks the pending customer and the clock values so the receiver ignores
                // calls until the next one is started. It also blanks the stored ids, so the next
                // call needs loans expanded again.
                bottomSheetDialogFB.dismiss()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                isBottomSheetOpen = false
                viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                viewBindingFeedbackDialogFB.spinnerLoanDetails.setSelection(0)
                callTopUpCustomerId = ""
                endTime = 0L
                startTime = 0L

                lifecycleScope.launch {
                    preferences.saveTopUpFeedBack("false")
                    preferences.saveLoanClickedTopUpCustomerID("")
                    preferences.saveTopUpLoanClickedCustomerID("")
                }
            }

            // Save Feedback
            viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnClickListener {
                // OTP Send Control
                if(feedbackReasonId == "129") {
                    // Feedback reason "129" can be saved only after an OTP send has succeeded in
                    // this session.
                    if(!isSendOtp) {
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            getString(R.string.empty_title),
                            "Please call the customer before saving Interested",
                            AppConstantsC2C.COMMON_ALERT
                        )
                    } else {
                        // Disabled to stop a second submit. A failed save, any new spinner
                        // selection or resetFeedbackValues enables it again.
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                        loader.dismiss()
                        saveCustomerFeedbackDetails()
                    }
                } else {
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    loader.dismiss()
                    saveCustomerFeedbackDetails()
                }
            }

            bottomSheetDialogFB.setCancelable(false)
            bottomSheetDialogFB.show()
        }
    }

    /**
     * Picks the feedback options by call length and cache date. If the short-call list is not from
     * today, a call of 1 to 29 s requests it from the server, and all others use the cached
     * standard list. If it is from today, short calls use the cached short list. For example, 12 s
     * with yesterday's date makes a request, and 0 s uses the standard list.
     */
    private fun loadSpinnerValues(getBillSec: Long) {
        lifecycleScope.launch {
            if (preferences.callLessThan30SecDate.first() != currentDate) {
                if (getBillSec < 30 && getBillSec > 0) {
                    getSpinnerDDLValues()
                } else {
                    setSpinnerFromSharedPref(
                        Gson().fromJson(
                            preferences.topUpSpinnerValue.first(),
                            object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                        )
                    )
                }
            } else {
                if (getBillSec < 30 && getBillSec > 0) {
                    setSpinnerFromSharedPref(
                        Gson().fromJson(
                            preferences.callLessThan30SecSpinnerValue.first(),
                            object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                        )
                    )
                } else {
                    setSpinnerFromSharedPref(
                        Gson().fromJson(
                            preferences.topUpSpinnerValue.first(),
                            object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the feedback request from the fragment's call fields. The masking reference is sent
     * only when the callMaskingEnabled preference is "1", which is a different preference from the
     * South and North flags used when dialling. A null customer or loan id throws at !!, and the
     * result arrives in saveFeedbackResponse.
     */
    private fun saveCustomerFeedbackDetails() {
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                var callMaskingReferenceKey = ""
                if (preferences.callMaskingEnabled.first() == "1") {
                    callMaskingReferenceKey = preferences.callMaskingId.first()!!
                }

                val map = hashMapOf<String, String>()
                map["callDurationForApi"] = callDurationForApi
                map["callEndTime"] =
                    if (AppConstants.checkIsEmpty(callEndTimeForApi)) {
                        getTodayDate(2).toString()
                    } else {
                        callEndTimeForApi
                    }
                map["callStartTime"] =
                    if (AppConstants.checkIsEmpty(callStartTimeForApi)) {
                        getTodayDate(2).toString()
                    } else {
                        callStartTimeForApi
                    }
                map["calledBy"] = preferences.userId.first()!!
                // calledOn is today's date in the yyyy_MM_dd format, separate from the call start
                // and end times.
                map["calledOn"] = getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
                map["feedbackStatus"] = feedbackReasonId
                map["topUpCustId"] = callTopUpCustomerId!!
                map["allocationType"] = "1"
                map["loanAdvncId"] = loanAdvanceId!!
                map["callMaskingReferenceKey"] = callMaskingReferenceKey

                topUpViewModel.saveFeedbackDetails(map)
            }
        } else {
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }

    /**
     * The first Value is parsed as a number, and anything above 0 counts as saved. For example,
     * "57" succeeds and "0" shows the failure message. A null or non-numeric Value throws. The
     * sheet is dismissed before either result dialog.
     */
    private fun saveCustomerFeedbackResponseHandler() {
        topUpViewModel.saveFeedbackResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) loader.show(requireContext())
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    if (response.value.size > 0) {
                        val value = response.value[0].Value
                        Log.w("Feedback_Response", newPosition.toString())

                        bottomSheetDialogFB.dismiss()

                        if (value!!.toLong() > 0) {
                            DialogHelper().showCustomAlertWith(
                                requireContext(),
                                "",
                                getString(R.string.feedback_save),
                                AppConstantsC2C.COMMON_ALERT_OK,
                                object : DialogInterface {
                                    override fun okClick() {
                                        runnable?.let { handler.removeCallbacks(it) }
                                        // Saving reloads the list, resets the feedback state and
                                        // offers the referral chain.
                                        getTopUpCustomers()  // Refresh Feedback Status in Loan Details
                                        // Runs after getTopUpCustomers has only started its
                                        // request, so the list reload and the reset dialogs
                                        // proceed together.
                                        FeedbackResetDialogListener(this@TopUpCustomerListing).okClick()
                                    }

                                    override fun cancelClick() {}
                                }
                            )
                        } else {
                            DialogHelper().showCustomAlertWith(
                                requireContext(),
                                "",
                                getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT_OK,
                                object : DialogInterface {
                                    override fun okClick() {
                                        runnable?.let { handler.removeCallbacks(it) }
                                        // On a failed save the fragment goes back to its idle
                                        // state without reloading the list.
                                        resetFeedbackValues()
                                    }

                                    override fun cancelClick() {}
                                }
                            )
                        }
                    }
                    topUpViewModel.resetSaveFeedbackDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", "" + response.errorMessage)

                    // The save button is enabled again only on failure, so the same feedback can
                    // be resubmitted.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    (requireActivity() as HomeActivity).handleError(response, true)
                    topUpViewModel.resetSaveFeedbackDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the fragment to its idle state. It clears the pending customer, both clocks and the
     * three request strings, and blanks the stored ids so the next call must expand loans first.
     */
    internal fun resetFeedbackValues() {
        isBottomSheetOpen = false
        bottomSheetDialogFB.dismiss()
        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
        viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
        viewBindingFeedbackDialogFB.spinnerLoanDetails.setSelection(0)
        callTopUpCustomerId = ""
        endTime = 0L
        startTime = 0L
        callStartTimeForApi = ""
        callEndTimeForApi = ""
        callDurationForApi = "0"

        lifecycleScope.launch {
            preferences.saveTopUpFeedBack("false")
            preferences.saveLoanClickedTopUpCustomerID("")
            preferences.saveTopUpLoanClickedCustomerID("")
        }
    }

    /**
     * First of three referral questions. OK on any of them copies the call's customer into the
     * shared view model with campaign "3" and navigates. Cancel moves on to the personal loan
     * question, then the vehicle question, and cancelling the last one only reloads the list.
     */
    internal fun dialogMoveToProductFragment() {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            "",
            getString(R.string.new_referral),
            AppConstantsC2C.NEW_REFERAL_OK_CANCEL,
            object: DialogInterface {
                override fun okClick() {
                    // Must be set before navigate, because the destination reads them from the
                    // same activity-scoped view model.
                    topUpViewModel.setCustomerID(callCustomerId)
                    topUpViewModel.setCampaignID("3")
                    topUpViewModel.setCustomerName(customerName)
                    topUpViewModel.setCustomerMobile(customerMobile)
                    findNavController().navigate(R.id.action_topupCustomerListing_to_productInterestedCustomersFragment)
                }

                override fun cancelClick() {
                    dialogMoveToPersonalLoanFragment()
                }
            }
        )
    }

    private fun dialogMoveToPersonalLoanFragment() {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            "",
            getString(R.string.need_personal_loan),
            AppConstantsC2C.NEW_REFERAL_OK_CANCEL,
            object: DialogInterface {
                override fun okClick() {
                    topUpViewModel.setCustomerID(callCustomerId)
                    topUpViewModel.setCampaignID("3")
                    topUpViewModel.setCustomerName(customerName)
                    topUpViewModel.setCustomerMobile(customerMobile)
                    findNavController().navigate(R.id.action_topupCustomerListing_to_personalLoanInterestedFragment)
                }

                override fun cancelClick() {
                    dialogMoveToTwoWheelerLoanFragment()
                }
            }
        )
    }

    private fun dialogMoveToTwoWheelerLoanFragment() {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            "",
            getString(R.string.need_vehicle_loan),
            AppConstantsC2C.NEW_REFERAL_OK_CANCEL,
            object: DialogInterface {
                override fun okClick() {
                    // Launched in a coroutine, so the setters and
                    // dialogMoveToTwoWheelerLoanFragmentOkClick run in lifecycleScope.
                    lifecycleScope.launch {
                        topUpViewModel.setCustomerID(callCustomerId)
                        topUpViewModel.setCampaignID("3")
                        topUpViewModel.setCustomerName(customerName)
                        topUpViewModel.setCustomerMobile(customerMobile)
                        dialogMoveToTwoWheelerLoanFragmentOkClick()
                    }
                }

                override fun cancelClick() {
                    // Cancelling the last referral question ends the chain by reloading the
                    // customer list.
                    getTopUpCustomers()
                }
            }
        )
    }

    internal fun getTopUpCustomers() {
        // The result comes back through getTopupCustomersResponse. The !! on the stored user id
        // and token throws when either is missing.
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                topUpViewModel.getTopupCustomers(
                    AppConstantsC2C.API_TOPUP_CUSTOMER_LIST,
                    preferences.userId.first()!!,
                    "4.6",
                    preferences.userToken.first()!!,
                    "1",
                    menuBucketId,
                    schemeBucketId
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

    private fun initRecyclerView() {
        // Only the layout manager and animator are set here. The adapter is attached when the
        // first customer list arrives.
        val layoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * A non-empty list replaces topUpCustomerList and builds a new adapter, so expanded rows
     * return to what the server sent. An empty list or a failure hides the list and shows the
     * no-data text.
     */
    private fun getTopUpCustomersResponseHandler() {
        topUpViewModel.getTopupCustomersResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    // Uses the second loader but the shared isShowing flag, so it is not shown
                    // while another request holds the first loader.
                    if (isShowing == false) muthootloader.show(requireContext())
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false

                    if (response.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE

                        topUpCustomerList?.clear()
                        // topUpCustomerList now refers to the response list, the same list the
                        // adapter receives, so row edits made through the index reach the adapter.
                        topUpCustomerList = response.value
                        populateRecyclerView(response.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    topUpViewModel.resetTopupCustomersResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("TopUpCustomers_ERROR", "" + response.errorMessage)
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(response, false)
                    topUpViewModel.resetTopupCustomersResponseHandler()
                }
                else -> {}
            }
        }
    }

    private fun populateRecyclerView(topupCustomerArray: ArrayList<TopupCustomerListResponse>) {
        // Passes the fragment as the card callback and preferences to the adapter, along with the
        // bucket id.
        adapter = TopUpCustomersAdapter(topupCustomerArray, this, menuBucketId, preferences)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    // For Update Feedback
    private fun topUpApiCalls() {
        // Chooses the first request by date. If the cached top-up date is not today, group "8" is
        // fetched. If it is today but the short-call list is older, group "12" is fetched, whose
        // handler then loads customers. If both are from today, the list loads at once.
        lifecycleScope.launch {
            val topUpDate = preferences.topUpDate.first()
            val callLessThan30SecDate = preferences.callLessThan30SecDate.first()
            if(topUpDate != currentDate) {
                getC2CMasterValues()
            } else {
                if(callLessThan30SecDate != currentDate) {
                    getSpinnerDDLValues()
                } else {
                    getTopUpCustomers()
                }
            }
        }
    }

    internal fun getSpinnerDDLValues() {
        if (requireActivity().isInternetAvailable()) {
            // groupId is set inside the coroutine, before the request starts, so the response
            // handler sees "12".
            lifecycleScope.launch {
                groupId = "12"
                topUpViewModel.getDDLDataDetails(
                    AppConstantsC2C.API_SPINNER_LIST_VALUE,
                    preferences.userToken.first()!!,
                    groupId,
                    "4.6"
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

    /**
     * Non-empty results go to populateSpinners, which branches on groupId. An empty Success only
     * resets, so for group "12" the customer list is not loaded from here.
     */
    private fun getSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) loader.show(requireContext())
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false

                    Log.w("DDL_Data_Response", "Size - ${response.value.size} - GroupID : $groupId")

                    if (response.value.size > 0) {
                        populateSpinners(response.value)
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the results into spinnerValuesList, then runs PopulateSpinners for group "8" or
     * caches the list and date and loads customers for group "12". Both groups then rebind the
     * feedback and loan spinners on the feedback sheet.
     */
    private fun populateSpinners(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        if (groupId == "8") {
            lifecycleScope.launch {
                PopulateSpinners(arrayList, this@TopUpCustomerListing).populate()
            }
        } else if(groupId == "12"){
            lifecycleScope.launch {
                Log.w("C2CMaster", "GroupID - $groupId")

                // Call less than 30sec
                val callLessThan30SecJson = Gson().toJson(arrayList)
                // The JSON and today's date together let loadSpinnerValues and topUpApiCalls skip
                // this request for the rest of the day.
                preferences.saveCallLessThan30SecSpinnerValues(callLessThan30SecJson)
                preferences.saveCallLessThan30SecDate(currentDate.toString())
                getTopUpCustomers()
            }
        }

        // Both groups reach this point. The feedback spinner gets the full list that was saved.
        val spinnerAdapter =
            SpinnerAdapter(requireContext(), spinnerValuesList)
        // Feedback spinner rebound. The same binding code is repeated in setSpinnerFromSharedPref,
        // so a change here should be made there too.
        spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = spinnerAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View,
                    p2: Int,
                    p3: Long
                ) {
                    // The index is taken from spinnerValuesList, which holds the same items as the
                    // adapter's list after the copy above.
                    feedbackReasonId = spinnerValuesList[p2].VALUE_ID.toString()
                    // Any new choice enables save again, even after a save was submitted.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        // Loan Details
        val loanDetailSpinnerAdapter =
            SendOtpSpinnerAdapter(requireContext(), loanDetailsList)
        // The loan spinner is rebuilt from loanDetailsList as it is at this moment, so the loans
        // of the last expanded card are listed.
        loanDetailSpinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerLoanDetails.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerLoanDetails.adapter = loanDetailSpinnerAdapter
        viewBindingFeedbackDialogFB.spinnerLoanDetails.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View,
                    p2: Int,
                    p3: Long
                ) {
                    loanAdvanceId = loanDetailsList!![p2].LOAN_ADVANCEID
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }

    /**
     * Binds the same two spinners as populateSpinners from a list decoded out of preferences, with
     * no request and no caching. Its adapter gets arrayList while the listener reads
     * spinnerValuesList, and both hold the same items after the copy.
     */
    internal fun setSpinnerFromSharedPref(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)
        val spinnerAdapter =
            SpinnerAdapter(requireContext(), arrayList)
        spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = spinnerAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View,
                    p2: Int,
                    p3: Long
                ) {
                    feedbackReasonId = spinnerValuesList[p2].VALUE_ID.toString()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }

        // Loan Details
        val loanDetailSpinnerAdapter =
            SendOtpSpinnerAdapter(requireContext(), loanDetailsList)
        // Same loan-spinner binding as populateSpinners. The listener's index must match
        // loanDetailsList.
        loanDetailSpinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerLoanDetails.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerLoanDetails.adapter = loanDetailSpinnerAdapter
        viewBindingFeedbackDialogFB.spinnerLoanDetails.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View,
                    p2: Int,
                    p3: Long
                ) {
                    loanAdvanceId = loanDetailsList!![p2].LOAN_ADVANCEID
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
    }

    /**
     * Group "8" results are cached with today's date, and then followed by a group 12 request
     * unless that list is already from today.
     */
    internal fun getC2CMasterValues() {
        // Uses a different endpoint constant from the group "12" request, but the same response
        // observer, which tells the two apart by groupId.
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                groupId = "8"
                topUpViewModel.getDDLDataDetails(
                    AppConstantsC2C.API_C2C_MASTER_VALUES,
                    preferences.userToken.first()!!,
                    groupId,
                    "4.6"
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

    override fun cardViewFeedbackSave(pos: Int?, customerId: String?, name: String?, mob: String?) {
        // Checks the topUpLoanClickedCustomerID preference, a different key from the one the call
        // and OTP-verify checks read. Without a match, the alert asks for loan details to be
        // viewed first.
        lifecycleScope.launch {
            val topUpLoanClickedCustomerID = preferences.topUpLoanClickedCustomerID.first()
            if (topUpLoanClickedCustomerID != null && topUpLoanClickedCustomerID == customerId) {
                DialogHelper().showCustomAlertWith(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.save_feedback_after_calling),
                    AppConstantsC2C.COMMON_ALERT_OK_CANCEL,
                    object : DialogInterface {
                        override fun okClick() {
                            // The referral chain after the save names the customer whose loans were viewed.
                            callCustomerId = loanClickedCustomerId
                            // The card's customer becomes the loan-clicked id after its earlier
                            // value has been moved into callCustomerId.
                            loanClickedCustomerId = customerId
                            // A duration of 0 never passes the 0 < x < 30 test, so the cached
                            // standard feedback list is loaded.
                            loadSpinnerValues(0)
                            CardViewFeedbackSaveDialog(this@TopUpCustomerListing, customerId, name, mob).okClick()
                        }

                        override fun cancelClick() {}
                    }
                )
            } else {
                DialogHelper().showCustomAlert(
                    requireContext(),
                    getString(R.string.empty_title),
                    getString(R.string.view_loan_details_before_saving_feedback),
                    AppConstantsC2C.COMMON_ALERT
                )
            }
        }
    }

    // Verify OTP
    override fun verifyOtpAndTopup(
        mob: String?,
        didNumber: String?,
        extension: String?,
        status: String?,
        topUpCustId: String?,
        custId: String?,
        name: String?
    ) {
        // Sets the call fields from the card but not CORPORATE. The verify sheet opens only when
        // the stored loan-clicked id matches this customer.
        callTopUpCustomerId = topUpCustId
        callCustomerId = custId
        customerName = name
        customerMobile = mob

        lifecycleScope.launch {
            val topUpLoanClickedCustomerID = preferences.loanClickedTopUpCustomerID.first()
            if (topUpLoanClickedCustomerID != null && topUpLoanClickedCustomerID == callCustomerId) {
                openVerifyOtpBottomSheet()
            } else {
                DialogHelper().showCustomAlert(
                    requireContext(),
                    getString(R.string.empty_title),
                    getString(R.string.view_loan_details_before_call),
                    AppConstantsC2C.COMMON_ALERT
                )
            }
        }
    }

    /**
     * Reuses the verify sheet and reassigns its listeners each time. Both fields must be non-blank
     * after trimming before a request is made, and the sheet stays open until the reply is
     * "Success" or Close is pressed.
     */
    private fun openVerifyOtpBottomSheet() {
        val adapter = SendOtpSpinnerAdapter(requireContext(), loanDetailsList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        dialogBindingVerifyOtpAndAmt.spinnerOtpVerify.prompt = "Select Loan"
        dialogBindingVerifyOtpAndAmt.spinnerOtpVerify.adapter = adapter

        dialogBindingVerifyOtpAndAmt.spinnerOtpVerify.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View,
                p2: Int,
                p3: Long
            ) {
                // Indexes loanDetailsList, the same list the adapter was built from, so positions
                // line up.
                loanAdvanceId = loanDetailsList!![p2].LOAN_ADVANCEID
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        dialogBindingVerifyOtpAndAmt.btnCloseBottomsheet.setOnClickListener {
            bottomSheetDialogVerifyOtpAndAmt.dismiss()
            dialogBindingVerifyOtpAndAmt.edtAmount.setText("")
            dialogBindingVerifyOtpAndAmt.edtOtp.setText("")
        }

        dialogBindingVerifyOtpAndAmt.btnVerifyOtp.setOnClickListener {
            val editOtp: String = dialogBindingVerifyOtpAndAmt.edtOtp.text.toString().trim()
            val edtAmount: String = dialogBindingVerifyOtpAndAmt.edtAmount.text.toString().trim()

            if (editOtp.isEmpty()) {
                showToast("Please enter Otp", requireContext())
            } else if (edtAmount.isEmpty()) {
                showToast("Please enter amount", requireContext())
            } else {
                otpVerification(
                    callTopUpCustomerId,
                    editOtp,
                    callCustomerId,
                    loanAdvanceId,
                    edtAmount
                )
            }
        }

        bottomSheetDialogVerifyOtpAndAmt.show()
    }

    /**
     * A null ID throws inside OtpVerification, and then no request is sent.
     */
    private fun otpVerification(
        callTopUpCustomerId: String?,
        editOtp: String,
        callCustomerId: String?,
        loanAdvanceId: String?,
        edtAmount: String
    ) {
        // Without a connection only a toast is shown, and the sheet stays open with its input
        // kept.
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                OtpVerification(callTopUpCustomerId, editOtp, loanAdvanceId, edtAmount, callCustomerId, this@TopUpCustomerListing).verify()
            }
        } else {
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }

    /**
     * There are three outcomes. "Success" clears and closes the sheet and reloads the list.
     * "Invalid OTP" leaves the sheet open for another try. Any other text sets otpStatus to "1",
     * which stops the IDLE branch from calling onReceiveExtraState. An empty list does nothing.
     */
    private fun resetVerifyOtpAndAmtResponseHandler() {
        topUpViewModel.getVerifyOtpAndAmtResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) loader.show(requireContext())
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false

                    if (response.value.size > 0) {
                        val value = response.value[0].Value

                        Log.w("VerifyOtp&Amt_Response", "Size - ${response.value.size} - Value : $value")

                        if (value == "Success") {
                            showToast(value.toString(), requireContext())
                            bottomSheetDialogVerifyOtpAndAmt.dismiss()
                            dialogBindingVerifyOtpAndAmt.edtAmount.setText("")
                            dialogBindingVerifyOtpAndAmt.edtOtp.setText("")
                            getTopUpCustomers()     // Refresh Customer Listings
                        } else if (value == "Invalid OTP") {
                            showToast(value.toString(), requireContext())
                        } else {
                            otpStatus = "1"
                            showToast(value.toString(), requireContext())
                        }
                    }
                    topUpViewModel.resetVerifyOtpAndAmtDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("VerifyOtpAndAmt_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, true)
                    topUpViewModel.resetVerifyOtpAndAmtDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

}
