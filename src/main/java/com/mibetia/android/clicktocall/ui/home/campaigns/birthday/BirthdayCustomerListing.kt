/*
 * Lists the customers of a birthday calling campaign, places masked click-to-call calls to them,
 * and records a feedback reason after each call. Once the session values have been read from
 * UserPreferences, the screen either loads the customer list straight away, when today's feedback
 * dropdown values are already cached, or first fetches those values, caches them with today's date
 * and then loads the list. Tapping a customer reaches makeC2CCall, which requests a masked call
 * and starts a 20-second waiting timer. A PHONE_STATE receiver registered in onAttach ends that
 * wait, and after the call goes idle it queries the call status three seconds later to open the
 * feedback bottom sheet. Saving posts the feedback through the focus-winback view model, whose
 * observer resets the per-call fields; flags such as isShowing, isBottomSheetOpen and
 * isCallStatusPending coordinate the loader, the sheet and the status lookup across these steps.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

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
import com.mibetia.android.clicktocall.data.adapters.BirthdayCustomersAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.BirthdayCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback.FocusWinbackViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getTodayDate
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
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Implements CommonInterface because populateRecyclerView hands `this` to
 * BirthdayCustomersAdapter, which gives the adapter a route back to makeC2CCall for a tapped row.
 */
@AndroidEntryPoint
class BirthdayCustomerListing : Hilt_BirthdayCustomerListing<FragmentC2cCustomerlistBinding>(FragmentC2cCustomerlistBinding::inflate),
    CommonInterface {
    //Shared ViewModels
    private val homeActivityViewModel : HomeActivityViewModel by activityViewModels()
    /**
     * DashboardViewModel must already hold the clicked campaign's id and name, since onViewCreated
     * unwraps both with !!.
     */
    private val viewModel : DashboardViewModel by activityViewModels()
    private val birthdayViewModel : BirthdayViewModel by activityViewModels()
    private val topUpViewModel : TopUpViewModel by activityViewModels()
    private val focWinViewModel : FocusWinbackViewModel by activityViewModels()

    @Inject lateinit var loader : CustomProgressDialog
    @Inject lateinit var preferences: UserPreferences
    /**
     * Shown while any request is loading; isShowing keeps repeated Loading emissions from showing
     * it more than once.
     */
    @Inject
    lateinit var muthootloader : Loader

    private var adapter : BirthdayCustomersAdapter? = null

    private var customerList : ArrayList<BirthdayCustomerListResponse>?  = arrayListOf()
    /**
     * One flag shared by every response observer, so a Loading state arriving while another
     * request is still loading does not stack a second loader.
     */
    private var isShowing : Boolean? = false
    /**
     * token, userId, orgUnitId and roleID stay empty until sessionJob finishes; birthdayApiCalls
     * joins that job before its first request.
     */
    private var token : String = ""
    private var userId : String = ""
    private var orgUnitId : String = ""
    private var roleID : String = ""
    private var menuBucketId : String = ""
    private var menuBucketName : String = ""
    /**
     * The call* fields are copied from the tapped row in makeC2CCall; callModile1 is the number
     * that gets dialled and the others describe that customer.
     */
    private var callCustomerId : String? = ""
    private var callCustomerName : String? =""
    private var callMobile2 : String? =""
    private var callAddress1 : String? =""
    private var callAddress2 : String?  =""
    private var callAddress3 : String?  =""
    private var callModile1 : String?  =""
    private var callDOB : String?  =""
    private var callTopUpCustomerId : String?  =""
    private var callCustomerStatus : String?  =""
    private var callMaskingApiKey : String?  =""
    private var currentUserPhone : String?  =""
    /**
     * Id returned by a successful masked-call request; callStatus uses it to look up the call's
     * record.
     */
    var callMaskingId : String  =""

    //C2C Master Data
    private var groupId : String = "47"
    /**
     * True while the 20-second timeout dialog is on screen, so a phone-state broadcast knows it
     * has a dialog to dismiss.
     */
    private var isDialogShowing = false
    //Call summary
    private var callStartTimeForApi : String = ""
    private var callEndTimeForApi : String = ""
    /**
     * Kept as a string because it goes straight into the feedback body; it holds "0" until
     * callStatus supplies billSec.
     */
    private var callDurationForApi : String = ""
    /**
     * Set on RINGING and cleared on IDLE, so an off-hook that follows a ring does not re-stamp the
     * start time.
     */
    private var isIncomingCall = false
    /**
     * Stops openBottomSheet from showing the sheet twice and stops off-hook stamping while
     * feedback is pending.
     */
    private var isBottomSheetOpen = false
    //BottomSheet Dialog Binding - Focus Winback
    private lateinit var bottomSheetDialogFB : BottomSheetDialog
    /**
     * Mirrors the spinner's adapter data so a selected position can be mapped to its VALUE_ID.
     */
    private var spinnerFeedbackList : ArrayList<GetDDLValuesResponse> = ArrayList()
    /**
     * Sent as FeedbackStatus; the spinner's selection listener fills it.
     */
    private var feedbackReasonId : String = ""
    private lateinit var viewBindingFeedbackDialogFB : BottomsheetBinding
    //Broadcast
    private var mReceiver : BroadcastReceiver? = null
    /**
     * startTime is set on off-hook; both values go back to 0 when the sheet is closed or the
     * feedback is saved.
     */
    private var endTime : Long = 0
    private var startTime : Long = 0
    /**
     * Handle to the session read, joined by birthdayApiCalls so its requests never go out with an
     * empty token.
     */
    private var sessionJob : Job? = null
    /**
     * Set only after a masked-call request succeeds and cleared by the first IDLE broadcast, so
     * each call gets one status lookup.
     */
    private var isCallStatusPending = false
    /**
     * Main-looper handler, so the delayed callStatus and the sheet it opens run on the UI thread;
     * onDetach removes anything still pending.
     */
    private val callStatusHandler = Handler(Looper.getMainLooper())


    /**
     * The sheet binding is inflated before responseHandler and birthdayApiCalls run, because
     * populateSpinners writes its spinner into that binding when the dropdown values arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSessionData()
        initRecyclerView()
        menuBucketId = viewModel.campaignIDClickedItem!!
        menuBucketName = viewModel.campaignNameClickedItem!!
        homeActivityViewModel.setName(menuBucketName)
        // The sheet and its binding are built once per view and reused for every call;
        // openBottomSheet only re-wires the buttons each time.
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)
        responseHandler()
        birthdayApiCalls()
    }

    /**
     * Reads the first value of each preference flow in a coroutine; a missing value makes its !!
     * throw inside that coroutine.
     */
    private fun getSessionData(){
        sessionJob = lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
            roleID = preferences.roleId.first()!!
        }
    }
    /**
     * Attaches the observers for dropdown values, customer list and feedback save before any of
     * those requests is made.
     */
    private fun responseHandler(){
        getSpinnerDDLResponseHandler()
        getBirthdayCustomersResponseHandler()
        getFocusWinFeedbackDetailsResponseHandler()
    }
    /**
     * Only sets the layout manager and animator; the adapter is attached later, once data arrives,
     * in populateRecyclerView.
     */
    private fun initRecyclerView(){
        val manager = LinearLayoutManager(context)
        val customerListingRecyclerView = binding.customerlistingRecyclerView
        customerListingRecyclerView.layoutManager = manager
        customerListingRecyclerView.itemAnimator = DefaultItemAnimator()
    }
    /**
     * Waits for the session values, then compares the saved campaign date with today. If the saved
     * date is yesterday, the values are fetched, and on success populateSpinners saves today's
     * date and then loads the list. If it equals today, the list loads directly from the cached
     * values.
     */
    private fun birthdayApiCalls(){
       lifecycleScope.launch {
           sessionJob?.join()
           if(preferences.birthdayCampaignDate.first() == getCurrentDate()){
               getBirthdayCustomersList()
           }else{
               getC2CMasterValues()
           }
       }
    }
    /**
     * When offline this only shows an alert, so the customer list is not requested on this path
     * either.
     */
    private fun getC2CMasterValues(){
        if (requireActivity().isInternetAvailable()) {
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_SPINNER_LIST_VALUE,
                token, groupId, "4.6")
        } else {
            DialogHelper().showCustomAlert(requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
               AppConstantsC2C.COMMON_ALERT)
        }
    }
    /**
     * A Failure also loads the customer list, so the list never depends on the dropdown values
     * arriving. Both terminal cases call the view model's reset afterwards.
     */
    private fun getSpinnerDDLResponseHandler(){
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) muthootloader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.w("Spinner_Data_Response", "Size - ${response.value.size} - GroupID : $groupId")
                   // On an empty list nothing is cached here and the customer list is
                   // requested directly.
                   if(response.value.size > 0){
                        populateSpinners(response.value)
                   }else{
                        getBirthdayCustomersList()
                   }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Spinner_Data_ERROR", response.errorMessage.toString())
                    getBirthdayCustomersList()
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }
    /**
     * The coroutine caches the values as JSON together with today's date and then requests the
     * list. Meanwhile the code below wires the spinner straight away, so choosing an entry stores
     * its VALUE_ID and re-enables Save.
     */
    private fun populateSpinners(response : ArrayList<GetDDLValuesResponse>){
        lifecycleScope.launch {
            spinnerFeedbackList.clear()
            spinnerFeedbackList.addAll(response)
            val ddlResponseStr = Gson().toJson(response)
            preferences.saveBirthdaySpinnerValues(ddlResponseStr)
            // The date saved here is what birthdayApiCalls and loadSpinnerValues compare with
            // getCurrentDate() to decide whether the cache is still current.
            preferences.saveBirthdayCampaignDate(getCurrentDate().toString())
            getBirthdayCustomersList()
        }
        val adapter = SpinnerAdapter(requireContext(), response)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        val spinner =  viewBindingFeedbackDialogFB.spinnerFeedback
        spinner.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View, p2: Int, p3: Long) {
                // p2 indexes the same list the adapter was built from, so position and VALUE_ID
                // stay aligned.
                feedbackReasonId = response[p2].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }
    /**
     * Sends "4.6" and "20" with the user id; the same "20" later goes out as AllocationType in the
     * feedback body.
     */
    fun getBirthdayCustomersList(){
        if (requireActivity().isInternetAvailable()) {
                birthdayViewModel.getBirthdayCustomers(
                    "4.6","20",userId,
                    AppConstantsC2C.API_BIRTHDAY_CUSTOMER_LIST,token)
        } else {
            DialogHelper().showCustomAlert(requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)
        }
    }
    /**
     * A non-empty result swaps in a new list and adapter. An empty result or a failure hides the
     * list and shows tvNoData instead.
     */
    private fun getBirthdayCustomersResponseHandler(){
        birthdayViewModel.getBirthdayCustomersResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) muthootloader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if(response.value.size > 0){
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        // The clear empties the previous list object; the field then points at the
                        // response's list.
                        customerList?.clear()
                        customerList = response.value
                        populateRecyclerView(response.value)
                    }else{
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    birthdayViewModel.resetBirthdayCustomersResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("BirthdayCustomers_ERROR", response.errorMessage.toString())
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    birthdayViewModel.resetBirthdayCustomersResponseHandler()
                }
                else -> {}
            }
        }
    }
    /**
     * Builds a fresh adapter for every load, with this fragment as its callback target, instead of
     * updating an existing one.
     */
    private fun populateRecyclerView(customerArray: ArrayList<BirthdayCustomerListResponse>){
        adapter = BirthdayCustomersAdapter(customerArray,this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }
    /**
     * Values are cast with `as String?`, so an absent key gives null, while a non-string value
     * throws ClassCastException. MOBILE1 must be present for the !! below.
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        callCustomerId = dataHashMap["CUSTOMER_ID"] as String?
        callCustomerName = dataHashMap["CUST_NAME"] as String?
        callMobile2 = dataHashMap["MOBILE2"] as String?
        callAddress1 = dataHashMap["ADDRESS1"] as String?
        callAddress2 = dataHashMap["ADDRESS2"] as String?
        callAddress3 = dataHashMap["ADDRESS3"] as String?
        callModile1 = dataHashMap["MOBILE1"] as String?
        callDOB = dataHashMap["DOB"] as String?
        callTopUpCustomerId = dataHashMap["TOPUP_CUSTID"] as String?
        callCustomerStatus = dataHashMap["CUST_STATUS"] as String?
        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // Only a number of exactly 10 characters is dialled: "9876543210" passes, while
            // "+919876543210" (13 characters) shows the invalid-number toast.
            if(callModile1!!.length == 10){
                // Reads the masking API key and the user's own number, stamps a provisional start
                // time and a "0" duration, then asks for the masked call.
                lifecycleScope.launch {
                    callMaskingApiKey = preferences.callMaskingApiKey.first()
                    currentUserPhone = preferences.mobileNumber.first()
                    callStartTimeForApi  = getTodayDate(2).toString()
                    callDurationForApi = "0"
                    callMasking(callMaskingApiKey.toString(),currentUserPhone.toString())
                }
            }else{
                showToast(requireActivity().getString(R.string.invalid_mobile_num),
                    requireContext())
            }
        }else{
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }
    /**
     * Each call observes the LiveData the view model returns for that request. A SUCCESS whose
     * data is null only dismisses the loader.
     */
    private fun callMasking(apiKey : String,callerPhoneNumber : String){
        if(requireActivity().isInternetAvailable()){
            homeActivityViewModel.makeCallMaskingResponse(apiKey,
                AppConstantsC2C.API_MAKE_CALL,"json",callerPhoneNumber,
                callModile1!!,"1"
            ).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Status.LOADING -> {
                        muthootloader.show(requireContext())
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        if(response.data != null){
                            // Only status "200" counts as a placed call; any other status shows
                            // the server's message and leaves isCallStatusPending false, so no
                            // status lookup follows.
                            if(response.data.status == "200"){
                                callMaskingId = response.data.data?.id.toString()
                                // Arms the IDLE branch of the receiver to fetch this call's status
                                // once the call ends.
                                isCallStatusPending = true
                                lifecycleScope.launch {
                                    saveCallMasking()
                                }
                                // Starts the 20-second wait for the phone to ring; the next
                                // phone-state broadcast cancels it.
                                checkCallingGIFTimer()
                                showLongToast(getString(R.string.answer_call_msg), requireContext())
                            }else{
                                DialogHelper().showCustomAlert(requireContext(),
                                    getString(R.string.empty_title), response.data.message,
                                    AppConstantsC2C.COMMON_ALERT)
                            }
                        }
                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        DialogHelper().showCustomAlert(requireContext(),
                            getString(R.string.empty_title), response.message,
                            AppConstantsC2C.COMMON_ALERT)
                        Log.e("Call_Masking_ERROR", response.message.toString())
                    }
                }
            }
        }else{
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }

    /**
     * Uses callMaskingApiKey and callMaskingId stored by the last masked call; both must come from
     * the same call for the record to match.
     */
    private fun callStatus(){
        if(requireActivity().isInternetAvailable()){
            homeActivityViewModel.getCallMaskingStatusResponse(callMaskingApiKey.toString(),
                AppConstantsC2C.API_CALL_STATUS, callMaskingId,
                "json").observe(this) { response ->
                when (response.status) {
                    Status.LOADING -> {
                        if(isShowing == false) muthootloader.show(requireContext())
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        isShowing = false
                        // With no call record the sheet opens with 0. Otherwise the first record
                        // supplies start, end and billSec. billSec must be numeric: a missing one
                        // is taken as 0.
                        if(response.data?.data?.size == 0){
                            openBottomSheet(0)
                        }else if(response.data != null){
                            Log.w("Call_Status_Response", response.data.data?.get(0)?.startTime.toString())
                            callStartTimeForApi = response.data.data?.get(0)?.startTime.toString()
                            callEndTimeForApi = response.data.data?.get(0)?.endTime.toString()
                            callDurationForApi = response.data.data?.get(0)?.billSec?.toString() ?: "0"
                            // For example, billSec 45 gives "45" and a sheet opened with 45. A
                            // non-numeric billSec would make toLong throw.
                            openBottomSheet(callDurationForApi.toLong())
                        }
                    }
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        isShowing = false
                        Log.e("Call_Status_ERROR", response.message.toString())
                        DialogHelper().showCustomAlert(requireContext(),
                            requireContext().getString(R.string.failed_title),
                            response.message
                            ,AppConstantsC2C.COMMON_ALERT)
                    }
                }
            }
        }else{
            DialogHelper().showCustomAlert(requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)
        }
    }
    /**
     * Does nothing when the fragment is detached or the sheet is already open. The sheet cannot be
     * cancelled, so it leaves only through Close or a successful save.
     */
    private fun openBottomSheet(duration : Long) {
        if(activity != null) {
            if (!isBottomSheetOpen) {
                isBottomSheetOpen = true
                loadSpinnerValues()
                // Close discards the feedback and clears the per-call times and customer id, so
                // the next call starts from empty values.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    callTopUpCustomerId = ""
                    endTime = 0.toLong()
                    startTime = 0.toLong()
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                }
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    // Disabled to block repeated submits; the feedback observer re-enables it on a
                    // zero result or a failure, and again when it resets the sheet after success.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    viewBindingFeedbackDialogFB.tvErrorMsg.visibility = View.GONE
                    saveCustomerFeedback()
                }
                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()
            }
        }
    }

    /**
     * Uses the same date test as birthdayApiCalls. With stale values it refetches them, and that
     * path also reloads the customer list through populateSpinners. With current values it decodes
     * the cached JSON.
     */
    private fun loadSpinnerValues(){
       lifecycleScope.launch {
           if(preferences.birthdayCampaignDate.first() != getCurrentDate()){
               getC2CMasterValues()
           }else{
               //Access Saved Data from local for Masters Values
               val typeToken = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
               val response = Gson().fromJson<ArrayList<GetDDLValuesResponse>>(
                   preferences.birthdaySpinnerValue.first(), typeToken)
               setSpinnerFromSharedPref(response)
           }
       }
    }
    /**
     * Same spinner wiring as populateSpinners, without caching or reloading the list; the listener
     * reads spinnerFeedbackList, which holds the same items.
     */
    private fun setSpinnerFromSharedPref(response : ArrayList<GetDDLValuesResponse>){
        spinnerFeedbackList.clear()
        spinnerFeedbackList.addAll(response)
        val adapter = SpinnerAdapter(requireContext(), response)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        val spinner =  viewBindingFeedbackDialogFB.spinnerFeedback
        spinner.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View, p2: Int, p3: Long) {
                feedbackReasonId = spinnerFeedbackList[p2].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }
    private fun saveCustomerFeedback(){
        saveFocusWinFeedbackDetails()
    }
    /**
     * Offline, this shows only a toast and the Save button stays disabled. Online, it builds the
     * body from the call-summary fields and posts it, and the result arrives in
     * getFocusWinFeedbackDetailsResponseHandler.
     */
    private fun saveFocusWinFeedbackDetails(){
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                // This screen always masks its calls (nothing writes callMaskingEnabled), so the
                // masking reference key is the saved id of the call.
                val maskingNumber = preferences.callMaskingId.first().toString()
                val body = HashMap<String, String>()
                body["AllocationType"] = "20"
                // Either billSec from the status record or the "0" set in makeC2CCall.
                body["CallDuration"] = callDurationForApi
                // Empty when nothing has set it since the last reset, for example when the status
                // returned no record; the current time from getTodayDate(2) is sent instead.
                body["CallEndTime"] =  if(AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi
                body["CallStartTime"] = callStartTimeForApi
                body["CalledBy"] = userId
                body["CalledOn"] = getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
                body["FeedbackRemarks"] = ""
                body["FeedbackStatus"] = feedbackReasonId
                body["PTCDate"] = ""
                // toString on a null id sends the text "null", not an empty value.
                body["TopupCustId"] = callTopUpCustomerId.toString()
                body["CallMaskingReferenceKey"] = maskingNumber
                focWinViewModel.getFocusWinbackSaveFeedbackSaveDetails(body)
            }
        } else {
            showToast(
                requireContext().getString(R.string.please_check_your_internet_connection),
                requireContext())
        }
    }
    /**
     * On success the first item's Value decides the outcome: "12" is above 0, so the sheet closes,
     * the call fields reset and a confirmation is shown. "0" keeps the sheet open with a failure
     * alert. An empty result list only triggers the reset. A non-numeric Value makes toLong throw.
     */
    private fun getFocusWinFeedbackDetailsResponseHandler(){
        focWinViewModel.getFocusWinbackSaveFeedbackDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) muthootloader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if (response.value.isNotEmpty()) {
                        val values = response.value[0].Value
                        Log.w("Feedback_Response", values.toString())
                        if (values!!.toLong() > 0) {
                            bottomSheetDialogFB.dismiss()
                            isBottomSheetOpen = false
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                            viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                            callTopUpCustomerId = ""
                            endTime = 0.toLong()
                            startTime = 0.toLong()
                            callDurationForApi = "0"
                            callEndTimeForApi = ""
                            // The alert gets a BirthdayCustomersRefreshListener built around this
                            // fragment.
                            DialogHelper().showCustomAlertWith(requireContext(),
                                "",getString(R.string.feedback_save),
                                AppConstantsC2C.COMMON_ALERT_OK, BirthdayCustomersRefreshListener(this))
                        }else{
                            DialogHelper().showCustomAlert(requireActivity(), "",
                                getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT)
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                        }
                    }
                    focWinViewModel.resetFocusWinbackSaveFeedbackDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", response.errorMessage.toString())
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    // Errors from the save go on to HomeActivity.handleError, so the activity must
                    // be a HomeActivity.
                    focWinViewModel.resetFocusWinbackSaveFeedbackDetailsResponseHandler()
                    (requireActivity() as HomeActivity).handleError(response, true)
                }
                else -> {}
            }
        }
    }


    /**
     * The receiver is registered on the activity and must be unregistered in onDetach. Any
     * phone-state broadcast first ends the 20-second wait, dismissing the timeout dialog and
     * cancelling the timer.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intentFilter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver(){
            override fun onReceive(p0: Context, p1: Intent) {
                if (isDialogShowing) DialogHelper.alertDialog.dismiss()
                if(homeActivityViewModel.isTimerStarted() == true){
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.setTimerStarted(false)
                }
                if (p1.getStringExtra(TelephonyManager.EXTRA_STATE)
                    == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else if (p1.getStringExtra(TelephonyManager.EXTRA_STATE)
                    == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                   extraStateOffHook()

                } else if (p1.getStringExtra(TelephonyManager.EXTRA_STATE)
                    == TelephonyManager.EXTRA_STATE_IDLE) {
                    // IDLE hides the call animation. Because the flag is cleared before posting,
                    // repeated IDLE broadcasts schedule only one status query.
                    homeActivityViewModel.setCallGifVisibility(false)
                    //Time delay to get the call status after the call is Disconnected
                    // Posted on the main looper so callStatus and the bottom sheet run on the UI
                    // thread.
                    if (isCallStatusPending) {
                        isCallStatusPending = false
                        callStatusHandler.postDelayed({
                            callStatus() //Call after 3 seconds
                        }, 3000)
                    }
                    isIncomingCall = false
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Removing pending callbacks keeps callStatus from running after detach, where requireActivity
     * would throw; the timer is cancelled for the same reason.
     */
    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        callStatusHandler.removeCallbacksAndMessages(null)
        if(homeActivityViewModel.isTimerStarted() == true){
            DialogHelper.timer.cancel()
            homeActivityViewModel.setTimerStarted(false)
        }
        super.onDetach()
    }

    /**
     * Stamps the start time only when a customer has been tapped, the call is not incoming and no
     * sheet is open. A null customer id from a missing key still differs from "", so it passes.
     */
    private fun extraStateOffHook(){
        if (!isBottomSheetOpen &&
            !isIncomingCall && (callCustomerId != "")) {
            callStartTimeForApi = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss,
                Locale.getDefault()).format(Calendar.getInstance().time)
            startTime = Calendar.getInstance().timeInMillis
        }
    }
    /**
     * Counts down 20000 ms in 1000 ms ticks, keeping the call animation visible. On finish it asks
     * the user to quit or wait; Wait restarts the same timer for another 20 s. Timer and dialog
     * sit in DialogHelper's shared fields so the receiver and onDetach can cancel or dismiss them.
     */
    private fun checkCallingGIFTimer(){
        DialogHelper.timer = object  : CountDownTimer(1000 * 20 , 1000){
            override fun onTick(millisUntilFinished: Long) {
                homeActivityViewModel.setCallGifVisibility(true)
            }
            override fun onFinish() {
                isDialogShowing = true
                val dialogs = AlertDialog.Builder(requireContext())
                dialogs.setTitle(R.string.oops)
                dialogs.setMessage(R.string.cancel_call_msg)
                    .setPositiveButton("Quit"){dialog,which ->
                        isDialogShowing = false
                        homeActivityViewModel.setCallGifVisibility(false)
                    }
                    .setNegativeButton("Wait"){dialog, which ->
                        isDialogShowing = false
                        DialogHelper.timer.start()
                        homeActivityViewModel.setTimerStarted(true)
                    }
                val newDialog = dialogs.create()
                DialogHelper.alertDialog = newDialog
                // Not cancellable, so the user has to pick Quit or Wait; isDialogShowing is
                // cleared only through those buttons or left for the receiver to handle.
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }

        }
        DialogHelper.timer.start()
        homeActivityViewModel.setTimerStarted(true)
    }


}
