/*
 * Lists the focused win-back customers for the lead type held in FocusWinbackViewModel, places a
 * call to one of them and collects feedback on that call in a bottom sheet. Start-up first reads
 * the session values, then makes sure today's feedback spinner lists are cached in
 * UserPreferences, fetching any stale group in a chain, and only after that loads the customer
 * list. A call goes out either as a SIM dial or through the call-masking API, and a phone-state
 * receiver follows it. The measured or reported duration then picks which cached spinner list the
 * sheet shows. Saving posts the feedback and, for the Interested and Promised-to-come reasons, a
 * second CRM record, then resets the call fields and reloads the list; most of this state lives in
 * fields shared between those steps.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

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
import com.mibetia.android.clicktocall.data.adapters.FocusedWinbackCustomersAdapter
import com.mibetia.android.clicktocall.data.adapters.PrevFollowUpAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.adapters.WinBackLoanDetailsAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.model.PreviousFeedbackModel
import com.mibetia.android.clicktocall.data.model.WinBackLoanDetails
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.MakeCallResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FocusLeadsBottomsheetBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_C2C_MASTER_VALUES
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_CALL_STATUS
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_FOCUS_WINBACK_LIST
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_MAKE_CALL
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_SPINNER_LIST_VALUE
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT_OK
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.reFormatDateAndTime
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.yyyy_MM_dd
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.yyyy_MM_dd_HH_mm_ss
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDateNew
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.checkEmail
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
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects the three fields below, and the base class inflates FragmentC2cCustomerlistBinding
 * as `binding`. Implementing CommonInterface lets this fragment be handed to
 * FocusedWinbackCustomersAdapter, so card actions such as expanding details or starting a call
 * come back to the overrides here.
 */
