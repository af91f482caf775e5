/*
 * Lists the customers of one surgical-strike bucket, places calls to them and records feedback
 * after each call. On creation it reads session values, makes sure today's feedback option lists
 * are cached (fetching any stale one), then requests the customer list, with every server reply
 * handled by a LiveData observer. A call goes out through the SIM or a call-masking API, and a
 * PHONE_STATE receiver times it and opens the feedback sheet when it ends. Saving posts the
 * feedback and, for the takeover-interest option, also saves a CRM lead and moves to lead
 * creation. Shared fields such as groupId, newPosition and the call times link these steps, so
 * requests are meant to run one at a time.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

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
import android.text.InputFilter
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
import com.mibetia.android.clicktocall.data.adapters.SurgicalStrikeCustomersAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.model.PreviousFeedbackModel
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.SurgicalCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.SurgicalLoanDetailsResponse
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FocusLeadsBottomsheetBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.checkEmail
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.currentDate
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
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SurgicalStrikeCustomerListing : Hilt_SurgicalStrikeCustomerListing<FragmentC2cCustomerlistBinding, SurgicalStrikeViewModel>(
    FragmentC2cCustomerlistBinding::inflate
), CommonInterface {

    /**
     * Source of the session values, the masking flags and the per-day option-list caches; every
     * read takes the first value of a Flow.
     */
    @Inject lateinit var preferences: UserPreferences
    /**
     * Two loaders are in use: this one for the list, loan-detail and option-list requests, the
     * Loader below for call status and feedback saves; both are guarded by the same isShowing
     * flag.
     */
    @Inject lateinit var loader: CustomProgressDialog
    @Inject lateinit var muthootLoader: Loader
    /**
     * These view models are scoped to the host activity, so their state is shared with other
     * fragments of that activity and outlives this fragment's view; moveToLeadUpdate relies on
     * that to pass data to the next screen.
     */
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val surgicalStrikeViewModel: SurgicalStrikeViewModel by activityViewModels()
    private val focWinViewModel: FocusWinbackViewModel by activityViewModels()
    /**
     * The feedback sheet and its binding are built once per view in onViewCreated and reused for
     * every call, which is why the close and success paths reset the call fields by hand.
     */
    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    private lateinit var viewBindingFeedbackDialogFB: FocusLeadsBottomsheetBinding
    private var adapter: SurgicalStrikeCustomersAdapter? = null
    /**
     * Row index of the customer whose loan details were last requested; the loan-details handler
     * indexes customerList with it when the reply arrives.
     */
    private var newPosition: Int? = -1
    /**
     * Shared by all response handlers so a run of Loading states shows at most one loader; each
     * Success or Failure branch sets it back to false.
     */
    private var isShowing: Boolean? = false
    /**
     * Group of the last option-list request. A single response handler serves all three groups and
     * branches on this value in populateSpinners, so only one such request should be pending at a
     * time.
     */
    private var groupId = ""
    private var leadType = ""
    private var menuBucketId = ""
    private var menuBucketName = ""

    //SharedPref
    private var sessionJob: Job? = null
    /**
     * Filled asynchronously by getSessionData and empty until that job finishes; getSpinnerValues
     * joins the job before it reads them.
     */
    private var token = ""
    private var userId = ""
    private var cbsRoleId = ""

    /**
     * VALUE_ID of the option whose LIST_VALUE is exactly "Interested in takeover". Choosing it
     * shows the extra lead fields and sends saving through the CRM step; it keeps its previous
     * value when a loaded list has no such entry.
     */
    private var interestedID = ""

    /**
     * Region of the customer being called, taken from the adapter's map; only "South" and "North"
     * select a masking flag.
     */
    private var CORPORATE : String? = ""

    //Call Variable
    private var callMobileNo: String? = ""
    /**
     * Id of the customer being called. A non-empty value marks a call whose end should open the
     * feedback sheet, and it is set back to "" once feedback is done or the sheet is closed.
     */
    private var callTopUpCustomerId: String? = ""
    private var callMaskingApiKey = ""
    private var currentUserPhone = ""
    private var callMaskingId = ""
    /**
     * Set once the wait dialog is created, telling the phone-state receiver to dismiss
     * DialogHelper.alertDialog on the next broadcast.
     */
    private var isDialogShowing: Boolean = false
    /**
     * Wall-clock milliseconds taken at off-hook and at idle in the SIM call flow; their difference
     * gives the call duration.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Set on RINGING so that the OFFHOOK and IDLE of an incoming call skip timing and the SIM-flow
     * feedback sheet; cleared when the phone goes idle.
     */
    private var isIncomingCall: Boolean = false
    /**
     * While true, phone-state changes neither restart timing nor open another sheet.
     */
    private var isBottomSheetOpen: Boolean = false

    /**
     * Holds the list object last handed to the adapter, so editing one of its items and notifying
     * the adapter updates that row.
     */
    private var customerList = arrayListOf<SurgicalCustomerListResponse>()
    private var loanDetailsList = arrayListOf<SurgicalLoanDetailsResponse>()

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    /**
     * Values sent with the feedback. In the masking flow they come from the call-status reply, in
     * the SIM flow from the phone-state timestamps; the duration is a count of seconds as text,
     * capped at "3600".
     */
    private var callStartTimeForApi = ""
    private var callEndTimeForApi = ""
    private var callDurationForApi = "0"
    /**
     * Items behind the feedback spinner; the listener set in populateSpinners reads selections
     * from this list.
     */
    private var spinnerValuesList = arrayListOf<GetDDLValuesResponse>()
    /**
     * VALUE_ID of the current spinner choice, sent as FeedbackStatus and compared with
     * interestedID.
     */
    private var feedbackReasonId = ""

    //Feedback Variable
    private var etFirstName = ""
    /**
     * Trimmed form values captured by saveClick; they outlive the sheet and feed saveFeedbackToCRM
     * and moveToLeadUpdate.
     */
    private var etLastName = ""
    private var etEmailId = ""
    private var etCity = ""
    private var etPinCode = ""
    private var tvDate = ""

    /**
     * Order matters: the session job is launched before getSpinnerValues joins it, the sheet
     * binding must exist before setInputFilters touches its fields, and the observers are
     * registered before the first request goes out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getSessionData()
        // The view model's lead type, bucket id and bucket name must be set before navigating
        // here; each !! throws a NullPointerException otherwise.
        leadType = surgicalStrikeViewModel.surgicalLeadType!!
        menuBucketId = surgicalStrikeViewModel.menuBucketID!!
        menuBucketName = surgicalStrikeViewModel.menuBucketName!!
        homeActivityViewModel.name = menuBucketName

        //Feedback Dialog
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = FocusLeadsBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)

        setInputFilters()
        initRecyclerView()
        responseHandler()
        getSpinnerValues()

    }

    /**
     * Registers the five observers against viewLifecycleOwner, so they stop when the view is
     * destroyed and are added again when it is rebuilt.
     */
    private fun responseHandler() {
        getBranchManagerSpinnerDDLResponseHandler()
        getSurgicalStrikeCustomersResponseHandler()
        getSurgicalLoanDetailsResponseHandler()
        getFocusWinFeedbackDetailsResponseHandler()
        resetWinBackCRMSaveDetailsResponseHandler()
    }

    /**
     * Reads the three values one after another in one coroutine; each !! throws if the stored
     * value is null.
     */
    private fun getSessionData() {
        sessionJob = lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            cbsRoleId = preferences.cbsRoleId.first()!!
        }
    }

    /**
     * Appends AllCaps to each field's existing filters instead of replacing them. Example: a field
     * that has one length filter gets an array of size 2, [length filter, AllCaps], so both still
     * apply.
     */
    private fun setInputFilters() {
        val inputFilter = viewBindingFeedbackDialogFB.edtFistName.filters
        val newFilter: Array<InputFilter?> = arrayOfNulls(inputFilter.size + 1)
        System.arraycopy(inputFilter, 0, newFilter, 0, inputFilter.size)
        newFilter[inputFilter.size] = InputFilter.AllCaps()
        viewBindingFeedbackDialogFB.edtFistName.filters = newFilter

        val inputFilter2 = viewBindingFeedbackDialogFB.edtLastName.filters
        val newFilter2: Array<InputFilter?> = arrayOfNulls(inputFilter2.size + 1)
        System.arraycopy(inputFilter2, 0, newFilter2, 0, inputFilter2.size)
        newFilter2[inputFilter2.size] = InputFilter.AllCaps()
        viewBindingFeedbackDialogFB.edtLastName.filters = newFilter2

        val inputFilter3 = viewBindingFeedbackDialogFB.edtCity.filters
        val newFilter3: Array<InputFilter?> = arrayOfNulls(inputFilter3.size + 1)
        System.arraycopy(inputFilter3, 0, newFilter3, 0, inputFilter3.size)
        newFilter3[inputFilter3.size] = InputFilter.AllCaps()
        viewBindingFeedbackDialogFB.edtCity.filters = newFilter3

    }

    /**
     * Only the layout manager and animator are set here; the adapter is attached later by
     * populateRecyclerView once the list arrives.
     */
    private fun initRecyclerView() {
        binding.customerlistingRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Startup chain that makes sure today's option lists are cached before the customer list
     * loads. For roles other than "2", a stale group 24 cache is fetched first and its handler
     * then checks group 12; a fresh one goes straight to the group 12 check. Role "2" checks only
     * the group 23 cache. Every path ends in getSurgicalStrikeCustomers, directly or through
     * populateSpinners.
     */
    private fun getSpinnerValues() {
        lifecycleScope.launch {
            // Waits for getSessionData so cbsRoleId and token hold the stored values and not the
            // empty defaults.
            sessionJob?.join()
            if (cbsRoleId != "2") {
                val spinnerDate = preferences.surgicalDate.first()
                if (spinnerDate == getCurrentDate()) {
                    checkSpinnerValuesForCallLessThan30IsAvailable()
                } else {
                    getC2CMasterValues()
                }
            } else {
                val bmSpinnerDate = preferences.bmSpinnerDate.first()
                if (bmSpinnerDate == getCurrentDate()) {
                    getSurgicalStrikeCustomers()
                } else {
                    getBranchManagerDDLValues()
                }
            }
        }
    }

    /**
     * Second half of the chain for non-"2" roles: the list loads directly when the group 12 cache
     * is from today, otherwise group 12 is fetched and its handler then loads the list.
     */
    private fun checkSpinnerValuesForCallLessThan30IsAvailable() {
        lifecycleScope.launch {
            val spinnerDate = preferences.callLessThan30SecDate.first()
            if (spinnerDate == getCurrentDate()) {
                getSurgicalStrikeCustomers()
            } else {
                getDDLValues()
            }
        }
    }

    /**
     * Each of the three fetchers sets groupId before its request, because the shared response
     * handler reads it to decide where to cache the result.
     */
    private fun getBranchManagerDDLValues(){
        if(requireActivity().isInternetAvailable()){
            groupId = "23"
            topUpViewModel.getDDLDataDetails(AppConstantsC2C.API_SPINNER_LIST_VALUE,
                token, groupId, "4.6")
        } else {
            DialogHelper().showCustomAlert(requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * Same request as getBranchManagerDDLValues with group 12; its result is cached as the list
     * for calls shorter than 30 seconds.
     */
    private fun getDDLValues(){
        if(requireActivity().isInternetAvailable()){
            groupId = "12"
            topUpViewModel.getDDLDataDetails(AppConstantsC2C.API_SPINNER_LIST_VALUE,
                token, groupId, "4.6")
        } else {
            DialogHelper().showCustomAlert(requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * Unlike the other two fetchers this uses the master-values endpoint. Without a connection
     * none of the three sends anything, so the startup chain stops at the alert.
     */
    private fun getC2CMasterValues(){
        if(requireActivity().isInternetAvailable()){
            groupId = "24"
            topUpViewModel.getDDLDataDetails(AppConstantsC2C.API_C2C_MASTER_VALUES,
                token, groupId, "4.6")
        } else {
            DialogHelper().showCustomAlert(requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * One observer for all three option-list requests. A Success with an empty list skips
     * populateSpinners, so nothing is cached and the chain to the customer list stops there.
     */
    private fun getBranchManagerSpinnerDDLResponseHandler(){
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    Log.w("DDL_Data_Response", "Size - "+ resource.value.size + " - GroupID : $groupId")
                    if (resource.value.size > 0) {
                        populateSpinners(resource.value)
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", resource.errorMessage.toString())
                    (requireActivity() as HomeActivity).handleError(resource, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Fills the sheet's spinner from a fresh server list, then caches it under groupId and
     * continues the startup chain. Every branch ends by requesting the customer list (group 24
     * possibly after a group 12 fetch), also when the fetch was started by loadSpinnerValues after
     * a call.
     */
    private fun populateSpinners(masterList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(masterList)

        // Matching is exact, case included; if several entries match, the last one wins.
        for (i in masterList.indices) {
            if (masterList[i].LIST_VALUE.equals("Interested in takeover", ignoreCase = false)) {
                interestedID = masterList[i].VALUE_ID.toString()
            }
        }

        val customSpinnerAdapter = SpinnerAdapter(requireActivity(), spinnerValuesList)
        customSpinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = customSpinnerAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // A selection enables Save and shows the lead fields only for the
                // takeover-interest option.
                if (position >= 0) {
                    feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()

                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true

                    if(feedbackReasonId == interestedID) {
                        //Show UI
                        viewBindingFeedbackDialogFB.rlInterestedLayout.visibility = View.VISIBLE
                    } else {
                        //Hide UI
                        viewBindingFeedbackDialogFB.rlInterestedLayout.visibility = View.GONE
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Stores the list as Gson JSON together with today's date; that date is what
        // getSpinnerValues and loadSpinnerValues compare to decide whether to fetch again.
        lifecycleScope.launch {
            when(groupId) {
                "23" -> {
                    val gson = Gson()
                    val spinnerData = gson.toJson(spinnerValuesList)
                    preferences.saveBmSpinnerDate(getCurrentDate().toString())
                    preferences.saveBmSpinnerValues(spinnerData)
                    getSurgicalStrikeCustomers()
                }
                "24" -> {
                    //Save the C2C Spinner values and Date locally
                    val gson = Gson()
                    val spinnerData = gson.toJson(spinnerValuesList)
                    preferences.saveSurgicalSpinnerValues(spinnerData)
                    preferences.saveSurgicalDate(getCurrentDate().toString())
                    // Group 24 goes on to the group 12 check so both caches are fresh before the
                    // customer list loads.
                    val spinnerDate = preferences.callLessThan30SecDate.first()
                    if (spinnerDate == getCurrentDate()) {
                        getSurgicalStrikeCustomers()
                    } else {
                        getDDLValues()
                    }
                }
                "12" -> {
                    //Save the CallLessThan30Sec Spinner values and Date locally
                    val gson = Gson()
                    val spinnerData = gson.toJson(spinnerValuesList)
                    preferences.saveCallLessThan30SecSpinnerValues(spinnerData)
                    preferences.saveCallLessThan30SecDate(getCurrentDate().toString())
                    getSurgicalStrikeCustomers()
                }
            }
        }
    }

    /**
     * Lead type and bucket id come from the view model fields copied in onViewCreated; the reply
     * arrives in getSurgicalStrikeCustomersResponseHandler.
     */
    private fun getSurgicalStrikeCustomers() {
        if(requireActivity().isInternetAvailable()){
            surgicalStrikeViewModel.getSurgicalStrikeCustomers(userId, "4.6",
                leadType, menuBucketId, AppConstantsC2C.API_SURGICAL_CUSTOMER_LIST, token)
        } else {
            DialogHelper().showCustomAlert(requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * A non-empty reply shows the list; an empty reply or a Failure hides it and shows the no-data
     * text instead.
     */
    private fun getSurgicalStrikeCustomersResponseHandler(){
        surgicalStrikeViewModel.getSurgicalStrikeCustomersResponse.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    if (resource.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        // clear() empties the previous list object before the field is pointed at
                        // the new one; the new list is the same object the adapter receives, which
                        // the loan-details handler relies on.
                        customerList.clear()
                        customerList = resource.value
                        populateRecyclerView(resource.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    surgicalStrikeViewModel.resetSurgicalStrikeCustomersResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("SSCustomers_ERROR", resource.errorMessage.toString())
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(resource, false)
                    surgicalStrikeViewModel.resetSurgicalStrikeCustomersResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a new adapter for each result instead of updating the old one; passing this as
     * CommonInterface routes row callbacks back to this fragment.
     */
    private fun populateRecyclerView(ssCustomerArray: ArrayList<SurgicalCustomerListResponse>) {
        adapter = SurgicalStrikeCustomersAdapter(ssCustomerArray, this@SurgicalStrikeCustomerListing)
        binding.customerlistingRecyclerView.adapter = adapter
        if(binding.customerlistingRecyclerView.adapter != null){
            binding.customerlistingRecyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Remembers the row so the loan-details handler knows which customer to update when the reply
     * arrives.
     */
    override fun expandC2CLoanDetails(position: Int?, customerId: String?, topupCustomerId: String?, viewBinding: CardCustomerListingBinding) {
        newPosition = position
        getSurgicalLoanDetails(customerId, topupCustomerId)
    }

    /**
     * Both ids must be non-null; the !! throws otherwise.
     */
    private fun getSurgicalLoanDetails(customerId: String?, topUpCustomerId: String?) {
        if(requireActivity().isInternetAvailable()){
            surgicalStrikeViewModel.getSurgicalLoanDetails(customerId!!, topUpCustomerId!!,
                "4.6", AppConstantsC2C.API_SURGICAL_LOAN_DETAILS, token)
        } else {
            DialogHelper().showCustomAlert(requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT)
        }
    }

    /**
     * Writes the loan rows into the stored customer at newPosition and redraws only that row; an
     * empty reply leaves the row as it was. Here the loader is dismissed after the update rather
     * than first.
     */
    private fun getSurgicalLoanDetailsResponseHandler(){
        surgicalStrikeViewModel.getSurgicalLoanDetailsResponse.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    if (resource.value.size > 0) {
                        loanDetailsList.clear()
                        loanDetailsList = ArrayList(resource.value)

                        // newPosition must be a valid index of customerList at the time the reply
                        // arrives.
                        customerList[newPosition!!].loanArray?.clear()
                        customerList[newPosition!!].loanArray = resource.value

                        adapter?.notifyItemChanged(newPosition!!)
                        Log.w("POSITION_CHECK", newPosition.toString())
                    }

                    loader.dismiss()
                    isShowing = false
                    surgicalStrikeViewModel.resetSurgicalLoanDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("LoanDetails_ERROR", resource.errorMessage.toString())
                    (requireActivity() as HomeActivity).handleError(resource, true)
                    surgicalStrikeViewModel.resetSurgicalLoanDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the single last follow-up entry inside the row's own loanRecyclerView, built from the
     * values passed in, so no server request is made.
     */
    override fun expandC2CFollowup(
        position: Int?, calledOn: String?, calledBy: String?, feedback: String?, feedbackStatus: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        val feedbackArray = ArrayList<PreviousFeedbackModel>()

        // A non-null calledOn is reformatted with mode 2 and a null one shows "N/A". The first
        // model field is -1 only when calledOn is the literal text "N/A", and 0 otherwise.
        val calledOnNew = if(calledOn != null) AppConstantsC2C.reFormatDateAndTime(calledOn.toString(), "", 2) else "N/A"
        feedbackArray.add(PreviousFeedbackModel(if(calledOn.equals("N/A", ignoreCase = false)) -1 else 0,
            "", feedback, calledOnNew, calledBy, "", feedbackStatus))

        viewBinding.loanRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.loanRecyclerView.itemAnimator = DefaultItemAnimator()
        viewBinding.loanRecyclerView.adapter = PrevFollowUpAdapter(feedbackArray)
        if(viewBinding.loanRecyclerView.adapter != null){
            viewBinding.loanRecyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Entry point for a call from a row: reads the row's map, checks the phone-state permission
     * and the number, pre-fills the sheet, then starts the call. Each value is cast to String?, so
     * a non-String value throws ClassCastException; CORPORATE is stored before the permission
     * check.
     */
    override fun makeFocusCustomerCall(dataHashMap: HashMap<*, *>) {
        callMobileNo = dataHashMap["MOBILE"] as String?
        callTopUpCustomerId = dataHashMap["TOPUP_CUSTID"] as String?
        val firstName = dataHashMap["FIRST_NAME"] as String?
        val lastName = dataHashMap["LAST_NAME"] as String?
        val email = dataHashMap["EMAIL"] as String?
        val city = dataHashMap["CITY"] as String?
        val pinCode = dataHashMap["PIN_CODE"] as String?

        CORPORATE = dataHashMap["CORPORATE"] as String?

        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // The number must be exactly 10 characters; a missing MOBILE makes the !! throw.
            // Example: a 9-character value shows a toast and nothing is dialled.
            if(callMobileNo!!.length != 10) {
                requireActivity().getString(R.string.invalid_mobile_num).showToast(requireContext())
            } else {
                //Bind data
                bindDataToFeedbackDialog(firstName, lastName, email, city, pinCode)
            }
        } else {
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * Only non-empty values overwrite a field, so a null or empty one leaves any text from an
     * earlier call in place. The call is started only after the fields are set.
     */
    private fun bindDataToFeedbackDialog(firstName: String?, lastName: String?, email: String?,
                                         city: String?, pinCode: String?) {
        if(!firstName.isNullOrEmpty()){
            viewBindingFeedbackDialogFB.edtFistName.setText(firstName)
        }

        if(!lastName.isNullOrEmpty()){
            viewBindingFeedbackDialogFB.edtLastName.setText(lastName)
        }

        if(!email.isNullOrEmpty()){
            viewBindingFeedbackDialogFB.edtEmailId.setText(email)
        }

        if(!city.isNullOrEmpty()){
            viewBindingFeedbackDialogFB.edtCity.setText(city)
        }

        if(!pinCode.isNullOrEmpty()){
            viewBindingFeedbackDialogFB.edtPincode.setText(pinCode)
        }

        checkWhetherCallMaskingEnabled()
    }

    /**
     * Only a flag of exactly "1" routes the call through masking; any other value, or a region
     * other than "South" or "North", dials through the SIM. Example: "North" with flag "1" goes to
     * makeCall, "South" with "0" dials directly.
     */
    private fun checkWhetherCallMaskingEnabled() {
        lifecycleScope.launch {
            var isMaskingEnabled = ""
            when(CORPORATE) {
                "South" -> isMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
                "North" -> isMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
                else -> print("nothing")
            }
            if (isMaskingEnabled != "1") {
                //Normal Call
                requireActivity().initCallViaSim(callMobileNo.toString()) //Initiate Call
            } else {
                //Get API Key
                callMaskingApiKey = preferences.callMaskingApiKey.first()!!
                currentUserPhone = preferences.mobileNumber.first()!!
                // The start time is stamped here for the masking flow and replaced by the
                // provider's value in callStatus; the duration is reset so a previous call's value
                // does not carry over.
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"
                makeCall(callMaskingApiKey, currentUserPhone) //Initiate Call
            }
        }
    }

    /**
     * Asks the masking API to connect the user's phone with callMobileNo. A new LiveData is
     * observed for each call, tied to the view lifecycle. The status check is a string comparison
     * with "200"; any other status shows the reply's message.
     */
    private fun makeCall(apiKey: String, callerPhoneNumber: String) {
        if (requireActivity().isInternetAvailable()) {
            homeActivityViewModel.makeCallMaskingResponse(
                apiKey,
                AppConstantsC2C.API_MAKE_CALL,
                "json",
                callerPhoneNumber, callMobileNo!!,
                "1"
            )
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            loader.dismiss()
                            isShowing = false
                            it.data?.let { response ->
                                if (response.status == "200") {
                                    // A null id becomes the text "null" through toString(). The id
                                    // is saved to preferences for saveCallFeedbackApi and kept in
                                    // the field for callStatus.
                                    callMaskingId = response.data?.id.toString()
                                    lifecycleScope.launch {
                                        saveCallMaskingId()
                                    }
                                    // Starts the wait timer, which the phone-state receiver
                                    // cancels as soon as the phone reports a state change.
                                    checkCallingGIFTimer()
                                    getString(R.string.answer_call_msg).showLongToast(requireContext())
                                } else {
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
                            isShowing = false
                            Log.e("Call_Masking_ERROR", it.message.toString())
                            DialogHelper().showCustomAlert(
                                requireContext(), "", it.message,
                                AppConstantsC2C.COMMON_ALERT
                            )
                        }
                        else -> {}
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
     * Runs a 20000 ms timer that ticks every 1000 ms, about 20 ticks keeping callGifVisibility
     * true; if no phone-state change cancels it first, onFinish asks whether to quit or keep
     * waiting. The timer and dialog are stored on DialogHelper so the receiver in onAttach can
     * reach them.
     */
    private fun checkCallingGIFTimer() {
        DialogHelper.timer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                homeActivityViewModel.callGifVisibility = true
            }

            override fun onFinish() {
                // requireContext throws once the fragment is no longer added, so the dialog is
                // skipped when the timer outlives the fragment.
                if (!isAdded) return
                isDialogShowing = true
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.oops)
                builder.setMessage(R.string.cancel_call_msg)
                // Quit only hides the calling animation; the call itself is not touched here.
                builder.setPositiveButton("Quit") { dialog, which ->
                    isDialogShowing = true
                    homeActivityViewModel.callGifVisibility = false
                }
                // Wait restarts the same timer for another 20 seconds and marks it running so the
                // receiver cancels it.
                builder.setNegativeButton("Wait") { dialog, which ->
                    isDialogShowing = true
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
     * The receiver is registered on the activity here and removed in onDetach, so it is active
     * from attach to detach, longer than the view. Each broadcast first clears the wait dialog and
     * timer, then acts on EXTRA_STATE.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        //Phone State Listener
        val filter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }
                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                    homeActivityViewModel.callGifVisibility = false
                    // While a feedback sheet is open, an idle state only clears the incoming flag,
                    // so a second call cannot replace the pending feedback.
                    if(!isBottomSheetOpen) {
                        //When Call Ends
                        val callMaskingEnabled = Ref.ObjectRef<String>()
                        callMaskingEnabled.element = ""
                        // Only "South" and "North" read a masking flag. Any other CORPORATE value
                        // leaves "", which takes the native-call path in extraStateIdle. The flag
                        // is read first and extraStateIdle runs once it is known, in one coroutine.
                        lifecycleScope.launch {
                            if (CORPORATE == "South") {
                                //Masking - South
                                callMaskingEnabled.element = fetchMaskingEnabledSouth()
                            } else if (CORPORATE == "North") {
                                //Masking - North
                                callMaskingEnabled.element = fetchMaskingEnabledNorth()
                            }
                            extraStateIdle(callMaskingEnabled.element)
                            // Cleared after extraStateIdle so that call still sees whether the
                            // finished call was incoming.
                            isIncomingCall = false
                        }
                    } else {
                        isIncomingCall = false
                    }
                }
            }
        }
        // Listens for the PHONE_STATE broadcast for as long as the fragment stays attached.
        requireActivity().registerReceiver(mReceiver, filter)

    }

    /**
     * Unregisters before super.onDetach, while requireActivity still returns the host.
     */
    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /**
     * Records the start only for an outgoing call with a chosen customer and no open sheet. The
     * text form uses yyyy-MM-dd HH:mm:ss in the default locale; the milliseconds feed the duration
     * in extraStateIdle.
     */
    private fun extraStateOffHook() {
        if (!isBottomSheetOpen) {
            if (!isIncomingCall) {
                if (callTopUpCustomerId != "") {
                    //When Call Begins
                    val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(Calendar.getInstance().time)
                    callStartTimeForApi = currentDate
                    startTime = Calendar.getInstance().timeInMillis
                }
            }
        }
    }

    /**
     * In the SIM flow the duration is worked out on the device; in the masking flow it waits 3000
     * ms and then asks the provider for the call record.
     */
    private fun extraStateIdle(callMaskingEnabled: String?) {
        if (callMaskingEnabled != "1") {
            //Masking Not Enabled (Native Call Flow)
            if (!isIncomingCall) {
                if (callTopUpCustomerId != "") {
                    //When Call Ends
                    val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(Calendar.getInstance().time)
                    callEndTimeForApi = currentDate
                    endTime = Calendar.getInstance().timeInMillis
                    val difference = endTime - startTime
                    // Example: start 1000 ms and end 66500 ms differ by 65500 ms, which is 65 s,
                    // sent as "65"; 4000000 ms is 4000 s, capped to "3600". A difference under
                    // 1000 ms truncates to 0 s, and no sheet opens.
                    val seconds = abs(TimeUnit.MILLISECONDS.toSeconds(difference))
                    //Normal Call
                    if (seconds >= 3600) {
                        callDurationForApi = "3600"
                    } else if (seconds < 3600) {
                        callDurationForApi = seconds.toString()
                    }
                    if (seconds > 0) {
                        openBottomSheet(seconds)
                    }
                }
            }
        } else if (callTopUpCustomerId != "") {
            // Posted to the main looper so callStatus runs on the UI thread after the delay.
            Handler(Looper.getMainLooper()).postDelayed({ callStatus() }, 3000)
        }
    }

    /**
     * Reads the provider's record for callMaskingId. An empty data list opens the sheet with 0
     * seconds; otherwise the first record's start, end and billSec replace the local values, and a
     * null billSec is sent as "0". It is observed with the fragment as owner, not
     * viewLifecycleOwner.
     */
    private fun callStatus() {
        if (requireActivity().isInternetAvailable()) {
            homeActivityViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey,
                AppConstantsC2C.API_CALL_STATUS,
                callMaskingId,
                "json"
            ).observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        if (isShowing == false) {
                            muthootLoader.show(requireContext())
                        }
                        isShowing = true
                    }

                    Status.SUCCESS -> {
                        muthootLoader.dismiss()
                        isShowing = false
                        val noResponse = it.data?.data?.size == 0
                        if (noResponse) {
                            openBottomSheet(0)
                        } else {
                            it.data?.let { response ->
                                Log.w("Call_Status_Response", "" + response.data?.get(0)?.startTime)
                                callStartTimeForApi = response.data?.get(0)?.startTime.toString()
                                callEndTimeForApi = response.data?.get(0)?.endTime.toString()
                                callDurationForApi = response.data?.get(0)?.billSec?.toString() ?: "0"
                                // Example: a billSec of 42 is stored as "42" and opens the sheet
                                // with 42 seconds; text that is not a whole number makes toLong
                                // throw NumberFormatException.
                                openBottomSheet(callDurationForApi.toLong())
                            }
                        }
                    }

                    Status.ERROR -> {
                        muthootLoader.dismiss()
                        isShowing = false
                        Log.e("Call_Status_ERROR", it.message.toString())
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            requireContext().getString(R.string.failed_title),
                            it.message, AppConstantsC2C.COMMON_ALERT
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
     * Shows the non-cancelable sheet for the current customer; the seconds value decides which
     * option list is loaded. Click listeners are set again on every call, replacing the earlier
     * ones on the same buttons.
     */
    private fun openBottomSheet(seconds: Long) {
        if (activity != null) {
            if (callTopUpCustomerId != "") {
                isBottomSheetOpen = true
                loadSpinnerValues(seconds)

                // Close throws the call away: it resets the spinner, clears the customer id and
                // timings so the next idle state opens nothing, and re-enables the inputs.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.setEnabled(true)
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    callTopUpCustomerId = ""
                    endTime = 0
                    startTime = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                    enableBottomSheet()
                }
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    saveClick()
                }

                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()
            } else {
                "Something went wrong!!".showToast(requireContext())
            }
        }

    }

    /**
     * Role "2" uses the group 23 list whatever the duration; other roles choose by duration in
     * checkCallDuration. A stale cache starts a fetch, and its handler fills the spinner through
     * populateSpinners.
     */
    private fun loadSpinnerValues(seconds: Long) {
        lifecycleScope.launch {
            if (cbsRoleId != "2") {
                checkCallDuration(seconds)
            } else {
                val bmSpinnerDate = preferences.bmSpinnerDate.first()
                if (bmSpinnerDate != getCurrentDate()) {
                    getBranchManagerDDLValues()
                } else {
                    val plansModel: ArrayList<GetDDLValuesResponse>
                    val gson = Gson()
                    val bmSpinnerValues = preferences.bmSpinnerValues.first()
                    // The anonymous TypeToken keeps the element type, so Gson builds
                    // GetDDLValuesResponse items rather than maps.
                    val type: Type = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                    plansModel = gson.fromJson(bmSpinnerValues, type)

                    setSpinnerFromSharedPref(plansModel)
                }
            }
        }
    }

    // Spinner values are cached per day; reuse them if saved today, otherwise fetch fresh ones.
    private  suspend fun checkCallDuration(callDurationInSeconds: Long) {
        // Calls of 30 seconds or longer use the surgical (group 24) values; shorter calls use the
        // callLessThan30Sec values.
        if (callDurationInSeconds >= 30) {
            val surgicalDate = preferences.surgicalDate.first()
            // The saved date must equal currentDate's text exactly for the cached list to be
            // reused; otherwise group 24 is fetched.
            if (surgicalDate != currentDate) {
                getC2CMasterValues()
            } else {
                val gson = Gson()
                val json = preferences.surgicalSpinnerValues.first()
                // LoadSpinnerValuesType gives Gson the full generic type of the list.
                val spinnerDataList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                    json,
                    LoadSpinnerValuesType().type
                )
                setSpinnerFromSharedPref(spinnerDataList)
            }
        } else {
            // Example: a 29-second call lands here and uses the group 12 cache, while a 30-second
            // call takes the branch above.
            val c2CNoAnswerDate = preferences.callLessThan30SecDate.first()
            if (c2CNoAnswerDate != currentDate) {
                getDDLValues()
            } else {
                val gson = Gson()
                val json = preferences.callLessThan30SecSpinnerValue.first()
                val spinnerDataList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                    json,
                    LoadSpinnerValuesType().type
                )
                setSpinnerFromSharedPref(spinnerDataList)
            }
        }
    }

    /**
     * Same spinner setup as populateSpinners, but from a cached list, and without caching again or
     * reloading the customer list; this listener indexes masterList, which spinnerValuesList
     * copies.
     */
    private fun setSpinnerFromSharedPref(masterList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(masterList)

        for (i in masterList.indices) {
            if (masterList[i].LIST_VALUE.equals("Interested in takeover", ignoreCase = false)) {
                interestedID = masterList[i].VALUE_ID.toString()
            }
        }

        val customSpinnerAdapter = SpinnerAdapter(requireActivity(), masterList)
        customSpinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = customSpinnerAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                feedbackReasonId = masterList[position].VALUE_ID.toString()

                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true

                if(feedbackReasonId == interestedID) {
                    //Show UI
                    viewBindingFeedbackDialogFB.rlInterestedLayout.visibility = View.VISIBLE
                } else {
                    //Hide UI
                    viewBindingFeedbackDialogFB.rlInterestedLayout.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Only the takeover-interest option needs the lead fields. Checks run in order and stop at the
     * first failure with a toast; example: pincode "56001" has 5 characters and fails the length
     * check. Any other option saves at once.
     */
    private fun saveClick() {
        if(feedbackReasonId == interestedID) {
            //Validate Inputs
            etFirstName = viewBindingFeedbackDialogFB.edtFistName.text.toString().trim { it <= ' ' }
            etLastName = viewBindingFeedbackDialogFB.edtLastName.text.toString().trim { it <= ' ' }
            etEmailId = viewBindingFeedbackDialogFB.edtEmailId.text.toString().trim { it <= ' ' }
            etCity = viewBindingFeedbackDialogFB.edtCity.text.toString().trim { it <= ' ' }
            etPinCode = viewBindingFeedbackDialogFB.edtPincode.text.toString().trim { it <= ' ' }
            tvDate = viewBindingFeedbackDialogFB.edtDate.text.toString().trim { it <= ' ' }

            // The date is required only while dateLayout is visible.
            val isDateVisible = viewBindingFeedbackDialogFB.dateLayout.visibility

            if(isDateVisible == View.VISIBLE && tvDate.isEmpty()) {
                "Please select date.".showToast(requireActivity())
            } else if(etFirstName.isEmpty()) {
                "First Name can't be empty.".showToast(requireActivity())
            } else if(etLastName.isEmpty()) {
                "Last Name can't be empty.".showToast(requireActivity())
            } else if (etEmailId.isEmpty()) {
                "Email can't be empty.".showToast(requireActivity())
            } else if (etEmailId.checkEmail() == false) {
                "Enter a valid Email.".showToast(requireActivity())
            } else if (etCity.isEmpty()) {
                "City can't be empty.".showToast(requireActivity())
            } else if (etPinCode.isEmpty()) {
                "Pincode can't be empty.".showToast(requireActivity())
            } else if (etPinCode.length != 6) {
                "Enter a valid Pincode.".showToast(requireActivity())
            } else {
                // Locking the sheet first stops it from being edited or submitted again while the
                // request is pending; the failure paths unlock it.
                disableBottomSheet()
                saveCallFeedbackApi()
            }
        } else {
            disableBottomSheet()
            //Direct Save Feedback API
            saveCallFeedbackApi()
        }
    }

    /**
     * Needs a connection; without one only a toast is shown and the sheet stays locked.
     */
    private fun saveCallFeedbackApi() {
        if (requireActivity().isInternetAvailable()){
            lifecycleScope.launch {
                // The flag of the dialed customer's region, as when the call was placed.
                val isMaskingEnabled = when (CORPORATE) { "South" -> fetchMaskingEnabledSouth(); "North" -> fetchMaskingEnabledNorth(); else -> "" }
                // Only a flag of "1" sends the stored masking id; otherwise the reference key is
                // empty.
                val callMaskingRefKey: String? = if(isMaskingEnabled != "1") {
                    //Masking is Not Enabled
                    ""
                } else {
                    preferences.callMaskingId.first()
                }

                val hashMap = HashMap<String, String>()
                hashMap["AllocationType"] = "7"
                hashMap["CallDuration"] = callDurationForApi
                // When no end time was recorded, the current time from getTodayDate(2) is sent.
                hashMap["CallEndTime"] = if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi
                hashMap["CallStartTime"] = callStartTimeForApi
                hashMap["CalledBy"] = userId
                hashMap["CalledOn"] = getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
                hashMap["FeedbackRemarks"] = ""
                hashMap["FeedbackStatus"] = feedbackReasonId
                hashMap["PTCDate"] = ""
                hashMap["TopupCustId"] = callTopUpCustomerId.toString()
                // toString() turns a null stored id into the text "null".
                hashMap["CallMaskingReferenceKey"] = callMaskingRefKey.toString()

                // The reply arrives in getFocusWinFeedbackDetailsResponseHandler.
                focWinViewModel.getFocusWinbackSaveFeedbackSaveDetails(hashMap)
            }
        } else {
            getString(R.string.please_check_your_internet_connection).showToast(requireContext())
        }
    }

    /**
     * A Value above 0 counts as saved; 0 or less shows the failure alert and unlocks the sheet.
     * Value must be numeric text: null throws at the !! and other text throws
     * NumberFormatException.
     */
    private fun getFocusWinFeedbackDetailsResponseHandler(){

        focWinViewModel.getFocusWinbackSaveFeedbackDetailsResponse.observe(viewLifecycleOwner) { resource ->

            when(resource){

                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    if (resource.value.size > 0) {
                        val result = resource.value[0].Value
                        Log.w("Feedback_Response", newPosition.toString())

                        if(result?.toLong()!! > 0) {
                            onSaveFeedbackSuccess()
                        } else {
                            DialogHelper().showCustomAlert(requireActivity(), "",
                                getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT_OK)
                            enableBottomSheet()
                        }
                    }
                    focWinViewModel.resetFocusWinbackSaveFeedbackDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", resource.errorMessage.toString())
                    (requireActivity() as HomeActivity).handleError(resource, true)
                    focWinViewModel.resetFocusWinbackSaveFeedbackDetailsResponseHandler()
                    enableBottomSheet()
                }
                else -> {}
            }
        }
    }

    /**
     * Closes the sheet, then either starts the CRM save for the takeover-interest option or shows
     * a saved alert whose OK clears the call state and reloads the list. On the CRM path the call
     * fields stay set because saveFeedbackToCRM and moveToLeadUpdate still read them.
     */
    private fun onSaveFeedbackSuccess() {
        bottomSheetDialogFB.dismiss()
        isBottomSheetOpen = false
        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
        if(feedbackReasonId == interestedID){
            //Save Feedback to CRM
            saveFeedbackToCRM()
        } else {
            DialogHelper().showCustomAlertWith(requireActivity(), "",
                getString(R.string.feedback_save), AppConstantsC2C.COMMON_ALERT_OK,
                object : DialogInterface {
                    override fun okClick() {
                        with(viewBindingFeedbackDialogFB) {
                            spinnerFeedback.setSelection(0)
                            callTopUpCustomerId = ""
                            endTime = 0
                            startTime = 0
                            callStartTimeForApi = ""
                            callEndTimeForApi = ""
                            callDurationForApi = "0"
                            enableBottomSheet()

                            //Refresh Customer Listing
                            getSurgicalStrikeCustomers()
                        }
                    }
                })
        }
    }

    /**
     * Sends the values validated in saveClick, not the current field text, plus the called number
     * and customer id; the reply arrives in resetWinBackCRMSaveDetailsResponseHandler.
     */
    private fun saveFeedbackToCRM() {
        if (requireActivity().isInternetAvailable()){
            val hashMap = HashMap<String, String>()
            hashMap["AllocatedUserID"] = userId
            hashMap["CampaignID"] = "6"
            hashMap["City"] = etCity
            hashMap["CreatedBy"] = userId
            hashMap["EmailID"] = etEmailId
            hashMap["FirstName"] = etFirstName
            hashMap["LastName"] = etLastName
            hashMap["LoanType"] = leadType
            hashMap["MobileNumber"] = callMobileNo.toString()
            hashMap["Pincode"] = etPinCode
            hashMap["TopUpCustomerID"] = callTopUpCustomerId.toString()

            focWinViewModel.getWinBackCRMSaveDetails(hashMap)
        } else {
            getString(R.string.please_check_your_internet_connection).showToast(requireContext())
        }
    }

    /**
     * A lead id above 0 closes the sheet and, on OK, goes to lead creation; 0 or less shows the
     * failure alert and unlocks the sheet for another try. The same numeric rules apply as for the
     * feedback reply.
     */
    private fun resetWinBackCRMSaveDetailsResponseHandler(){
        focWinViewModel.getWinBackCRMSaveDetailsResponse.observe(viewLifecycleOwner) { resource ->

            when(resource){

                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false

                    if (resource.value.size > 0) {
                        val crmLeadId = resource.value[0].Value

                        Log.w("CRMFeedback_Response", newPosition.toString())

                        if(crmLeadId?.toLong()!! > 0) {
                            bottomSheetDialogFB.dismiss()
                            isBottomSheetOpen = false
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                            DialogHelper().showCustomAlertWith(requireActivity(), "",
                                getString(R.string.feedback_save), AppConstantsC2C.COMMON_ALERT_OK,
                                object : DialogInterface {
                                    // moveToLeadUpdate runs before the reset because it copies
                                    // callTopUpCustomerId into the view model; clearing it first
                                    // would pass an empty id.
                                    override fun okClick() {
                                        //Move To GoldLoan Lead Creation Page
                                        moveToLeadUpdate()
                                        callTopUpCustomerId = ""
                                        endTime = 0
                                        startTime = 0
                                        callStartTimeForApi = ""
                                        callEndTimeForApi = ""
                                    }
                                })
                        } else {
                            DialogHelper().showCustomAlert(requireActivity(), "",
                                getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT_OK)
                            enableBottomSheet()
                        }
                    }
                    focWinViewModel.resetWinBackCRMSaveDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("CRMFeedback_ERROR", resource.errorMessage.toString())
                    (requireActivity() as HomeActivity).handleError(resource, true)
                    focWinViewModel.resetWinBackCRMSaveDetailsResponseHandler()
                    enableBottomSheet()
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the form values and call data into the activity-scoped view model, then navigates, so
     * the next fragment can read them after this one is gone. statusID, bingoDetails and
     * callDuration are blanked.
     */
    private fun moveToLeadUpdate() {
        surgicalStrikeViewModel.run {
            statusID = ""
            menuBucketID = menuBucketId
            bingoDetails = ""
            callDuration = ""
            firstName = etFirstName
            lastName = etLastName
            email = etEmailId
            city = etCity
            pinCode = etPinCode
            customerID = callTopUpCustomerId
            callDurationFeedbackSave = callDurationForApi
        }
        findNavController().navigate(R.id.action_surgicalStrikeCustomerListing_to_surgicalStrikeGoldLoanLeadCreationFragment)
    }

    /**
     * Shows the progress bar and locks every input and both buttons while a save request is
     * pending.
     */
    private fun disableBottomSheet() {
        with(viewBindingFeedbackDialogFB) {
            progressBar.visibility = View.VISIBLE
            btnSaveBottomsheet.isEnabled = false
            btnCloseBottomsheet.isEnabled = false
            rlSpinnerFeedbackLayout.isEnabled = false
            rlSpinnerFeedbackLayout.isClickable = false
            spinnerFeedback.isEnabled = false
            spinnerFeedback.isClickable = false
            edtDate.isEnabled = false
            edtFistName.isEnabled = false
            edtLastName.isEnabled = false
            edtEmailId.isEnabled = false
            edtCity.isEnabled = false
            edtPincode.isEnabled = false
        }
    }

    /**
     * Undoes disableBottomSheet; it runs on each failure path and after a reset, so the reused
     * sheet starts unlocked for the next call.
     */
    private fun enableBottomSheet() {
        with(viewBindingFeedbackDialogFB) {
            progressBar.visibility = View.GONE
            btnSaveBottomsheet.isEnabled = true
            btnCloseBottomsheet.isEnabled = true
            rlSpinnerFeedbackLayout.isEnabled = true
            rlSpinnerFeedbackLayout.isEnabled = true
            rlSpinnerFeedbackLayout.isClickable = true
            spinnerFeedback.isEnabled = true
            spinnerFeedback.isClickable = true
            edtDate.isEnabled = true
            edtFistName.isEnabled = true
            edtLastName.isEnabled = true
            edtEmailId.isEnabled = true
            edtCity.isEnabled = true
            edtPincode.isEnabled = true
        }
    }


    /**
     * A concrete TypeToken subclass, so Gson can read the list's element type at runtime.
     */
    private  class LoadSpinnerValuesType :
        TypeToken<ArrayList<GetDDLValuesResponse>>()

    /**
     * Throws a NullPointerException if the stored flag is null; fetchMaskingEnabledNorth below
     * does the same for its flag.
     */
    private suspend fun fetchMaskingEnabledSouth(): String =
        preferences.isMaskingEnabledSouth.first()!!


    private suspend fun fetchMaskingEnabledNorth(): String =
        preferences.isMaskingEnabledNorth.first()!!


    /**
     * Persists callMaskingId so saveCallFeedbackApi can read it back after the call.
     */
    private suspend fun saveCallMaskingId() {
        preferences.saveCallMaskingId(callMaskingId)
    }


    /**
     * Resets the spinner, date, form fields and call fields, unlocks the sheet, then navigates
     * through moveToLeadUpdate, which reads the et* values captured by saveClick rather than the
     * cleared text boxes.
     */
    private   inner class ResetWinBackCrmSaveDetailsListener : DialogInterface {
        override  fun  okClick() {
            viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
            viewBindingFeedbackDialogFB.edtDate.setText("")
            callTopUpCustomerId = ""
            endTime = 0L
            startTime = 0L
            callStartTimeForApi = ""
            callEndTimeForApi = ""
            viewBindingFeedbackDialogFB.edtFistName.setText("")
            viewBindingFeedbackDialogFB.edtLastName.setText("")
            viewBindingFeedbackDialogFB.edtCity.setText("")
            viewBindingFeedbackDialogFB.edtEmailId.setText("")
            viewBindingFeedbackDialogFB.edtPincode.setText("")
            enableBottomSheet()
            moveToLeadUpdate()
        }
    }
}
