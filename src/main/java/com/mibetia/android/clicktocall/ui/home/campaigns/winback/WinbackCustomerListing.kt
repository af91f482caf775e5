/*
 * Lists inactive customers for one menu bucket, lets the user call one of them, and collects call
 * feedback in a bottom sheet before routing to follow-up screens. Start-up first loads session
 * values. Dates stored in preferences then decide which dropdown group to fetch, and the DDL
 * observer chains further fetches until the customer list is requested. A call goes either through
 * the device SIM or through the masking API. A phone-state receiver tracks the call; when it goes
 * idle, the timing comes from the device clock or from the masking status API, and the feedback
 * sheet opens. Saving posts a map of call and feedback fields, and a successful save leads to lead
 * creation or to a chain of referral dialogs, all driven by fields these callbacks share.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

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
import android.text.Editable
import android.text.TextWatcher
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
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.adapters.WinBackCustomersAdapter
import com.mibetia.android.clicktocall.data.adapters.WinBackLoanDetailsAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.model.PreviousFeedbackModel
import com.mibetia.android.clicktocall.data.model.WinBackLoanDetails
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.CallStatusResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.MakeCallResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBinding
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants.Companion.checkIsEmpty
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_C2C_MASTER_VALUES
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_CALL_STATUS
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_MAKE_CALL
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_SPINNER_LIST_VALUE
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_WINBACK_CUSTOMER_LIST
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT_OK
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT_OK_CANCEL
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.NEW_REFERAL_OK_CANCEL
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.yyyy_MM_dd
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.yyyy_MM_dd_HH_mm_ss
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
 * Row adapters call back through CommonInterface to expand a card, place a call or save feedback
 * without a call. These callbacks fill the same fields that the phone-state receiver, the bottom
 * sheet and the save request later read, so their order of use matters.
 */