@AndroidEntryPoint
class FocusedWinbackCustomerListing : Hilt_FocusedWinbackCustomerListing<FragmentC2cCustomerlistBinding>(FragmentC2cCustomerlistBinding::inflate),
     CommonInterface {

    /**
     * Source of the session values, the date-stamped spinner caches, the masking flags and the
     * stored masking id. Every read in this class takes one value from a Flow with first() inside
     * lifecycleScope, so reads never happen on the caller's thread directly.
     */
    @Inject
    lateinit var preferences: UserPreferences
    /**
     * Loader used for the customer list, both feedback saves, the masking call and the call-status
     * check; the spinner-value observer uses the other dialog below.
     */
    @Inject
    lateinit var muthootloader: Loader
    /**
     * Progress dialog used only by the spinner-value (DDL) observer.
     */
    @Inject
    lateinit var loader: CustomProgressDialog
    /**
     * Activity-scoped ViewModels, so the same instances are shared with the hosting activity and
     * survive this fragment being recreated; the lead name and type are read from focWinViewModel
     * once, in onViewCreated.
     */
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val focWinViewModel: FocusWinbackViewModel by activityViewModels()
    /**
     * Replaced wholesale by each non-empty customer response.
     */
    private var customerList: ArrayList<FocusedWinbackCustomerListResponse> = ArrayList()
    private var adapter: FocusedWinbackCustomersAdapter? = null
    /**
     * Shared guard across the observers that show a loader: Loading shows it only when this is
     * false and then sets it, so repeated Loading states do not stack loaders. The handlers that
     * use it clear it again on Success or Failure.
     */
    private var isShowing: Boolean? = false
    /**
     * Role read from preferences. The value "2" takes the group 23 spinner path, and any other
     * value takes the group 20 and group 12 path.
     */
    private var cbcRoleID: String = ""
    private var token: String = ""
    private var userId: String = ""
    private var leadType: String? = ""
    private var leadName: String? = ""
    /**
     * Group of the most recent spinner request ("12", "20" or "23"). populateSpinners reads it
     * when the response arrives to decide which cache to write and which request follows.
     */
    private var groupId: String = ""
    /**
     * VALUE_IDs of the "Interested" and "Promised to come" entries, found by exact text match when
     * a spinner list is loaded; they stay empty or keep earlier values if the list has no such
     * entry.
     */
    private var interestedID: String = ""
    private var ptcID: String = ""
    /**
     * VALUE_ID of the spinner entry currently selected in the feedback sheet, compared against
     * interestedID and ptcID to decide which fields show and which validations and saves run.
     */
    private var feedbackReasonId: String = ""
    /**
     * Mobile number of the customer being called, taken from the card data; it is dialed directly,
     * passed to the masking API and sent with the CRM record.
     */
    private var callMobileNo: String? = ""
    /**
     * Non-empty while a dialed customer still awaits feedback. The off-hook, idle and
     * openBottomSheet checks all require it, and closing the sheet or confirming a successful save
     * sets it back to empty.
     */
    internal var callTopUpCustomerId: String? = ""
    /**
     * Number dialed, with the extension, instead of the mobile when the card's STATUS is "1".
     */
    private var didNumber: String? = ""
    /**
     * Region from the card data; only "South" and "North" select a masking flag, and any other
     * value dials by SIM.
     */
    internal var CORPORATE: String? = ""
    /**
     * Wall-clock milliseconds at off-hook and at idle; their difference gives the SIM-path call
     * duration.
     */
    internal var startTime: Long = 0
    internal var endTime: Long = 0
    /**
     * True while the feedback sheet is shown; off-hook and idle handling skip all timing while it
     * is set, so calls made with the sheet open are not measured.
     */
    internal var isBottomSheetOpen = false
    /**
     * Set when the phone rings; while true, off-hook and idle do not time the call.
     */
    internal var isIncomingCall = false
    /**
     * Call times sent with the feedback as "yyyy-MM-dd HH:mm:ss" text, or as reported by the
     * status API on the masked path.
     */
    internal var callStartTimeForApi: String = ""
    internal var callEndTimeForApi: String = ""
    /**
     * Seconds as text, capped at "3600" on the SIM path and taken from billSec on the masked path;
     * reset to "0" after each save and before each masked call.
     */
    private var callDurationForApi: String = "0"
    private var callMaskingApiKey: String? = ""
    private var currentUserPhone: String? = ""
    /**
     * Id returned by the masking API for the current call; it is empty after a SIM dial, and
     * saveFocusWinFeedbackDetails sends a reference key only when it is non-empty.
     */
    internal var callMaskingId: String = ""
    /**
     * Built once in onViewCreated and reused for every call, so its views keep their content until
     * clearTextDialog empties them.
     */
    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    /**
     * Backing list of the feedback spinner; onItemSelected in populateSpinners indexes it by
     * position.
     */
    private var spinnerValuesList: ArrayList<GetDDLValuesResponse> = ArrayList()
    /**
     * Trimmed snapshots of the sheet's inputs taken by saveClick; saveFeedbackToCRM sends these,
     * not the live text.
     */
    private var etFirstName: String = ""
    private var etLastName: String = ""
    private var etEmailId: String = ""
    private var etCity: String = ""
    private var etPinCode: String = ""
    private var tvDate: String = ""
    /**
     * Date picked in the dialog, as produced by getFormattedStringDateNew; reformatted before
     * sending only when the Promised-to-come reason is selected.
     */
    private var ptcDate: String = ""
    /**
     * Created lazily on the first tap of the date field, then reused.
     */
    private var dpDialog: DatePickerDialog? = null
    /**
     * True while the "Quit / Wait" dialog from the call timer is on screen, so the phone-state
     * receiver knows to dismiss it.
     */
    private var isDialogShowing: Boolean = false
    internal lateinit var viewBindingFeedbackDialogFB: FocusLeadsBottomsheetBinding
    /**
     * Phone-state receiver registered in onAttach and unregistered in onDetach.
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Inflates and attaches the sheet binding before setInputFilters touches its fields, and
     * registers every observer before getSessionData starts the first request, so no response
     * arrives without a handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leadName = focWinViewModel.focWinLeadName
        leadType = focWinViewModel.focWinLeadType
        homeActivityViewModel.setName(leadName.toString())
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = FocusLeadsBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)
        setInputFilters()
        initRecyclerView()
        responseHandler()
        getSessionData()
    }

    /**
     * Registers the four ViewModel observers; each one is bound to viewLifecycleOwner, so it stops
     * when the view is destroyed.
     */
    private fun responseHandler() {
        getBranchManagerSpinnerDDLResponseHandler()
        getFocusWinbackCustomersResponseHandler()
        getFocusWinFeedbackDetailsResponseHandler()
        resetWinBackCRMSaveDetailsResponseHandler()
    }

    /**
     * The preference reads suspend, so this runs in a coroutine. getSpinnerValues starts only once
     * token, user id and role are set, because every request that follows passes the token or user
     * id.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            cbcRoleID = preferences.cbsRoleId.first()!!
            getSpinnerValues()
        }
    }

    private fun setInputFilters() {
        viewBindingFeedbackDialogFB.edtFistName.setFilters(viewBindingFeedbackDialogFB.edtFistName.filters + InputFilter.AllCaps())
        viewBindingFeedbackDialogFB.edtLastName.setFilters(viewBindingFeedbackDialogFB.edtLastName.filters + InputFilter.AllCaps())
        viewBindingFeedbackDialogFB.edtCity.setFilters(viewBindingFeedbackDialogFB.edtCity.filters + InputFilter.AllCaps())
    }

    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = mLayoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Picks the first missing cache for today. Example: role "5" with focusWinbackDate equal to
     * today and callLessThan30SecDate from an earlier day goes to
     * checkSpinnerValuesForCallLessThan30IsAvailable, then to getDDLValues (group 12); its
     * response is cached and the customer list is fetched. With both dates equal to today, the
     * list is fetched at once.
     */
    private fun getSpinnerValues() {
        lifecycleScope.launch{
            if (cbcRoleID != "2") {
                val date = preferences.focusWinbackDate.first()
                if (date == getCurrentDate()) {
                    checkSpinnerValuesForCallLessThan30IsAvailable()
                } else {
                    getC2CMasterValues()
                }
            } else {
                // The role "2" path needs only the group 23 cache before the customer list loads.
                val date = preferences.bmSpinnerDate.first()
                if (date == getCurrentDate()) {
                    getFocusWinbackLeadsList()
                } else {
                    getBranchManagerDDLValues()
                }
            }
        }
    }

    /**
     * Second half of the non-"2" check: the group 20 cache is already current, so only the group
     * 12 cache decides between fetching it and loading the list.
     */
    private fun  checkSpinnerValuesForCallLessThan30IsAvailable() {
        lifecycleScope.launch {
            val date = preferences.callLessThan30SecDate.first()
            if (date == getCurrentDate()) {
                getFocusWinbackLeadsList()
            } else {
                getDDLValues()
            }
        }
    }

    //Get Call Less Than 30 Spinner Values
    internal fun getDDLValues() {
        if (isInternetAvailable(requireActivity())) {
            // groupId is set before the request so populateSpinners can tell the responses apart;
            // offline, only the alert is shown and the start-up chain stops here.
            groupId = "12"
            topUpViewModel.getDDLDataDetails(API_SPINNER_LIST_VALUE, token, groupId, "4.6")
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                COMMON_ALERT
            )
        }
    }

    //Get C2C Master Spinner Values
    internal fun getC2CMasterValues() {
        if (isInternetAvailable(requireActivity())) {
            // Group 20 list; after it is cached, populateSpinners goes on to check the group 12
            // cache.
            groupId = "20"
            topUpViewModel.getDDLDataDetails(
                API_C2C_MASTER_VALUES,
                token,
                groupId,
                "4.6"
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

    //get Branch Managers Spinner Values.
    private fun getBranchManagerDDLValues() {
        // Same request as getDDLValues with group 23; reached at start-up and from
        // loadSpinnerValues when that cache is not dated today.
        if (isInternetAvailable(requireActivity())) {
            groupId = "23"
            topUpViewModel.getDDLDataDetails(API_SPINNER_LIST_VALUE, token, groupId, "4.6")
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                COMMON_ALERT
            )
        }
    }

    private fun getBranchManagerSpinnerDDLResponseHandler() {
        // Handles all three spinner groups; which one answered is taken from groupId, not from the
        // response.
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Shows the DDL dialog only on the first Loading state in a row.
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    Log.w(
                        "DDL_Data_Response",
                        "Size - ${it.value.size} - GroupID : $groupId"
                    )
                    // An empty list skips populateSpinners, so nothing is cached, no date is saved
                    // and no customer-list request follows from this response.
                    if (it.value.size > 0) {
                        populateSpinners(it.value)
                    }
                    // Called after each Success and each Failure, once the result has been
                    // handled.
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e(
                        "DDL_Data_ERROR",
                        "" + it.errorMessage
                    )
                    (requireActivity() as HomeActivity).handleError(it, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Fills the feedback spinner from a fresh response, finds the Interested and Promised-to-come
     * ids, then writes the group's cache with today's date and moves the start-up chain one step
     * on.
     */
    private fun populateSpinners(spinnerArray: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(spinnerArray)
        for (i in spinnerArray.indices) {
            // Exact, case-sensitive match: "interested" would not set interestedID.
            if (spinnerArray[i].LIST_VALUE.equals("Interested", ignoreCase = false)) {
                interestedID = spinnerArray[i].VALUE_ID.toString()
            } else if (spinnerArray[i].LIST_VALUE.equals(
                    "Promised to come",
                    ignoreCase = false
                )
            ) {
                ptcID = spinnerArray[i].VALUE_ID.toString()
            }
        }
        val adapter = SpinnerAdapter(requireActivity(), spinnerValuesList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        // Choosing any entry enables Save. Interested and Promised-to-come show the contact
        // fields, and only Promised-to-come also shows the date field that saveClick then
        // requires.
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                if (feedbackReasonId == interestedID || feedbackReasonId == ptcID) {
                    viewBindingFeedbackDialogFB.rlInterestedLayout.visibility = View.VISIBLE
                } else {
                    viewBindingFeedbackDialogFB.rlInterestedLayout.visibility = View.GONE
                }
                if (feedbackReasonId == ptcID) {
                    viewBindingFeedbackDialogFB.dateLayout.visibility = View.VISIBLE
                } else {
                    viewBindingFeedbackDialogFB.dateLayout.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // The cache date is written together with the JSON list, so the date checks in
        // getSpinnerValues and loadSpinnerValues treat this group as current for the rest of the
        // day.
        lifecycleScope.launch {
            when (groupId) {
                "23" -> {  //For Gettings Spinner values for Branch Manager.
                    val gson = Gson()
                    val jsonBMSpinnerList: String = gson.toJson(spinnerArray)
                    preferences.saveBmSpinnerDate(getCurrentDate().toString())
                    preferences.saveBmSpinnerValues(jsonBMSpinnerList)
                    getFocusWinbackLeadsList()
                }
                "20" -> { //For Gettings C2C Master values.
                    val gson = Gson()
                    val jsonStringFocusWB: String = gson.toJson(spinnerArray)
                    preferences.saveFocusWinbackSpinnerValues(jsonStringFocusWB)
                    preferences.saveFocusWinbackDate(getCurrentDate().toString())
                    // After group 20 is stored, the chain fetches group 12 unless its cache is
                    // already from today; either branch ends in getFocusWinbackLeadsList.
                    val date = preferences.callLessThan30SecDate.first()
                    if (date == getCurrentDate()) {
                        getFocusWinbackLeadsList()
                    } else {
                        getDDLValues()
                    }
                }
                "12" -> {
                    val gson = Gson()
                    val jsonString: String = gson.toJson(spinnerArray)
                    preferences.saveCallLessThan30SecSpinnerValues(jsonString)
                    preferences.saveCallLessThan30SecDate(getCurrentDate().toString())
                    getFocusWinbackLeadsList()
                }
            }
        }
    }

    //Get Customers List
    internal fun getFocusWinbackLeadsList(){
        // Requests customers for the stored user and the lead type read in onViewCreated; the
        // result arrives in getFocusWinbackCustomersResponseHandler.
        if (isInternetAvailable(requireActivity())) {
            focWinViewModel.getFocusWinbackCustomers(
                userId,
                "4.6",
                leadType.toString(),
                API_FOCUS_WINBACK_LIST,
                token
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

    private fun getFocusWinbackCustomersResponseHandler() {
        focWinViewModel.getFocusWinbackCustomersResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        requireContext()
                            .let { ctx -> muthootloader.show(ctx) }
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    // A non-empty result replaces the list and the adapter; an empty result or a
                    // failure hides the list and shows the no-data text instead.
                    if (it.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        customerList.clear()
                        customerList = it.value
                        populateRecyclerView(it.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    focWinViewModel.resetFocusWinbackCustomersResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e(
                        "Customers_ERROR",
                        "" + it.errorMessage
                    )
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    focWinViewModel.resetFocusWinbackCustomersResponseHandler()
                }
                else -> {}
            }
        }
    }

    private fun populateRecyclerView(customerArray: ArrayList<FocusedWinbackCustomerListResponse>) {
        // A new adapter is built on each load with this fragment as its CommonInterface, so
        // reloading after a save rebuilds every card.
        adapter = FocusedWinbackCustomersAdapter(customerArray, this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Fills the card's nested loanRecyclerView with one row built from the three loan values. A
     * null value reaches the row as the text "null", since toString on a null String? gives that.
     */
    override fun expandC2CInactiveLoanDetails(
        position: Int,
        loanAmount: String?,
        loanDate: String?,
        lastLoanTransactionDate: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        val winBackLoanDetails = ArrayList<WinBackLoanDetails>()
        winBackLoanDetails.add(WinBackLoanDetails(loanAmount.toString(),loanDate.toString(),lastLoanTransactionDate.toString()))
        val mLayoutManager = LinearLayoutManager(requireActivity())
        viewBinding.loanRecyclerView.layoutManager = mLayoutManager
        viewBinding.loanRecyclerView.itemAnimator = DefaultItemAnimator()
        val adapter = WinBackLoanDetailsAdapter(winBackLoanDetails)
        viewBinding.loanRecyclerView.adapter = adapter
        viewBinding.loanRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the card's last follow-up as one row in the same loanRecyclerView used for loan
     * details, so whichever of the two expand actions ran last owns that list.
     */
    override fun expandC2CFollowup(
        position: Int?,
        calledOn: String?,
        calledBy: String?,
        feedback: String?,
        feedbackStatus: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        // pos1 is -1 when calledOn is exactly "N/A" and 0 otherwise, including when calledOn is
        // null.
        val pos1 = if(calledOn.equals("N/A", ignoreCase = false)) -1 else 0
        val mWinBackPrevFolloArray = ArrayList<PreviousFeedbackModel>()
        // A null calledOn gives an empty date; any other value goes through reFormatDateAndTime
        // with mode 2.
        mWinBackPrevFolloArray.add(
            PreviousFeedbackModel(
                pos1,
                "",
                feedback,
                if (calledOn != null) reFormatDateAndTime(calledOn.toString(),"",2) else "",
                calledBy,
                "",
                feedbackStatus
            )
        )
        val mLayoutManager = LinearLayoutManager(requireActivity())
        viewBinding.loanRecyclerView.layoutManager = mLayoutManager
        viewBinding.loanRecyclerView.itemAnimator = DefaultItemAnimator()
        val adapter = PrevFollowUpAdapter(mWinBackPrevFolloArray)
        viewBinding.loanRecyclerView.adapter = adapter
        viewBinding.loanRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Stores the customer, number, DID and region in fields that later call-state handling and the
     * saves rely on, and only dials once phone-state permission is granted and the mobile number
     * is exactly 10 characters. A 12-character number gets the invalid-number toast, and the sheet
     * is not prefilled.
     */
    override fun makeFocusCustomerCall(dataHashMap: HashMap<*, *>) {
        @Suppress("UNCHECKED_CAST") val dataHashMap = dataHashMap as HashMap<String, String> // FocusedWinbackCustomersAdapter sends text values
        callMobileNo = dataHashMap["MOBILE"]
        callTopUpCustomerId = dataHashMap["TOPUP_CUSTID"]
        didNumber = dataHashMap["DID_NUMBER"]
        val firstName = dataHashMap["FIRST_NAME"]
        val lastName = dataHashMap["LAST_NAME"]
        val email = dataHashMap["EMAIL"]
        val city = dataHashMap["CITY"]
        val pinCode = dataHashMap["PIN_CODE"]
        val extensionNumber = dataHashMap["EXTENSION_NUMBER"]
        val status = dataHashMap["STATUS"]
        CORPORATE = dataHashMap["CORPORATE"]
        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            if (callMobileNo!!.length != 10) {
                showToast(requireActivity().getString(R.string.invalid_mobile_num), requireContext())
            } else {
                bindDataToFeedbackDialog(firstName, lastName, email, city, pinCode, extensionNumber, status)
            }
        } else {
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * Prefills the sheet with the card's contact details and then dials either by SIM or through
     * the masking API, depending on the region's masking flag read from preferences.
     */
    private fun bindDataToFeedbackDialog(
        firstName: String?,
        lastName: String?,
        email: String?,
        city: String?,
        pinCode: String?,
        extensionNumber: String?,
        status: String?
    ) {
        // Only non-empty values are written, so a field the card leaves empty keeps whatever the
        // sheet already holds, which is empty after clearTextDialog.
        if (!TextUtils.isEmpty(firstName))
            viewBindingFeedbackDialogFB.edtFistName.setText(firstName)
        if (!TextUtils.isEmpty(lastName))
            viewBindingFeedbackDialogFB.edtLastName.setText(lastName)
        if (!TextUtils.isEmpty(email))
            viewBindingFeedbackDialogFB.edtEmailId.setText(email)
        if (!TextUtils.isEmpty(city))
            viewBindingFeedbackDialogFB.edtCity.setText(city)
        if (!TextUtils.isEmpty(pinCode))
            viewBindingFeedbackDialogFB.edtPincode.setText(pinCode)


        lifecycleScope.launch {
            var callMaskingEnabled: String? = ""
            // Only "South" and "North" read a flag; every other region keeps the empty value and
            // so takes the SIM path below.
            when (CORPORATE) {
                "South" -> callMaskingEnabled = preferences.isMaskingEnabledSouth.first()
                "North" -> callMaskingEnabled = preferences.isMaskingEnabledNorth.first()
                else -> print("nothing")
            }
            //Dialing Via IVR
            if (callMaskingEnabled != "1") {
                // Clearing the id makes the later feedback save send an empty masking reference
                // key for this SIM call.
                callMaskingId = ""
                if (status == "1") {
                    // With STATUS "1" the dial string is the DID, a comma pause, then the
                    // extension, for example "DID,ext"; otherwise the customer's mobile number is
                    // dialed directly.
                    initCallViaSim(requireActivity(), "$didNumber,$extensionNumber")
                } else {
                    initCallViaSim(requireActivity(), callMobileNo.toString())
                }
            } else { //Dialing Via Call Masking
                // Masked path: reads the API key and the user's own number, stamps the start time
                // now and zeroes the duration before asking the API to connect the two numbers.
                callMaskingApiKey = preferences.callMaskingApiKey.first()
                currentUserPhone = preferences.mobileNumber.first()
                // Start time set when the request goes out; callStatus later overwrites it with
                // the start time the status API reports.
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"
                callMasking(callMaskingApiKey.toString(), currentUserPhone.toString())
            }
        }

    }

    private fun callMasking(callMaskingApiKey: String, callerPhoneNumber: String) {
        if (isInternetAvailable(requireActivity())) {
            val mobileNo = callMobileNo
            // A new LiveData is observed for each call attempt, tied to the view lifecycle.
            homeActivityViewModel.makeCallMaskingResponse(
                callMaskingApiKey, API_MAKE_CALL, "json", callerPhoneNumber,
                mobileNo!!, "1"
            )
                .observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            muthootloader.dismiss()
                            val makeCallRes: MakeCallResponse? =
                                resource.data
                            if (makeCallRes != null) {
                                // The id is kept both in the field, which callStatus queries, and
                                // in preferences, which saveFocusWinFeedbackDetails reads back as
                                // the reference key.
                                callMaskingId = makeCallRes.data?.id.toString()
                                lifecycleScope.launch {
                                    preferences.saveCallMaskingId(callMaskingId)
                                }

                                // Starts the 20-second wait for the user's phone to ring and tells
                                // them to answer the incoming call.
                                checkCallingGIFTimer()
                                showLongToast(
                                    getString(R.string.answer_call_msg),
                                    requireContext()
                                )
                            }
                        }

                        Status.LOADING -> {
                            // Unlike the other handlers, this branch does not check or set
                            // isShowing.
                            muthootloader.show(requireContext())
                        }

                        Status.ERROR -> {
                            muthootloader.dismiss()
                            Log.e("Call_Masking_ERROR", "" + resource.message)
                            DialogHelper().showCustomAlert(
                                requireContext(),
                                "",
                                resource.message,
                                COMMON_ALERT
                            )
                        }

                        else -> {}
                    }
                }
        } else {
            showToast(
                getString(R.string.please_check_your_internet_connection),
                requireContext()
            )
        }
    }

    /**
     * Runs a 20000 ms countdown in 1000 ms steps, keeping the calling animation visible on each
     * tick. When no phone-state change cancels it first, the user is asked to Quit or Wait. Timer
     * and dialog are kept in DialogHelper's shared fields so the receiver in onAttach can stop
     * them.
     */
    private fun checkCallingGIFTimer() {
        DialogHelper.timer =
            object : CountDownTimer(20000, 1000) {
                override fun onTick(l: Long) {
                    homeActivityViewModel.setCallGifVisibility(true)
                }

                override fun onFinish() {
                    // Marks the dialog as showing so any phone-state broadcast that arrives while
                    // it is open dismisses it.
                    isDialogShowing = true
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(R.string.oops)
                    builder.setMessage(R.string.cancel_call_msg)
                    // Quit only hides the animation; the stored customer and masking id are left
                    // as they are.
                    builder.setPositiveButton("Quit") { dialog, id ->
                        run {
                            isDialogShowing = false
                            homeActivityViewModel.setCallGifVisibility(false)
                        }
                    }
                    builder.setNegativeButton("Wait") { dialog, id ->
                        run {
                            isDialogShowing = false
                            // Wait restarts the same timer object for another 20 seconds.
                            DialogHelper.timer.start()
                            homeActivityViewModel.isTimerStarted = true
                        }
                    }
                    // Stored in DialogHelper so the receiver, which only sees that field, can
                    // dismiss it.
                    DialogHelper.alertDialog = builder.create()
                    DialogHelper.alertDialog.setCancelable(false)
                    DialogHelper.alertDialog.show()
                }
            }
        DialogHelper.timer.start()
        homeActivityViewModel.isTimerStarted = true
    }

    /**
     * Listens for TelephonyManager phone-state broadcasts for as long as the fragment is attached,
     * which covers calls started by either dialing path.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val filter = IntentFilter()
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any state change means the phone reacted, so the wait dialog and timer are
                // stopped before the state itself is handled.
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }
                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }
                val stateStr : String? = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // RINGING only flags an incoming call, OFFHOOK records the outgoing start, and
                // IDLE hides the animation and hands over to handleOnReceive in a coroutine.
                if (stateStr == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else  if (stateStr == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (stateStr == TelephonyManager.EXTRA_STATE_IDLE) {
                    homeActivityViewModel.setCallGifVisibility(false)
                    lifecycleScope.launch {
                        // Decides by the region flag the call was placed with (HandleOnReceive.kt).
                        handleOnReceive()
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, filter)
    }

    /**
     * Stops a running wait timer so it cannot fire once the fragment is gone, then removes the
     * receiver that onAttach registered.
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
     * Records the start of an outgoing SIM-path call; nothing is recorded while the sheet is open,
     * during an incoming call, or when no customer is pending.
     */
    private fun extraStateOffHook() {
        if (!isBottomSheetOpen) {
            if (!isIncomingCall) {
                if (callTopUpCustomerId != "") {
                    // Start time as text for the feedback request, plus milliseconds for the
                    // duration computed at idle.
                    callStartTimeForApi = SimpleDateFormat(
                        yyyy_MM_dd_HH_mm_ss,
                        Locale.getDefault()
                    ).format(
                        Calendar.getInstance().time
                    )
                    startTime =
                        Calendar.getInstance().timeInMillis
                }
            }
        }
    }

    /**
     * Call-end handling. With masking "1" the duration comes from the status API after a 3000 ms
     * delay on the main thread. Otherwise the local off-hook-to-idle time is used, under the same
     * three guards as extraStateOffHook.
     */
    internal fun extraStateIdle(callMaskingEnabled: String?) {
        if (callMaskingEnabled == "1") {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                callStatus()
            }, 3000)
        } else {
            if (!isBottomSheetOpen) {
                if (!isIncomingCall) {
                    if (callTopUpCustomerId != "") {
                        callEndTimeForApi = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        ).format(Calendar.getInstance().time)
                        endTime =
                            Calendar.getInstance().timeInMillis
                        // Worked example: off-hook at 10:00:00.000 and idle at 10:01:05.400 give
                        // 65400 ms, truncated to 65 s, so "65" is stored and the sheet opens with
                        // 65.
                        val differenceInMillis: Long = endTime - startTime
                        val callDuration =
                            Math.abs(TimeUnit.MILLISECONDS.toSeconds(differenceInMillis))
                        // The stored value is capped at "3600" for 4000 s, but openBottomSheet
                        // still receives the uncapped 4000, which only matters for the under-30
                        // test.
                        if (callDuration >= 3600) {
                            callDurationForApi = "3600"
                        } else if (callDuration < 3600) {
                            callDurationForApi = callDuration.toString()
                        }
                        // Calls shorter than one second truncate to 0 and open no sheet, so the
                        // customer stays pending.
                        if (callDuration > 0) {
                            openBottomSheet(callDuration)
                        }
                    }
                }
            }
        }
    }

    //CheckCall Status
    private fun callStatus() {
        // Asks the masking API for the state of the call in callMaskingId. An empty result opens
        // the sheet with 0 seconds; otherwise the first record's start, end and billed seconds
        // become the values sent with the feedback.
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey.toString(),
                API_CALL_STATUS,
                callMaskingId, "json"
            ).observe(this) { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        isShowing = false
                        val callStatusRes = response.data
                        // With no records, the times stay as set when the call was placed and the
                        // duration stays "0", so the sheet loads the under-30-seconds list.
                        if (callStatusRes != null && callStatusRes.data != null && callStatusRes.data!!.size == 0) {
                            openBottomSheet(0)
                            return@observe
                        }
                        val res = response.data
                        if (res != null) {
                            Log.w(
                                "Call_Status_Response",
                                "" + res.data?.get(0)?.startTime
                            )
                            // Only the first record is read; a null time becomes the text "null".
                            callStartTimeForApi = res.data?.get(0)?.startTime.toString()
                            callEndTimeForApi = res.data?.get(0)?.endTime.toString()
                            // billSec must be numeric text, or toLong throws. A missing one is taken as 0.
                            callDurationForApi = res.data?.get(0)?.billSec?.toString() ?: "0"
                            // The billed seconds both go into the request and choose the spinner
                            // list, for example "45" selects the 30-seconds-or-more list.
                            openBottomSheet(callDurationForApi.toLong())
                        }
                    }

                    Status.LOADING -> {
                        // Same loader guard as the observers registered in onViewCreated.
                        if (isShowing == false) {
                            muthootloader.show(requireContext())
                        }
                        isShowing = true
                    }

                    Status.ERROR -> {
                        muthootloader.dismiss()
                        isShowing = false
                        Log.e(
                            "Call_Status_ERROR",
                            "" + response.message
                        )
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            requireContext().getString(R.string.failed_title),
                            response.message,
                            COMMON_ALERT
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
                COMMON_ALERT
            )
        }
    }

    /**
     * Opens the feedback sheet for the pending customer. It sets isBottomSheetOpen so the next
     * calls are not timed, prepares the date picker and loads the spinner list for the given
     * duration. Without a pending customer only an error toast appears.
     */
    private fun openBottomSheet(duration: Long) {
        if (activity != null) {
            if (callTopUpCustomerId != "") {
                isBottomSheetOpen = true
                datePicker()
                loadSpinnerValues(duration)
                // Listeners are reassigned on each open. Closing without saving drops the pending
                // customer and its times but leaves callDurationForApi and callMaskingId, which
                // the next call overwrites.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    enableBottomSheet()
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    clearTextDialog()
                    callTopUpCustomerId = ""
                    startTime = 0
                    endTime = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                }
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    saveClick()
                }
                // Not cancelable, so only Close or a successful save removes the sheet.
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
     * Chooses the spinner list for the sheet: role "2" uses the group 23 cache when it is dated
     * today and fetches the group 23 list otherwise. Any other role picks by duration in
     * setSpinnerValueForRollIdNotEqual.
     */
    private fun loadSpinnerValues(seconds: Long) {
        lifecycleScope.launch {
            if (cbcRoleID != "2") {
                setSpinnerValueForRollIdNotEqual(seconds)
            } else {

                preferences.bmSpinnerDate.first().let {
                    // A stale or missing date refetches the list; populateSpinners then also fills
                    // the spinner and reloads the customer list.
                    if(it == null || it != getCurrentDate()){
                        //Get the Spinner Values From API and Put it in SharedPref.
                        getBranchManagerDDLValues()
                    } else {
                        val gson = Gson()
                        val json: String? = preferences.bmSpinnerValues.first()
                        // The cached JSON is turned back into the list with a TypeToken, since
                        // Gson needs the generic element type at runtime.
                        val spinnerArray: ArrayList<GetDDLValuesResponse> = gson.fromJson(json, object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type)
                        setSpinnerFromSharedPref(spinnerArray)
                    }
                }
            }
        }
    }

    /**
     * Durations under 30 seconds use the group 12 cache and all others the group 20 cache: 29
     * selects the first and 30 the second. Neither cache date is checked here.
     */
    private fun setSpinnerValueForRollIdNotEqual(seconds: Long) {
        lifecycleScope.launch {
            val json: String? = if (seconds < 30) {
                preferences.callLessThan30SecSpinnerValue.first()
            } else {
                preferences.focusWinbackSpinnerValues.first()
            }
            val spinnerArray: ArrayList<GetDDLValuesResponse> =
                Gson().fromJson(json, object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type)
            setSpinnerFromSharedPref(spinnerArray)
        }
    }

    //For Spinner values.
    internal fun setSpinnerFromSharedPref(spinnerArray: ArrayList<GetDDLValuesResponse>) {
        // Same spinner setup as populateSpinners, but it writes no cache and requests nothing
        // afterwards.
        spinnerValuesList.clear()
        spinnerValuesList.addAll(spinnerArray)
        for (i in spinnerArray.indices) {
            if (spinnerArray[i].LIST_VALUE.equals("Interested", ignoreCase = false)) {
                interestedID = spinnerArray[i].VALUE_ID.toString()
            } else if (spinnerArray[i].LIST_VALUE.equals(
                    "Promised to come",
                    ignoreCase = false
                )
            ) {
                ptcID = spinnerArray[i].VALUE_ID.toString()
            }
        }
        // The adapter and the selection lookup both use spinnerArray, while spinnerValuesList
        // holds a copy of the same items.
        val adapter = SpinnerAdapter(requireActivity(), spinnerArray)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                feedbackReasonId = spinnerArray[position].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                if (feedbackReasonId == interestedID || feedbackReasonId == ptcID) {
                    viewBindingFeedbackDialogFB.rlInterestedLayout.visibility = View.VISIBLE
                } else {
                    viewBindingFeedbackDialogFB.rlInterestedLayout.visibility = View.GONE
                }
                if (feedbackReasonId == ptcID) {
                    viewBindingFeedbackDialogFB.dateLayout.visibility = View.VISIBLE
                } else {
                    viewBindingFeedbackDialogFB.dateLayout.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Wires the date field to a picker that writes the chosen date to ptcDate and to the field.
     */
    private fun datePicker() {
        val calendar = Calendar.getInstance()
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                ptcDate =
                    getFormattedStringDateNew(year, month + 1, day).toString()
                viewBindingFeedbackDialogFB.edtDate.setText(ptcDate)
            }
        viewBindingFeedbackDialogFB.edtDate.setOnCLick {
            // The dialog is created on the first tap and reused afterwards, keeping its initial
            // date and minimum.
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(),
                    R.style.DatePickerTheme,
                    dateSetListener,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DATE]
                )
                // Past days are disabled; the minimum sits one second before now so today itself
                // can still be picked.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            if (!dpDialog!!.isShowing) {
                dpDialog!!.show()
            }
        }
    }

    /**
     * For Interested and Promised-to-come it checks the inputs in order and stops at the first
     * failure with a toast. Pincode "56001" fails with five characters, and digits are not
     * checked. Other reasons save with no checks. Before any request the sheet is locked.
     */
    private fun saveClick() {
        if (feedbackReasonId == interestedID || feedbackReasonId == ptcID) {
            etFirstName = viewBindingFeedbackDialogFB.edtFistName.text.toString().trim()
            etLastName = viewBindingFeedbackDialogFB.edtLastName.text.toString().trim()
            etEmailId = viewBindingFeedbackDialogFB.edtEmailId.text.toString().trim()
            etCity = viewBindingFeedbackDialogFB.edtCity.text.toString().trim()
            etPinCode = viewBindingFeedbackDialogFB.edtPincode.text.toString().trim()
            tvDate = viewBindingFeedbackDialogFB.edtDate.text.toString().trim()
            // The date is required only while its layout is visible, which happens only for
            // Promised-to-come.
            if (viewBindingFeedbackDialogFB.dateLayout.visibility == View.VISIBLE && tvDate.isEmpty()) {
                showToast(
                   "Please select date.",
                    requireActivity()
                )
            } else {
                if (etFirstName.isEmpty()){
                    showToast(
                        "First Name can't be empty.",
                        requireActivity()
                    )
                } else if (etLastName.isEmpty()){
                    showToast(
                        "Last Name can't be empty.",
                        requireActivity()
                    )
                } else if (etEmailId.isEmpty()){
                    showToast(
                        "Email can't be empty.",
                        requireActivity()
                    )
                } else if (!checkEmail(etEmailId)){
                    showToast(
                        "Enter a valid Email.",
                        requireActivity()
                    )
                } else if (etCity.isEmpty()){
                    showToast(
                        "City can't be empty.",
                        requireActivity()
                    )
                } else if (etPinCode.isEmpty()){
                    showToast(
                        "Pincode can't be empty.",
                        requireActivity()
                    )
                } else if (etPinCode.length != 6){
                    showToast(
                        "Enter a valid Pincode.",
                        requireActivity()
                    )
                } else {
                    // Locking the sheet before the request blocks a second Save or Close until a
                    // handler calls enableBottomSheet.
                    disableBottomSheet()
                    saveCallFeedbackApi()
                }
            }
        } else {
            disableBottomSheet()
            saveCallFeedbackApi()
        }
    }

    /**
     * Single entry point for the feedback save; both branches of saveClick go through here.
     */
    private fun saveCallFeedbackApi() {
        saveFocusWinFeedbackDetails()
    }

    /**
     * Builds the feedback request from the stored call state and the chosen reason; the result
     * arrives in getFocusWinFeedbackDetailsResponseHandler.
     */
    private fun saveFocusWinFeedbackDetails() {
        lifecycleScope.launch {
            var referenceKey = ""
            // The reference key is sent only for a masked call (a SIM call clears the id). It is
            // the id stored after the masked call was accepted.
            if (callMaskingId != "") {
                referenceKey = preferences.callMaskingId.first().toString()
            }
            // Only the Promised-to-come reason sends a date, reformatted with mode 5; every other
            // reason sends an empty PTCDate.
            val reformattedPTCDate = if (feedbackReasonId == ptcID) reFormatDateAndTime(ptcDate,"",5).toString() else ""
            val map = HashMap<String, String>()
            map["AllocationType"] = "6"
            map["CallDuration"] = callDurationForApi
            // When no end time was recorded, the current time is sent instead.
            map["CallEndTime"] = if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi
            map["CallStartTime"] = callStartTimeForApi
            map["CalledBy"] = userId
            // CalledOn is today's date in yyyy-MM-dd, whenever the call itself took place.
            map["CalledOn"] = getCurrentDate(yyyy_MM_dd)
            map["FeedbackRemarks"] = ""
            map["FeedbackStatus"] = feedbackReasonId
            map["PTCDate"] = reformattedPTCDate
            map["TopupCustId"] = callTopUpCustomerId.toString()
            map["CallMaskingReferenceKey"] = referenceKey.toString()
            focWinViewModel.getFocusWinbackSaveFeedbackSaveDetails(map)
        }

    }

    /**
     * Handles the first save: a positive Value either completes the save or starts the CRM step, a
     * non-positive Value shows a failure alert, and a Failure goes to HomeActivity.handleError.
     * Both the non-positive and the Failure cases unlock the sheet for another try.
     */
    private fun getFocusWinFeedbackDetailsResponseHandler() {
        focWinViewModel.getFocusWinbackSaveFeedbackDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        requireContext()
                            .let { ctx -> muthootloader.show(ctx) }
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if (it.value.size > 0) {
                        val inserted = it.value[0].Value
                        Log.w("Feedback_Response", inserted.toString())
                        // The first entry's Value is parsed as a number; "0" or a negative value
                        // counts as not saved.
                        if (inserted!!.toLong() > 0) {
                            onSaveFeedbackSuccess()
                        } else {
                            DialogHelper().showCustomAlert(
                                requireActivity(),
                                "",
                                getString(R.string.failed),
                                COMMON_ALERT
                            )
                            enableBottomSheet()
                        }
                    }
                    focWinViewModel.resetFocusWinbackSaveFeedbackDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e(
                        "Feedback_ERROR",
                        "" + it.errorMessage
                    )
                    (requireActivity() as HomeActivity).handleError(it, true)
                    focWinViewModel.resetFocusWinbackSaveFeedbackDetailsResponseHandler()
                    enableBottomSheet()
                }
                else -> {}
            }
        }

    }

    /**
     * Interested and Promised-to-come continue to the CRM save and keep the sheet open. Any other
     * reason finishes here: it closes the sheet, and once OK is tapped it clears the call state
     * and inputs and reloads the customer list.
     */
    private fun onSaveFeedbackSuccess() {
        if (feedbackReasonId == interestedID || feedbackReasonId == ptcID) {
            saveFeedbackToCRM()
        } else {
            bottomSheetDialogFB.dismiss()
            isBottomSheetOpen = false
            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
            DialogHelper().showCustomAlertWith(
                requireActivity(),
                requireActivity().getString(R.string.empty_title),
                requireActivity().getString(R.string.feedback_save),
                COMMON_ALERT_OK,
                object : DialogInterface {
                    override fun okClick() {
                        // The reset waits for OK, so callTopUpCustomerId stays set until the user
                        // confirms.
                        callTopUpCustomerId = ""
                        startTime = 0
                        endTime = 0
                        callStartTimeForApi = ""
                        callEndTimeForApi = ""
                        callDurationForApi = "0"
                        clearTextDialog()
                        enableBottomSheet()
                        getFocusWinbackLeadsList()
                    }
                })
        }
    }

    /**
     * Second save step, reached only after the feedback save returned a positive Value for the
     * Interested or Promised-to-come reason.
     */
    private fun saveFeedbackToCRM() {
        if (isInternetAvailable(requireActivity())) {
            // Uses the values captured by saveClick, not the current text. Offline, only a toast
            // is shown and the sheet is re-enabled.
            val mObj = HashMap<String, String>()
            mObj["AllocatedUserID"] = userId
            mObj["CampaignID"] = "6"
            mObj["City"] = etCity
            mObj["CreatedBy"] = userId
            mObj["EmailID"] = etEmailId
            mObj["FirstName"] = etFirstName
            mObj["LastName"] = etLastName
            mObj["LoanType"] = leadType.toString()
            mObj["MobileNumber"] = callMobileNo.toString()
            mObj["Pincode"] = etPinCode
            mObj["TopUpCustomerID"] = callTopUpCustomerId.toString()
            focWinViewModel.getWinBackCRMSaveDetails(mObj)
        } else {
            showToast(
                getString(R.string.please_check_your_internet_connection),
                requireContext()
            )
            enableBottomSheet()
        }
    }

    /**
     * Handles the CRM save in the same pattern as the feedback save: a positive Value closes the
     * sheet and, after OK, clears the call state and reloads the list; otherwise the sheet is
     * unlocked.
     */
    private fun resetWinBackCRMSaveDetailsResponseHandler() {
        focWinViewModel.getWinBackCRMSaveDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        requireContext()
                            .let { ctx -> muthootloader.show(ctx) }
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if (it.value.size > 0) {
                        val inserted = it.value[0].Value
                        Log.w("CRMFeedback_Response", inserted.toString())
                        // Only here does an Interested or Promised-to-come call finish; the
                        // feedback row is already saved even if this step fails.
                        if (inserted!!.toLong() > 0) {
                            bottomSheetDialogFB.dismiss()
                            isBottomSheetOpen = false
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                            DialogHelper().showCustomAlertWith(
                                requireActivity(),
                                "",
                                getString(R.string.feedback_save),
                                COMMON_ALERT_OK,
                                object : DialogInterface {
                                    override fun okClick() {
                                        callTopUpCustomerId = ""
                                        startTime = 0
                                        endTime = 0
                                        callStartTimeForApi = ""
                                        callEndTimeForApi = ""
                                        callDurationForApi = "0"
                                        clearTextDialog()
                                        enableBottomSheet()
                                        getFocusWinbackLeadsList()
                                    }
                                }
                            )
                        } else {
                            // The sheet stays open and unlocked, so pressing Save again repeats
                            // both requests, the feedback save and then this one.
                            DialogHelper().showCustomAlert(
                                requireActivity(),
                                "",
                                getString(R.string.failed),
                                COMMON_ALERT_OK
                            )
                            enableBottomSheet()
                        }
                    }
                    focWinViewModel.resetWinBackCRMSaveDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e(
                        "CRMFeedback_ERROR",
                        "" + it.errorMessage
                    )
                    (requireActivity() as HomeActivity).handleError(it, false)
                    focWinViewModel.resetWinBackCRMSaveDetailsResponseHandler()
                    enableBottomSheet()
                }
                else -> {}
            }
        }
    }

    /**
     * Empties the sheet's inputs and selects the first spinner entry; ptcDate and the snapshot
     * fields keep their values until the next pick or save.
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
     * The adapter's per-card feedback action is answered only with a not-available alert; its
     * arguments are ignored.
     */
    override fun cardViewFeedbackSave(pos: Int?, customerId: String?, name: String?, mob: String?) {
        DialogHelper().showCustomAlert(
            requireContext(),
            getString(R.string.empty_title),
            getString(R.string.facility_not_available),
            COMMON_ALERT
        )
    }

    /**
     * Locks every input and both buttons and shows the progress bar while a save request is
     * running.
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
     * Reverses disableBottomSheet. The handlers call it after a failure, after the CRM step fails
     * offline, and once a successful save has been confirmed.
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