@AndroidEntryPoint
class WinbackCustomerListing : Hilt_WinbackCustomerListing<FragmentC2cCustomerlistBinding>(FragmentC2cCustomerlistBinding::inflate),
    CommonInterface {

    /**
     * Rebuilt with each non-empty customer result and null until the first one arrives.
     */
    private var adapter: WinBackCustomersAdapter? = null
    private val topUpViewModel by activityViewModels<TopUpViewModel>()
    private val winBackViewModel by activityViewModels<WinbackViewModel>()
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    /**
     * Replaced by each non-empty result. cardViewFeedbackSave indexes it by row position, so that
     * position must refer to the list currently shown.
     */
    private var customerList = ArrayList<InactiveCustomerListResponse>()
    /**
     * Shared by every Loading, Success and Failure branch below, so a repeated Loading does not
     * show a second loader. Any Success or Failure sets it back to false, whichever request
     * produced it.
     */
    private var isShowing: Boolean? = false
    /**
     * token, userId, orgUnitId and roleID are filled from preferences by getSessionData. They stay
     * empty until sessionJob completes, so request code joins that job first.
     */
    private var token = ""
    private var userId = ""
    private var orgUnitId = ""
    private var roleID = ""
    /**
     * VALUE_ID of the feedback option whose text equals "Interested in takeover". It stays empty
     * if no option matches. Selecting that option shows the financial-institution row and makes
     * the loan value mandatory.
     */
    private var interestedInTakeoverID = ""
    /**
     * Set by the feedback spinner's selection and sent as feedbackStatus.
     */
    private var feedbackReasonId = ""
    /**
     * Set by the financial spinner's selection and sent as lenderType.
     */
    private var financialID = ""
    /**
     * Chooses which DDL request is made and how populateSpinners routes the answer. The response
     * carries no group, so this field must still hold the requested group when the result arrives.
     */
    var groupId = ""
    private var menuBucketId = ""
    private var menuBucketName = ""
    /**
     * Backing lists for the two spinners, cleared and refilled in place by populateSpinners and
     * setSpinnerFromSharedPref.
     */
    private var spinnerFeedbackList = ArrayList<GetDDLValuesResponse>()
    private var spinnerFinancialList = ArrayList<GetDDLValuesResponse>()
    /**
     * callTopUpCustomerId through CORPORATE describe the customer last dialled or picked for
     * manual feedback. makeC2CCall and cardViewFeedbackSave set them, and the save reads them;
     * callTopUpCustomerId must be non-null by save time.
     */
    private var callTopUpCustomerId: String? = ""
    private var callCustomerId: String? = ""
    private var customerName: String? = ""
    private var customerMobile: String? = ""
    /**
     * Only "South" and "North" select a masking flag. Any other value, including the empty string
     * set by cardViewFeedbackSave, means no masking.
     */
    var CORPORATE: String? = ""
    private var callMaskingApiKey: String? = ""
    private var currentUserPhone: String? = ""
    /**
     * Id the masking API returned for the current call; callStatus queries the call record with
     * it.
     */
    var callMaskingId = ""
    /**
     * True from openBottomSheet until the close button or a successful save. While set, it blocks
     * a second sheet and keeps off-hook from overwriting the start time while feedback is pending.
     */
    var isBottomSheetOpen = false
    /**
     * Set on RINGING. While true, off-hook and SIM-mode idle handling record no timing.
     */
    var isIncomingCall = false
    /**
     * Wall-clock millis taken at off-hook and idle; the idle branch subtracts them. Both go back
     * to 0 on close or after a save.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private val handler = Handler(Looper.getMainLooper()) // Main thread's handler
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Tells the receiver that the timeout dialog in DialogHelper.alertDialog is showing and must
     * be dismissed when the phone state changes.
     */
    private var isDialogShowing = false
    /**
     * Strings sent with the feedback. In SIM mode they come from the device clock, in masked mode
     * from the status API, and in cardViewFeedbackSave they are set directly. The duration is
     * whole seconds as text.
     */
    private var callStartTimeForApi = ""
    private var callEndTimeForApi = ""
    private var callDurationForApi = "0"

    /**
     * Created once per view in onViewCreated and reused for every call. Because both are lateinit,
     * anything that opens the sheet or fills a spinner must run after onViewCreated.
     */
    internal lateinit var bottomSheetDialogFB: BottomSheetDialog
    internal lateinit var viewBindingFeedbackDialogFB: BottomsheetBinding

    @Inject
    lateinit var muthootloader: Loader

    @Inject
    lateinit var loader: CustomProgressDialog

    @Inject
    lateinit var preferences: UserPreferences
    private var runnable: Runnable? = null
    /**
     * Holds the preference read so getWinbackData can join it before any request uses token or
     * roleID.
     */
    private var sessionJob: Job? = null


    /**
     * Order matters here. The session load starts first, and the bucket id and name must already
     * be set in the shared WinbackViewModel, since the !! throws otherwise. The sheet exists
     * before any spinner is filled, and observers are attached before the first request is fired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeActivity).showHidePerformanceDashboard(true)
        getSessionData()
        initRecyclerView()
        menuBucketId = winBackViewModel.menuBucketIdClickedItem!!
        menuBucketName = winBackViewModel.menuBucketNameClickedItem!!
        // Shares the bucket name with the activity-scoped view model, which outlives this
        // fragment.
        homeActivityViewModel.name = menuBucketName

        // One dialog and binding per view; spinners and listeners are attached to this binding, so
        // replacing it would lose them.
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)

        // Observers are registered before getWinbackData so the first Loading emission of each
        // request is seen.
        responseHandler()
        getWinbackData()
    }

    /**
     * Reads the four session values on the lifecycle scope. Each preference is expected to hold a
     * value, since !! throws on null.
     */
    private fun getSessionData() {
        sessionJob = lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
            roleID = preferences.roleId.first()!!
        }
    }

    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.apply {
            layoutManager = mLayoutManager
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun responseHandler() {
        getWinbackCustomersResponseHandler()
        saveCustomerFeedbackResponseHandler()
        getSpinnerDDLResponseHandler()
    }

    /**
     * Waits for the session values. Role "2" then goes straight to the group 99 fetch; every other
     * role goes through the date checks.
     */
    private fun getWinbackData() {
        lifecycleScope.launch {
            sessionJob?.join()
            if (roleID == "2") {
                groupId = "99"
                getSpinnerDDLValues()
            } else {
                checkConditionAndApiCall()
            }
        }
    }

    /**
     * Each step compares a stored date with today. If winbackDate is not today, group 11 master
     * values are requested. If it is today but winbackFinancialDate is not, group 99 is requested.
     * If both are today and callLessThan30SecDate is also today, customers load directly;
     * otherwise group 12 is requested and its handler then loads customers.
     */
    private fun checkConditionAndApiCall() {
        lifecycleScope.launch {
            // Stored dates are saved as getCurrentDate().toString(), so a match with today's value
            // means that step already ran today.
            if (preferences.winbackDate.first() != getCurrentDate()) {
                getC2CMasterValues()
            } else if (preferences.winbackFinancialDate.first() != getCurrentDate()) {
                groupId = "99"
                getSpinnerDDLValues()
            } else {
                if (preferences.callLessThan30SecDate.first() == getCurrentDate()) {
                    getWinbackCustomers()
                } else {
                    groupId = "12"
                    getSpinnerDDLValues()
                }
            }
        }
    }

    /**
     * Requests the dropdown for whatever groupId holds now. Without a network only an alert is
     * shown, and the chain of requests stops there.
     */
    fun getSpinnerDDLValues() {
        if (isInternetAvailable(requireActivity())) {
            topUpViewModel.getDDLDataDetails(
                API_SPINNER_LIST_VALUE, token, groupId, "4.6"
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                COMMON_ALERT
            )
        }
    }

    /**
     * Sets groupId to 11 before the request, so populateSpinners routes the answer to the feedback
     * spinner and the group 11 save.
     */
    fun getC2CMasterValues() {
        if (isInternetAvailable(requireActivity())) {
            groupId = "11"
            topUpViewModel.getDDLDataDetails(
                API_C2C_MASTER_VALUES, token, groupId, "4.6"
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                COMMON_ALERT
            )
        }
    }

    /**
     * One observer serves every group's DDL result. Only non-empty results reach populateSpinners,
     * and the reset call follows each Success or Failure once it is handled.
     */
    private fun getSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    // This observer uses the injected CustomProgressDialog, while the customer and
                    // call observers use the injected Loader; both share the isShowing flag.
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    Log.w("DDL_Data_Response", "Size - " + response.value.size + " - GroupID : " + groupId)

                    // An empty list leaves the spinners and stored values untouched and ends the
                    // chain, because only populateSpinners starts the next step.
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
     * Routes a DDL result by groupId. Groups 11, 12 and 23 fill the feedback spinner and 99 fills
     * the financial one. The when block then persists the list and, for 23 and 12, starts the next
     * request.
     */
    private fun populateSpinners(list: ArrayList<GetDDLValuesResponse>) {
        if (groupId == "11" || groupId == "12" || groupId == "23") {
            spinnerFeedbackList.clear()
            spinnerFeedbackList.addAll(list)

            // Scans the whole list, so with duplicate labels the last match wins. A label
            // differing in case or spacing does not match.
            for (i in list.indices) {
                if (list[i].LIST_VALUE.equals("Interested in takeover")) {
                    interestedInTakeoverID = list[i].VALUE_ID.toString()
                }
            }
            setFeedbackSpinnerValues(spinnerFeedbackList)
        } else if (groupId == "99") {
            spinnerFinancialList.clear()
            spinnerFinancialList.addAll(list)
            setFinancialSpinnerValues(spinnerFinancialList)
        }

        when (groupId) {
            "99" -> {
                saveWinbackFinancialInstitutionValuesForGroupID99(spinnerFinancialList)
            }

            "11" -> {
                saveWinbackSpinnerValuesForGroupID11(spinnerFeedbackList)
            }

            "23" -> {
                // Group 23 stores the values as JSON with today's date, then switches to group 99
                // and requests it. The groupId change must come first, because getSpinnerDDLValues
                // reads it.
                lifecycleScope.launch {
                    val gson = Gson()
                    val spinnerValues = gson.toJson(spinnerFeedbackList)
                    preferences.saveBmSpinnerValues(spinnerValues)
                    preferences.saveBmSpinnerDate(getCurrentDate().toString())
                    groupId = "99"
                    getSpinnerDDLValues()
                }
            }

            "12" -> {
                // Group 12 stores its values with today's date, which lets
                // checkConditionAndApiCall skip this request for the rest of the day. It then
                // loads the customer list.
                lifecycleScope.launch {
                    val gson = Gson()
                    val spinnerValues = gson.toJson(spinnerFeedbackList)
                    preferences.saveCallLessThan30SecSpinnerValues(spinnerValues)
                    preferences.saveCallLessThan30SecDate(getCurrentDate().toString())
                    getWinbackCustomers()
                }
            }

            else -> {
                // Any other group still filled no spinner above, and nothing is stored or
                // requested next.
                println("I don't know about it")
            }
        }
    }

    /**
     * Replaces the financial spinner adapter. The listener captures this list, so a later reload
     * installs a new listener bound to the new list.
     */
    private fun setFinancialSpinnerValues(list: ArrayList<GetDDLValuesResponse>) {
        val adapter = SpinnerAdapter(requireContext(), list)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFinancial.prompt = getString(R.string.finanacial_institution)
        viewBindingFeedbackDialogFB.spinnerFinancial.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFinancial.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View, position: Int, id: Long) {
                financialID = list[position].VALUE_ID.toString()
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // no action required
            }
        }
    }

    /**
     * Choosing a reason clears the loan value and its error and re-enables save. The
     * financial-institution row shows only when the reason equals interestedInTakeoverID.
     */
    private fun setFeedbackSpinnerValues(list: ArrayList<GetDDLValuesResponse>) {
        val adapter = SpinnerAdapter(requireContext(), list)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View, position: Int, id: Long) {
                feedbackReasonId = list[position].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                viewBindingFeedbackDialogFB.tvErrorMsg.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtValueLoan.setText("")

                if (feedbackReasonId == interestedInTakeoverID) {
                    viewBindingFeedbackDialogFB.rlFinancialInstitution.visibility = View.VISIBLE
                } else {
                    viewBindingFeedbackDialogFB.rlFinancialInstitution.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // no action required
            }
        }
    }

    private fun saveWinbackFinancialInstitutionValuesForGroupID99(list: ArrayList<GetDDLValuesResponse>) {
        lifecycleScope.launch {
            saveFinancialInstitutionValues(list, this@WinbackCustomerListing)
        }
    }

    private fun saveWinbackSpinnerValuesForGroupID11(list: ArrayList<GetDDLValuesResponse>) {
        lifecycleScope.launch {
            saveFeedbackSpinnerValues(list, this@WinbackCustomerListing)
        }
    }

    /**
     * Requests customers for the bucket captured in onViewCreated; the result arrives in
     * getWinbackCustomersResponseHandler.
     */
    fun getWinbackCustomers() {
        if (isInternetAvailable(requireActivity())) {
            winBackViewModel.getInactiveCustomers(
                "4.6",
                API_WINBACK_CUSTOMER_LIST,
                token,
                userId,
                menuBucketId
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                COMMON_ALERT
            )
        }
    }

    /**
     * A non-empty result replaces customerList and rebuilds the adapter. An empty result or a
     * failure hides the list and shows the no-data text.
     */
    private fun getWinbackCustomersResponseHandler() {
        winBackViewModel.getInactiveCustomersResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        // show progress dialog
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    // hide progress dialog
                    muthootloader.dismiss()
                    isShowing = false

                    if (response.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        customerList?.clear()
                        customerList = response.value
                        // populate recycler view
                        populateRecyclerView(response.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }

                    // Called after the list is shown, whether or not the result was empty.
                    winBackViewModel.resetInactiveCustomersResponseHandler()
                }

                is Resource.Failure -> {
                    // hide progress dialog
                    muthootloader.dismiss()
                    isShowing = false

                    Log.e("WinbackCustomers_ERROR", "" + response.errorMessage)

                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE

                    (requireActivity() as HomeActivity).handleError(response, false)
                    winBackViewModel.resetInactiveCustomersResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * A new adapter is built on each load, with this fragment as the row callback.
     */
    private fun populateRecyclerView(list: ArrayList<InactiveCustomerListResponse>) {
        adapter = WinBackCustomersAdapter(list, this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Shows a single loan-detail row in the card's nested list. Kotlin's toString on a null
     * String? gives the text "null", so a missing value shows as that text.
     */
    override fun expandC2CInactiveLoanDetails(
        position: Int,
        loanAmount: String?,
        loanDate: String?,
        lastLoanTransactionDate: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        val tempList = ArrayList<WinBackLoanDetails>()
        tempList.add(
            WinBackLoanDetails(
                loanAmount = loanAmount.toString(),
                loanDate = loanDate.toString(),
                lastLoanTransactionDate = lastLoanTransactionDate.toString()
            )
        )

        // Create layout manager
        val mLayoutManager = LinearLayoutManager(requireActivity())

        viewBinding.loanRecyclerView.apply {
            layoutManager = mLayoutManager
            itemAnimator = DefaultItemAnimator()

            adapter = WinBackLoanDetailsAdapter(tempList)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Builds one follow-up row. calledOn "N/A" gives id -1 and is still passed to
     * reFormatDateAndTime. A null calledOn gives id 0 and the date "N/A", and any other value
     * gives id 0 with the reformatted date.
     */
    override fun expandC2CFollowup(
        position: Int?,
        calledOn: String?,
        calledBy: String?,
        feedback: String?,
        feedbackStatus: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        val tempList = ArrayList<PreviousFeedbackModel>()

        var calledOnBool = -1

        if (!calledOn.equals("N/A")) {
            calledOnBool = 0
        }

        val calledDate = if (calledOn != null) {
            AppConstantsC2C.reFormatDateAndTime(calledOn.toString(), "", 2)
        } else {
            "N/A"
        }

        tempList.add(
            PreviousFeedbackModel(
                prevFeedbackTempId = calledOnBool,
                callednature = "",
                feedback = feedback,
                calledon = calledDate,
                calledby = calledBy,
                mobilewebicon = "",
                feedbackStatus = feedbackStatus
            )
        )

        // Create layout manager
        val mLayoutManager = LinearLayoutManager(requireActivity())

        viewBinding.loanRecyclerView.apply {
            layoutManager = mLayoutManager
            itemAnimator = DefaultItemAnimator()

            adapter = PrevFollowUpAdapter(tempList)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Stores the row's customer fields from the map, then requires phone-state permission and a
     * 10-character mobile before the masking check. For example, "9876543210" proceeds, while
     * "+919876543210" (13 characters) only shows the invalid-number toast.
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        callTopUpCustomerId = dataHashMap["TOPUP_CUSTID"] as String?
        callCustomerId = dataHashMap["CUSTOMER_ID"] as String?
        customerName = dataHashMap["CUST_NAME"] as String?
        customerMobile = dataHashMap["MOBILE"] as String?
        CORPORATE = dataHashMap["CORPORATE"] as String?

        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // Expects the MOBILE entry to be present, since the length check dereferences it with
            // !!.
            if (customerMobile!!.length == 10) {
                checkWhetherCallMaskingEnabled()
            } else {
                showToast(requireActivity().getString(R.string.invalid_mobile_num), requireContext())
            }
        } else {
            // to request access phone state permission
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * Reads the masking flag for CORPORATE; only "1" routes through the masking API, and every
     * other value dials by SIM. The masked branch also fixes the start time now and resets the
     * duration to "0".
     */
    private fun checkWhetherCallMaskingEnabled() {
        lifecycleScope.launch {
            var isCallMaskingEnabled = ""
            if (CORPORATE == "South") {
                isCallMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
            } else if (CORPORATE == "North") {
                isCallMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
            } else {
                print("nothing")
            }

            // An empty flag from an unknown CORPORATE lands here too, so those customers are
            // always dialled directly.
            if (isCallMaskingEnabled != "1") {
                initCallViaSim(requireActivity(), customerMobile.toString())
            } else {
                callMaskingApiKey = preferences.callMaskingApiKey.first()
                currentUserPhone = preferences.mobileNumber.first()
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"
                // initiate call masking
                callMasking(callMaskingApiKey.toString(), currentUserPhone.toString())
            }
        }
    }

    /**
     * Asks the masking API to bridge the user's number and customerMobile. On status "200" the
     * returned id is stored and saved, the 20-second wait timer starts and the user is told to
     * answer. Any other status shows the API message, and a null body does nothing.
     */
    private fun callMasking(apiKey: String, callerPhoneNumber: String) {
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.makeCallMaskingResponse(
                apiKey,
                API_MAKE_CALL,
                "json",
                callerPhoneNumber,
                customerMobile!!,
                "1"
            ).observe(
                viewLifecycleOwner
            ) {
                when (it.status) {
                    Status.LOADING -> {
                        muthootloader.show(requireContext())
                    }

                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        val response: MakeCallResponse? = it.data
                        if (response != null) {
                            if (response.status == "200") {
                                callMaskingId = response.data?.id.toString()
                                // Saved on its own coroutine; the timer and toast below do not
                                // wait for it.
                                lifecycleScope.launch {
                                    saveCallMaskingId()
                                }

                                checkCallingGIFTimer()
                                showLongToast(getString(R.string.answer_call_msg), requireContext())
                            } else {
                                DialogHelper().showCustomAlert(
                                    requireContext(),
                                    getString(R.string.empty_title),
                                    response.message,
                                    COMMON_ALERT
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
                            COMMON_ALERT
                        )
                    }
                }
            }
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                COMMON_ALERT
            )
        }
    }

    /**
     * Starts a 20000 ms countdown with 1000 ms ticks, so onTick runs about once a second and keeps
     * the calling-animation flag set. On finish, a non-cancellable dialog offers Quit, which
     * clears the flag, or Wait, which restarts the same timer. Timer and dialog are held in
     * DialogHelper statics so the phone-state receiver can cancel and dismiss them.
     */
    private fun checkCallingGIFTimer() {
        DialogHelper.timer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                homeActivityViewModel.callGifVisibility = true
            }

            override fun onFinish() {
                // The timer can outlive the fragment, so it stops here once detached, where
                // requireContext would throw.
                if (!isAdded) return
                isDialogShowing = true
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.oops)
                builder.setMessage(R.string.cancel_call_msg)

                builder.setPositiveButton("Quit") { dialogInterface, which ->
                    isDialogShowing = false
                    homeActivityViewModel.callGifVisibility = false
                }

                builder.setNegativeButton("Wait") { dialogInterface, which ->
                    isDialogShowing = false
                    // Restarting the stored timer gives another full 20 seconds, and
                    // isTimerStarted lets the receiver cancel it again.
                    DialogHelper.timer.start()
                    homeActivityViewModel.isTimerStarted = true
                }

                DialogHelper.alertDialog = builder.create()
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }.start()

        // Marks the timer as running so the next phone-state broadcast cancels it.
        homeActivityViewModel.isTimerStarted = true
    }


    /**
     * The receiver is registered on the activity from attach to detach, so it keeps handling phone
     * states while this fragment's view is gone. ACTION_PHONE_STATE_CHANGED broadcasts require the
     * phone-state permission checked in makeC2CCall.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val phonecallReceiverFilter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        mReceiver =  object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                // Any phone-state change means the call has progressed. The timeout dialog and
                // countdown are cleared first, whatever the new state is.
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }

                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }

                // RINGING marks an incoming call, OFFHOOK records the start of an outgoing one and
                // IDLE ends it. States are matched against the TelephonyManager string constants;
                // any other value is ignored.
                when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        isIncomingCall = true
                    }
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        extraStateOffHook()
                    }
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        homeActivityViewModel.callGifVisibility = false
                        // The masking flag of the customer's CORPORATE is read from preferences at
                        // idle time.
                        lifecycleScope.launch {
                            handleOnReceive()
                        }
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, phonecallReceiverFilter)
    }

    /**
     * Pairs with the registration in onAttach; the receiver must be unregistered from the same
     * activity.
     */
    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /**
     * Records the start time only for an outgoing call with a chosen customer and no pending
     * sheet; otherwise any earlier start is kept.
     */
    private fun extraStateOffHook() {
        if (!isBottomSheetOpen) { // When call disconnect bottom sheet already open so no need to start the timer
            if (!isIncomingCall) { // If all the calls are outgoing then start the timer
                if (callCustomerId != "") {
                    val endDate = SimpleDateFormat(
                        yyyy_MM_dd_HH_mm_ss,
                        Locale.getDefault()
                    ).format(Calendar.getInstance().time)

                    callStartTimeForApi = endDate
                    startTime = Calendar.getInstance().timeInMillis
                }
            }
        }
    }

    /**
     * Ends a call. With masking "1", the status API is queried 3000 ms later on the main looper;
     * otherwise the duration is computed locally from startTime.
     */
    fun extraStateIdle(callMaskingEnabled: String?) {
        if (callMaskingEnabled == "1") {
            // The fragment must still be attached when this runs, because callStatus calls
            // requireActivity.
            Handler(Looper.getMainLooper()).postDelayed({
                callStatus()
            }, 3000)
        } else {
            if (!isIncomingCall) { // If all the calls are outgoing then only call stop
                if (callCustomerId != "") {
                    val endDate = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).format(Calendar.getInstance().time)

                    callEndTimeForApi = endDate
                    endTime = Calendar.getInstance().timeInMillis

                    // Example: a start at 10:00:00.000 and an end at 10:02:05.400 give 125400 ms;
                    // toSeconds truncates this to 125, which is sent as "125". A 4000-second
                    // result would be sent as "3600". abs keeps the value non-negative if the end
                    // is earlier than the start.
                    val timeDifference = endTime - startTime
                    val diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeDifference)
                    val callDurInSeconds = abs(diffInSeconds)

                    if (callDurInSeconds >= 3600) {
                        callDurationForApi = "3600"
                    } else if (callDurInSeconds < 3600) {
                        callDurationForApi = callDurInSeconds.toString()
                    }

                    // A call shorter than one second opens no sheet, although callDurationForApi
                    // is still updated.
                    if (callDurInSeconds > 0) {
                        openBottomSheet(callDurInSeconds)
                    }
                }
            }
        }
    }

    /**
     * Reads the masking provider's record of the call. An empty data list opens the sheet with 0
     * seconds. Otherwise the first record supplies start, end and billSec, and a missing billSec
     * is sent as "0". It observes with the fragment itself as owner, not with the view lifecycle.
     */
    private fun callStatus() {
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey.toString(),
                API_CALL_STATUS,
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
                        if (it != null && it.data != null && it.data.data != null && it.data.data?.size == 0) {
                            openBottomSheet(0)
                        } else {
                            val response: CallStatusResponse? = it.data
                            if (response != null) {

                                Log.w(
                                    "Call_Status_Response",
                                    "" + response.data?.get(0)?.startTime
                                )

                                callStartTimeForApi = response.data?.get(0)?.startTime.toString()
                                callEndTimeForApi = response.data?.get(0)?.endTime.toString()
                                // The duration text is parsed back with toLong for the sheet, so
                                // it must stay a plain whole number.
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
                            COMMON_ALERT
                        )
                    }
                }
            }
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                COMMON_ALERT
            )
        }
    }

    /**
     * Opens the feedback sheet once. isBottomSheetOpen is set first, so any further call returns
     * until close or a successful save. Listeners are installed again on each open and capture the
     * state current at that time.
     */
    private fun openBottomSheet(callDurInSeconds: Long) {

        if (activity != null) {
            if (!isBottomSheetOpen) {
                isBottomSheetOpen = true

                loadSpinnerValues(callDurInSeconds)

                // Closing discards the feedback, resets both spinners to their first item, and
                // clears call timing and the top-up id so the next call starts fresh.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    viewBindingFeedbackDialogFB.spinnerFinancial.setSelection(0)
                    callTopUpCustomerId = ""
                    endTime = 0
                    startTime = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                }

                // The takeover reason requires a non-blank loan value; without one the error text
                // shows and nothing is sent. Save is disabled before sending so a second tap
                // cannot post twice. Failure handling and resetFeedbackValues enable it again.
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    if (feedbackReasonId == interestedInTakeoverID) {
                        if (viewBindingFeedbackDialogFB.edtValueLoan.text.toString().trim() == "") {
                            viewBindingFeedbackDialogFB.tvErrorMsg.visibility = View.VISIBLE
                        } else {
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                            viewBindingFeedbackDialogFB.tvErrorMsg.visibility = View.GONE
                            saveCustomerFeedbackDetails()
                        }
                    } else {
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                        viewBindingFeedbackDialogFB.tvErrorMsg.visibility = View.GONE
                        saveCustomerFeedbackDetails()
                    }
                }

                viewBindingFeedbackDialogFB.edtValueLoan.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        // no action required
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        // no action required
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        viewBindingFeedbackDialogFB.tvErrorMsg.visibility = View.GONE
                    }
                })

                // Not cancellable, so the sheet closes only through its close button or a
                // successful save.
                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()
            }
        }
    }

    /**
     * Runs fetchSpinnerValues on the lifecycle scope, passing the call duration and this fragment.
     */
    private fun loadSpinnerValues(callDur: Long) {
        lifecycleScope.launch {
            fetchSpinnerValues(callDur, this@WinbackCustomerListing)
        }
    }

    /**
     * Fills spinners from values read back from preferences. Type "1" also finds the takeover id,
     * "2" fills the financial list, and "3" fills the feedback list but keeps the earlier takeover
     * id. Any other type does nothing.
     */
    fun setSpinnerFromSharedPref(list: ArrayList<GetDDLValuesResponse>, spinnerType: String) {
        when (spinnerType) {
            "1" -> {
                spinnerFeedbackList.clear()
                spinnerFeedbackList.addAll(list)

                for (i in list.indices) {
                    if (list[i].LIST_VALUE.equals("Interested in takeover")) {
                        interestedInTakeoverID = list[i].VALUE_ID.toString()
                    }
                }
                setFeedbackSpinnerValues(spinnerFeedbackList)
            }
            "2" -> {
                spinnerFinancialList.clear()
                spinnerFinancialList.addAll(list)
                setFinancialSpinnerValues(spinnerFinancialList)
            }
            "3" -> {
                spinnerFeedbackList.clear()
                spinnerFeedbackList.addAll(list)
                setFeedbackSpinnerValues(spinnerFeedbackList)
            }
        }
    }

    /**
     * Builds the save request on the lifecycle scope because the masking flag and id are read from
     * preferences. Example: with no end time yet, callEndTime becomes the current time, and with
     * CORPORATE "" the reference key stays empty.
     */
    private fun saveCustomerFeedbackDetails() {
        if (isInternetAvailable(requireActivity())) {
            lifecycleScope.launch {
                var callMaskingReferenceKey = ""
                // The flag of the dialed customer's region, as when the call was placed.
                val isMaskingEnabled = when (CORPORATE) { "South" -> preferences.isMaskingEnabledSouth.first(); "North" -> preferences.isMaskingEnabledNorth.first(); else -> "" }
                // Only the "1" flag reads the stored masking id, and that preference must then
                // hold a value for the !! to pass.
                if (isMaskingEnabled == "1") {
                    callMaskingReferenceKey = preferences.callMaskingId.first()!!
                }

                val str_finance = viewBindingFeedbackDialogFB.edtValueLoan.text.toString().trim()

                // All keys and values are strings. lenderType and lenderDisbursedAmount are sent
                // even when the financial row was hidden, holding whatever was last selected or
                // typed.
                val items = HashMap<String, String>()
                items["callDurationForApi"] = callDurationForApi
                items["callEndTime"] = if (checkIsEmpty(callEndTimeForApi)) {
                    getTodayDate(2).toString()
                } else {
                    callEndTimeForApi
                }
                items["callStartTime"] = callStartTimeForApi
                items["calledBy"] = userId
                items["calledOn"] = getCurrentDate(yyyy_MM_dd)
                items["lenderType"] = financialID
                items["lenderDisbursedAmount"] = str_finance
                items["feedbackStatus"] = feedbackReasonId
                // Requires a customer picked by makeC2CCall or cardViewFeedbackSave; closing the
                // sheet sets this back to "".
                items["topUpCustId"] = callTopUpCustomerId!!
                items["allocationType"] = "2"
                items["callMaskingReferenceKey"] = callMaskingReferenceKey

                topUpViewModel.saveFeedbackDetails(items)
            }
        } else {
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }

    /**
     * Success parses the first item's Value as a number. A value above 0 counts as saved: the
     * sheet closes, state resets and the success alert shows. A value of 0 or less shows a failure
     * alert. On Failure, save is re-enabled and true is passed to handleError.
     */
    private fun saveCustomerFeedbackResponseHandler() {
        topUpViewModel.saveFeedbackResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    if (response.value.size > 0) {

                        val feedBackSaveMessage = response.value[0].Value
                        Log.w("Feedback_Response", "" + feedBackSaveMessage)

                        // For example, "57" is treated as saved and "0" or "-1" as not saved.
                        if (feedBackSaveMessage!!.toLong() > 0) {

                            bottomSheetDialogFB.dismiss()
                            resetFeedbackValues()

                            feedBackSavedSuccessfullyAlert()
                        } else {
                            DialogHelper().showCustomAlertWith(
                                requireContext(),
                                "",
                                getString(R.string.failed),
                                COMMON_ALERT_OK,
                                feedbackFailureListener(this)
                            )
                        }
                    }

                    topUpViewModel.resetSaveFeedbackDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", "" + response.errorMessage)

                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    (requireActivity() as HomeActivity).handleError(response, true)
                    topUpViewModel.resetSaveFeedbackDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the open flag and the call times so the next call can open a fresh sheet. The
     * duration is kept for the lead handoff.
     */
    private fun resetFeedbackValues() {
        isBottomSheetOpen = false
        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
        callStartTimeForApi = ""
        callEndTimeForApi = ""
    }

    /**
     * OK clears the form and call state, then branches: the takeover reason goes to lead creation,
     * and any other reason starts the referral dialogs.
     */
    private fun feedBackSavedSuccessfullyAlert() {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            "",
            getString(R.string.feedback_save),
            COMMON_ALERT_OK,
            object : DialogInterface {
                override fun okClick() {
                    viewBindingFeedbackDialogFB.edtValueLoan.setText("")
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    viewBindingFeedbackDialogFB.spinnerFinancial.setSelection(0)

                    callTopUpCustomerId = ""
                    endTime = 0
                    startTime = 0

                    loader.dismiss()

                    // after feedback save successfully dialog ok button click
                    if (feedbackReasonId == interestedInTakeoverID) {
                        moveToLeadUpdate()
                    } else {
                        dialogMoveToProductFragment()
                    }
                    // Reset only now: moveToLeadUpdate hands this call's duration to the lead form.
                    callDurationForApi = "0"
                }
            }
        )
    }

    /**
     * Hands the customer and this call's duration to lead creation through the activity-scoped
     * WinbackViewModel. menuBucketIdClickedItem is set again so onViewCreated finds it on return.
     */
    private fun moveToLeadUpdate() {
        winBackViewModel.statusID = ""
        winBackViewModel.menuBucketIdClickedItem = menuBucketId
        winBackViewModel.bingoDetails = ""
        winBackViewModel.callDuration = ""
        winBackViewModel.customerID = callCustomerId
        winBackViewModel.customerName = customerName
        winBackViewModel.customerMobile = customerMobile
        winBackViewModel.callDurationFeedbackSave = callDurationForApi

        findNavController().navigate(R.id.action_winbackCustomerListing_to_winbackGoldLoanLeadCreationFragment)
    }

    /**
     * First step of the referral chain. OK on each dialog navigates with the customer stored in
     * TopUpViewModel; cancel moves to the next question, and the last cancel reloads the customer
     * list.
     */
    private fun dialogMoveToProductFragment() {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            "",
            getString(R.string.new_referral),
            NEW_REFERAL_OK_CANCEL,
            object : DialogInterface {
                override fun okClick() {
                    topUpViewModel.customerID = callCustomerId
                    topUpViewModel.campaignID = "4"
                    topUpViewModel.customerName = customerName
                    topUpViewModel.customerMobile = customerMobile

                    findNavController().navigate(R.id.action_winbackCustomerListing_to_productInterestedCustomersFragment)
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
            NEW_REFERAL_OK_CANCEL,
            object : DialogInterface {
                override fun okClick() {
                    topUpViewModel.customerID = callCustomerId
                    topUpViewModel.campaignID = "4"
                    topUpViewModel.customerName = customerName
                    topUpViewModel.customerMobile = customerMobile

                    findNavController().navigate(R.id.action_winbackCustomerListing_to_personalLoanInterestedFragment)
                }

                override fun cancelClick() {
                    dialogMoveToTwoWheelerLoanFragment()
                }
            }
        )
    }

    /**
     * Unlike the two earlier steps, this one sets calledBy and three flags to "0" instead of the
     * customer's name and mobile.
     */
    private fun dialogMoveToTwoWheelerLoanFragment() {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            "",
            getString(R.string.need_vehicle_loan),
            NEW_REFERAL_OK_CANCEL,
            object : DialogInterface {
                override fun okClick() {
                    topUpViewModel.customerID = callCustomerId
                    topUpViewModel.campaignID = "4"
                    topUpViewModel.calledBy = userId
                    topUpViewModel.isPlInterested = "0"
                    topUpViewModel.isWorking = "0"
                    topUpViewModel.isSalaryEligibleForPl = "0"

                    findNavController().navigate(R.id.action_winbackCustomerListing_to_twoWheelerLoanInterestedFragment)
                }

                override fun cancelClick() {
                    // Declining every referral refreshes the list in place, and the result arrives
                    // through the customer observer.
                    getWinbackCustomers()
                }
            }
        )
    }

    /**
     * Lets feedback be saved without a call once the user confirms. CORPORATE is cleared so no
     * masking key is sent, start and end are both set to now, and the duration is fixed at "30"
     * with the sheet opened for 30 seconds.
     */
    override fun cardViewFeedbackSave(
        position: Int?,
        customerId: String?,
        name: String?,
        mobile: String?
    ) {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            requireActivity().getString(R.string.alert),
            requireActivity().getString(R.string.save_feedback_after_calling),
            COMMON_ALERT_OK_CANCEL,
            object : DialogInterface {
                override fun okClick() {
                    callTopUpCustomerId = customerId
                    CORPORATE = ""
                    // position must be a valid index into the current customerList; the id comes
                    // from that list rather than from the callback's customerId.
                    callCustomerId = customerList[position!!].CUSTOMERID.toString()
                    customerName = name
                    customerMobile = mobile

                    val simpleDateFormat =
                        SimpleDateFormat(
                            yyyy_MM_dd_HH_mm_ss,
                            Locale.getDefault()
                        )
                    val startDate = simpleDateFormat.format(Calendar.getInstance().time)
                    callStartTimeForApi = startDate

                    // Both times come from the same clock a moment apart, so they almost always
                    // show the same second.
                    val endDate = simpleDateFormat.format(Calendar.getInstance().time)
                    callEndTimeForApi = endDate
                    callDurationForApi = "30"

                    openBottomSheet(30)
                }
            }
        )
    }
}
