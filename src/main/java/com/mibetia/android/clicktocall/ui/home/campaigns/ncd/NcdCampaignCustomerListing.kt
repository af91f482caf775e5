/*
 * Lists the customers of one NCD menu bucket, starts a call from a row, and after the call
 * collects feedback in a bottom sheet and posts it. onViewCreated reads the clicked campaign and
 * bucket from the activity-scoped NCDMenuViewModel and registers observers on three LiveData
 * responses. topUpApiCalls then uses dates cached in UserPreferences to choose between fetching
 * group 26 values, fetching group 12 values or loading the list; the group 12 path saves its
 * values and then loads the list. A phone-state BroadcastReceiver registered in onAttach times
 * each call between OFFHOOK and IDLE and opens the feedback sheet, which ends in
 * saveCustomerFeedback. The isShowing flag is shared by all three observers to decide whether a
 * Loading state shows a loader.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.NcdCustomersAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.NcdCustomerListResponse
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.databinding.NcdBottomsheetBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDateNew
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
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
 * Hilt-injected fragment that passes itself as `this` to NcdCustomersAdapter as its
 * CommonInterface, so the rows call back into makeC2CCallNCD and cardViewFeedbackSave.
 */
@AndroidEntryPoint
class NcdCampaignCustomerListing :
    Hilt_NcdCampaignCustomerListing(R.layout.fragment_c2c_customerlist),
    CommonInterface {

    private lateinit var binding: FragmentC2cCustomerlistBinding
    private var dpDialog: DatePickerDialog? = null
    private val ncdViewModel: NCDMenuViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    /**
     * Replaced by the response list on each successful customer fetch.
     */
    private var customerList: ArrayList<NcdCustomerListResponse>? = arrayListOf()
    private var adapter: NcdCustomersAdapter? = null
    /**
     * Shared by the customer, spinner and feedback observers: a Loading state calls show only
     * while this is false, and Success or Failure sets it back to false.
     */
    private var isShowing = false
    /**
     * token, userId and orgUnitId stay empty until the sessionJob coroutine has read them from
     * preferences.
     */
    private var token: String = ""
    private var userId: String = ""
    private var orgUnitId: String = ""
    /**
     * topUpApiCalls joins this job before any request, so the first requests carry the loaded
     * session values.
     */
    private var sessionJob: Job? = null
    private var campaignId: String = ""
    private var menuBucketName: String = ""
    private var menuBucketId: String = ""
    /**
     * Set just before each DDL request and read in the shared DDL response handler to tell which
     * of the two requests ("12" or "26") the single LiveData answered.
     */
    private var groupId: String = ""
    /**
     * VALUE_IDs of the "Interested" and "Request to call on" entries, found by their text; they
     * stay empty until a spinner list has been scanned, and feedbackReasonId is compared against
     * them.
     */
    private var interestedId: String = ""
    private var requestToCallId: String = ""
    /**
     * Fields from here to pinCode are filled from the tapped row in makeC2CCallNCD and reused
     * later for the feedback request and the product navigation.
     */
    private var mobileNumber: String? = ""
    private var didNumber: String? = ""
    private var extensionNumber: String? = ""
    private var status: String? = ""
    /**
     * A non-empty value means a call was started from this screen; the phone-state handlers skip
     * timing while it is empty, and closing the sheet clears it.
     */
    internal var callTopUpCustomerId: String? = ""
    private var callCustomerId: String? = ""
    private var customerName: String? = ""
    private var city: String? = ""
    private var emailId: String? = ""
    private var firstName: String? = ""
    private var lastName: String? = ""
    private var pinCode: String? = ""
    /**
     * Start and end are formatted as "yyyy-MM-dd HH:mm:ss"; the duration holds whole seconds as
     * text, capped at "3600".
     */
    internal var callStartTimeForApi: String = ""
    internal var callEndTimeForApi: String = ""
    internal var callDurationForApi: String = "0"
    private var spinnerValuesList: ArrayList<GetDDLValuesResponse> = ArrayList()

    @Inject
    lateinit var loader: CustomProgressDialog

    @Inject
    lateinit var muthootLoader: Loader

    @Inject
    lateinit var preferences: UserPreferences
    /**
     * VALUE_ID of the currently selected feedback spinner item.
     */
    private var feedbackReasonId: String = ""
    /**
     * Set on RINGING and cleared on IDLE, so calls that begin by ringing are not timed.
     */
    private var isIncomingCall: Boolean = false
    /**
     * Epoch milliseconds taken at OFFHOOK and IDLE; both are reset to 0 when the sheet is closed.
     */
    internal var start_time: Long = 0
    internal var end_time: Long = 0
    private var mReceiver: BroadcastReceiver? = null
    /**
     * While true, OFFHOOK and IDLE events are ignored, so another call cannot overwrite the timing
     * of feedback still pending.
     */
    internal var isBottomSheetOpen = false
    /**
     * Built once in onViewCreated and reused for every call's feedback.
     */
    internal lateinit var bottomSheetDialogFB: BottomSheetDialog
    internal lateinit var viewBindingFeedbackDialogFB: NcdBottomsheetBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentC2cCustomerlistBinding.bind(view)

        // Only launches a coroutine; the session strings are not yet loaded when the next lines
        // run.
        getSessionData()
        // The three !! reads throw if NCDMenuViewModel holds no clicked item when this screen
        // opens.
        campaignId = ncdViewModel.campaignIDClickedItem!!
        menuBucketId = ncdViewModel.menuBucketIdClickedItem!!
        menuBucketName = ncdViewModel.menuBucketNameClickedItem!!
        //Set title
        homeActivityViewModel.setName(menuBucketName)

        // The sheet and its binding exist before any call, so the spinner adapter can be set on it
        // as soon as DDL values arrive.
        bottomSheetDialogFB =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = NcdBottomsheetBinding.inflate(layoutInflater)
        //**Feedback OP - Bottom Sheet layout
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)

        // Observers are registered before topUpApiCalls fires any request, so no response state is
        // missed.
        initRecyclerView()
        responseHandler()
        topUpApiCalls()

    }


    //Responses:
    private fun responseHandler() {
        getNcdCustomersResponseHandler()
        getSpinnerDDLResponseHandler()
        saveNcdCallFeedbackDetailsResponseHandler()
    }

    //Get Session Data
    private fun getSessionData() {
        // Reads the first emitted value of each preference flow; a null value makes the !! throw
        // inside this coroutine.
        sessionJob = lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = linearLayoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun topUpApiCalls() {

        // Example: ncdDate and callLessThan30SecDate both equal today gives a direct list load;
        // only ncdDate today fetches group 12 values, whose handler saves them and then loads the
        // list; otherwise group 26 values are fetched. A missing date becomes "" and never equals
        // today.
        lifecycleScope.launch {
            sessionJob?.join()
            val fetchedDate: String = preferences.ncdDate.first() ?: ""
            val fetchedC2CDate: String = preferences.callLessThan30SecDate.first() ?: ""

            if (fetchedDate == getCurrentDate()){
                if (fetchedC2CDate == getCurrentDate()){
                    getNcdCustomersList()
                } else {
                    getSpinnerDDLValues()
                }
            } else {
                getC2CMasterValues()
            }
        }

    }

    /**
     * Internal so it can also be called from dialogs; offline it shows an alert and sends no
     * request.
     */
    internal fun getNcdCustomersList() {
        if (requireActivity().isInternetAvailable()) {
            ncdViewModel.getNcdCustomers(
                "4.6",
                AppConstantsC2C.API_NCD_CUSTOMERS,
                token, orgUnitId, userId,
                "18", menuBucketId
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * A non-empty Success fills the list, an empty one shows tvNoData, and Failure hides the list
     * and passes the error to HomeActivity; the ViewModel response is reset after both outcomes.
     */
    private fun getNcdCustomersResponseHandler() {
        ncdViewModel.getNcdCustomersResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (!isShowing) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false

                    if (response.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE

                        // The old list object is emptied and the reference is swapped for the
                        // response list, which the new adapter also receives.
                        customerList?.clear()
                        customerList = response.value

                        populateRecyclerView(response.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }

                    ncdViewModel.resetNcdCustomersResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("CustomerList_ERROR", "" + response.errorMessage)
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(response, false)
                    ncdViewModel.resetNcdCustomersResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * A new adapter is created on each successful load and given menuBucketId and this fragment as
     * its callback.
     */
    private fun populateRecyclerView(customerArray: ArrayList<NcdCustomerListResponse>) {
        adapter = NcdCustomersAdapter(customerArray, menuBucketId, this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }


    internal fun getSpinnerDDLValues() {
        if (requireActivity().isInternetAvailable()) {
            // groupId must be set before the request, because the shared response handler branches
            // on it.
            groupId = "12"
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_SPINNER_LIST_VALUE,
                token,
                groupId,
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

    internal fun getC2CMasterValues() {
        if (requireActivity().isInternetAvailable()) {
            // Same request as getSpinnerDDLValues with a different endpoint and group, answered on
            // the same LiveData.
            groupId = "26"
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_C2C_MASTER_VALUES,
                token,
                groupId,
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

    /**
     * An empty Success list skips populateSpinners, so for group 12 nothing is cached and the
     * customer list is not loaded from here.
     */
    private fun getSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (!isShowing) {
                        loader.show(requireContext())
                    }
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
     * Both ids are matched by exact, case-sensitive text; if several entries match, the last one
     * wins.
     */
    private fun populateSpinners(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        for (i in 0 until arrayList.size) {
            if (arrayList[i].LIST_VALUE.equals("Interested")) {
                interestedId = arrayList[i].VALUE_ID.toString()
            }
            if (arrayList[i].LIST_VALUE.equals("Request to call on")) {
                requestToCallId = arrayList[i].VALUE_ID.toString()
            }
        }

        if (groupId == "26") {
            // C2C master values fetched for today; continue with the feedback spinner values
            lifecycleScope.launch { cacheNcdSpinnerValues(arrayList) }
        } else if (groupId == "12") {
            // Saving the JSON together with today's date makes the next topUpApiCalls on the same
            // day skip this fetch; the customer list is loaded only after both saves finish.
            lifecycleScope.launch {
                Log.w("C2CMaster", "GroupID - $groupId")
                val gson = Gson().toJson(arrayList)
                preferences.saveCallLessThan30SecSpinnerValues(gson)
                preferences.saveCallLessThan30SecDate(getCurrentDate().toString())
                getNcdCustomersList()
            }
        }

        // The feedback spinner is rebuilt from the new values whichever group answered.
        setFeedbackSpinner(spinnerValuesList)
    }

    /**
     * Selecting an item records its VALUE_ID and re-enables Save; the amount field is shown and
     * cleared only for the interested id, and the date field only for the request-to-call id.
     */
    private fun setFeedbackSpinner(spinnerList: ArrayList<GetDDLValuesResponse>) {
        val dCoAdapter = SpinnerAdapter(requireContext(), spinnerList)
        dCoAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt =
            requireContext().getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = dCoAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    feedbackReasonId = spinnerList[position].VALUE_ID.toString()

                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    if (feedbackReasonId == interestedId) {
                        viewBindingFeedbackDialogFB.edtAmount.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtAmount.setText("")
                        viewBindingFeedbackDialogFB.edtAmount.error = null
                    } else {
                        viewBindingFeedbackDialogFB.edtAmount.visibility = View.GONE
                    }
                    if (feedbackReasonId == requestToCallId) {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtDate.setText("")
                    } else {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /*------Date Picker------*/
    private fun datePicker() {
        // The dialog is built only once, so its initial date is the day of the first open, not the
        // day of later opens.
        val calendar = Calendar.getInstance()
        val dpLis =
            DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
                val date = getFormattedStringDateNew(year, month + 1, day).toString()
                viewBindingFeedbackDialogFB.edtDate.setText(date)
            }

        viewBindingFeedbackDialogFB.edtDate.setOnCLick {
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(), R.style.DatePickerTheme, dpLis,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // One second before now keeps today selectable while blocking earlier days.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            if (!dpDialog!!.isShowing) {
                dpDialog!!.show()
            }
        }
    }

    /**
     * Each row value is cast to String?, so a non-string value under any key throws
     * ClassCastException; a missing MOBILE makes the length check below throw.
     */
    override fun makeC2CCallNCD(dataHashMap: HashMap<*, *>) {
        mobileNumber = dataHashMap["MOBILE"] as String?
        didNumber = dataHashMap["DID_NUMBER"] as String?
        extensionNumber = dataHashMap["EXTENSION_NUMBER"] as String?
        status = dataHashMap["STATUS"] as String?
        callTopUpCustomerId = dataHashMap["TOPUP_CUSTID"] as String?
        callCustomerId = dataHashMap["CUSTOMER_ID"] as String?
        customerName = dataHashMap["CUST_NAME"] as String?
        city = dataHashMap["CITY"] as String?
        emailId = dataHashMap["EMAIL"] as String?
        firstName = dataHashMap["FIRST_NAME"] as String?
        lastName = dataHashMap["LAST_NAME"] as String?
        pinCode = dataHashMap["PIN_CODE"] as String?

        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // Only a number exactly 10 characters long is dialled; anything else shows a toast and
            // no call is placed.
            if (mobileNumber!!.length == 10) {

                if (status == "1") {
                    // With status "1" the DID and extension are joined with a comma, e.g. "D" and
                    // "E" give "D,E", and that string is dialled instead of the mobile number.
                    val didAndExtNum = "$didNumber,$extensionNumber"
                    requireActivity().initCallViaSim(didAndExtNum)
                } else {
                    requireActivity().initCallViaSim(mobileNumber!!)
                }
            } else {
                showToast(
                    requireActivity().getString(R.string.invalid_mobile_num),
                    requireContext()
                )
            }
        } else {
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * Ignores all its arguments and always shows the facility-not-available alert.
     */
    override fun cardViewFeedbackSave(pos: Int?, customerId: String?, name: String?, mob: String?) {
        DialogHelper().showCustomAlert(
            requireContext(), getString(R.string.empty_title),
            getString(R.string.facility_not_available),
            AppConstantsC2C.COMMON_ALERT
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The receiver is registered on the host activity; phone-state broadcasts arrive only when
        // the app holds the phone-state permission.
        val intentFilter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // An outgoing call gives OFFHOOK then IDLE. A call that begins by ringing gives
                // RINGING first, so the flag set there makes both handlers skip it until IDLE
                // clears the flag.
                when (state) {
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        isIncomingCall = true
                    }

                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        extraStateOffHook()
                    }

                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        // While the sheet is open IDLE is ignored, but the incoming flag is still
                        // cleared.
                        if (!isBottomSheetOpen)
                            extraStateIdle()
                        isIncomingCall = false
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Pairs with the registration in onAttach; the receiver is on the activity, so it has to be
     * removed here.
     */
    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /**
     * Records the start time only for a call started from this screen while no feedback is
     * pending.
     */
    private fun extraStateOffHook() {
        if (!isBottomSheetOpen && !isIncomingCall && callTopUpCustomerId != "") {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDateandTime = sdf.format(Calendar.getInstance().time)
            callStartTimeForApi = currentDateandTime
            start_time = Calendar.getInstance().timeInMillis

        }
    }

    private fun extraStateIdle() {
        if (!isBottomSheetOpen && !isIncomingCall && callTopUpCustomerId != "") {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDateandTime = sdf.format(Calendar.getInstance().time)
            callEndTimeForApi = currentDateandTime
            end_time = Calendar.getInstance().timeInMillis
            // Example: start 10:00:00.000 and end 10:02:05.400 give 125400 ms, 125 s, "125", and
            // the sheet opens. At 4000 s the API value is "3600" but the sheet still receives
            // 4000. With no OFFHOOK recorded, start_time is 0 and the duration is the whole epoch
            // time, so it is capped at "3600".
            val duration = end_time - start_time
            val seconds =
                Math.abs(TimeUnit.MILLISECONDS.toSeconds(duration))

            if (seconds >= 3600) {
                callDurationForApi = "3600"
            } else if (seconds < 3600) {
                callDurationForApi = seconds.toString()
            }

            // A call under one second truncates to 0, opens no sheet, and leaves
            // callTopUpCustomerId set.
            if (seconds > 0) {
                openBottomSheet(seconds)
            }
        }
    }

    private fun openBottomSheet(seconds: Long) {
        // The null check skips everything when the fragment is no longer attached.
        if (activity != null) {

            //Open Bottom sheet only when a top-up customer was called
            if (callTopUpCustomerId != "") {
                // Set first so phone-state events during feedback are ignored.
                isBottomSheetOpen = true

                datePicker()
                // The spinner is refilled for each call in a coroutine; the seconds value is
                // passed on.
                lifecycleScope.launch { loadNcdSpinnerValues(seconds) }
                // Closing resets the call state (customer id, times, spinner at 0) so that the
                // next call can be timed.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    callTopUpCustomerId = ""
                    end_time = 0L
                    start_time = 0L
                }
                //**Feedback OP - Bottom Sheet Button Clicks - Start
                feedbackSaveBottomSheetButtonClick()
                //**Feedback OP - Bottom Sheet Button Clicks - End

                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()

            } else {
                showToast("Something went wrong !", requireContext())
            }
        }
    }

    /**
     * The when is checked top-down, so the interested branch wins if both ids are equal. Save is
     * disabled before each request to block repeat submits, and selecting an item or closing the
     * sheet enables it again.
     */
    private fun feedbackSaveBottomSheetButtonClick() {
        viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {

            val rupees = viewBindingFeedbackDialogFB.edtAmount.text.toString().trim()
            val date = viewBindingFeedbackDialogFB.edtDate.text.toString().trim()

            when {
                feedbackReasonId == interestedId -> {
                    if (rupees.isEmpty()) {
                        showToast("Please enter amount.", requireContext())
                    } else {
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                        saveCustomerFeedback(rupees, "")
                    }

                }

                feedbackReasonId == requestToCallId -> {
                    if (date.isEmpty()) {
                        showToast("Please select date.", requireContext())
                    } else {
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                        saveCustomerFeedback("", date)
                    }
                }

                else -> {
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    saveCustomerFeedback("", "")
                    viewBindingFeedbackDialogFB.edtDate.setText("")
                }
            }
        }
    }

    /**
     * The cached group 12 JSON is used only when it is non-empty and its saved date is non-blank
     * and equals today; every other case refetches group 12, and that path also reloads the
     * customer list.
     */
    private fun loadSpinnerValues(seconds: Long) {
        lifecycleScope.launch {
            val fetchedSpinnerValues = preferences.callLessThan30SecSpinnerValue.first()
            val fetchedDDLDCGroup: String = preferences.callLessThan30SecDate.first() ?: ""

            if (fetchedSpinnerValues != null && fetchedSpinnerValues != "") {
                if (fetchedDDLDCGroup.isNotBlank()) {
                    if (fetchedDDLDCGroup == getCurrentDate()) {
                        val gson = Gson()
                        // Gson parses into an array, which is copied into an ArrayList for the
                        // spinner code.
                        val savedDCOValuesList = gson.fromJson(
                            fetchedSpinnerValues,
                            Array<GetDDLValuesResponse>::class.java
                        )
                        val cList = savedDCOValuesList.toMutableList()
                        val dumArr = arrayListOf<GetDDLValuesResponse>()
                        dumArr.addAll(cList)

                        setSpinnerFromSharedPref(dumArr)
                    } else {
                        getSpinnerDDLValues()
                    }
                } else {
                    getSpinnerDDLValues()
                }
            } else {
                getSpinnerDDLValues()
            }
        }
    }

    /**
     * Same id scan as populateSpinners, but it neither caches nor reloads the customer list.
     */
    internal fun setSpinnerFromSharedPref(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        for (i in 0 until arrayList.size) {
            if (arrayList[i].LIST_VALUE.equals("Interested")) {
                interestedId = arrayList[i].VALUE_ID.toString()
            }
            if (arrayList[i].LIST_VALUE.equals("Request to call on")) {
                requestToCallId = arrayList[i].VALUE_ID.toString()
            }
        }

        setFeedbackSpinner(arrayList)
    }

    /*Save customer feedback*/
    private fun saveCustomerFeedback(amount: String, requestToCall: String) {
        if (requireActivity().isInternetAvailable()) {

            val params = HashMap<String, String>()
            params["AllocationType"] = "10"
            params["CallDuration"] = callDurationForApi
            // An empty end time falls back to getTodayDate(2).
            params["CallEndTime"] = if (AppConstants.checkIsEmpty(callEndTimeForApi)) {
                getTodayDate(2).toString()
            } else {
                callEndTimeForApi
            }
            // Only one of amount and requestToCall is non-empty, as chosen by the Save validation;
            // the date is sent under both FollowupDate and AppoinmentFixedDate.
            params["LenderDisbursedAmount"] = amount
            params["CallStartTime"] = callStartTimeForApi
            params["CalledBy"] = userId
            params["CalledOn"] =
                getCurrentDate(AppConstantsC2C.yyyy_MM_dd).toString()
            params["FeedbackRemarks"] = ""
            params["FeedbackStatus"] = feedbackReasonId
            params["FollowupDate"] = requestToCall
            params["TopupCustId"] = callTopUpCustomerId.toString()
            params["AppoinmentFixedDate"] = requestToCall
            params["CampaignID"] = campaignId

            // Kotlin's toString on a null String? gives the text "null", so a row without these
            // fields sends that text.
            params["City"] = city.toString()
            params["EmailID"] = emailId.toString()
            params["FirstName"] = firstName.toString()
            params["LastName"] = lastName.toString()
            params["MobileNumber"] = mobileNumber.toString()
            params["Pincode"] = pinCode.toString()

            // The result arrives on getNcdCallFeedbackSaveResponse, observed in
            // saveNcdCallFeedbackDetailsResponseHandler.
            ncdViewModel.getNcdCallFeedbackDetails(params)


        } else {
            showToast(
                requireActivity().getString(R.string.please_check_your_internet_connection),
                requireContext()
            )
        }
    }

    /**
     * Uses the other injected loader, but the same shared isShowing flag.
     */
    private fun saveNcdCallFeedbackDetailsResponseHandler() {
        ncdViewModel.getNcdCallFeedbackSaveResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (!isShowing) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false

                    if (response.value.size > 0) {
                        val value: String =
                            response.value[0].Value.toString()
                        Log.w("Feedback_Response", value)

                        // The first Value must parse as a Long or this throws; only a positive
                        // value shows the saved alert with the follow-up dialog, and zero or less
                        // shows nothing.
                        if (value.toLong() > 0) {
                            DialogHelper().showCustomAlertWith(
                                requireContext(),
                                "",
                                requireActivity().getString(R.string.feedback_save),
                                AppConstantsC2C.COMMON_ALERT_OK,
                                NcdCampaignCustomerListingFeedbackDialog(this)
                            )
                        }
                    } else {
                        // An empty Success list is reported as a failed save.
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            getString(R.string.empty_title),
                            requireActivity().getString(R.string.failed),
                            AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    ncdViewModel.resetNcdCallFeedbackDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, true)
                    ncdViewModel.resetNcdCallFeedbackDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Internal so the feedback dialog can call it. OK copies the last call's customer into the
     * activity-scoped TopUpViewModel before navigating, so the next screen can read it; Cancel
     * reloads the customer list.
     */
    internal fun dialogMoveToProductFragment() {
        DialogHelper().showCustomAlertWith(
            requireContext(), "",
            getString(R.string.new_referral),
            AppConstantsC2C.NEW_REFERAL_OK_CANCEL,
            object : DialogInterface {
                override fun okClick() {
                    topUpViewModel.setCustomerID(callCustomerId)
                    topUpViewModel.setCampaignID("4")
                    topUpViewModel.setCustomerName(customerName)
                    topUpViewModel.setCustomerMobile(mobileNumber)
                    topUpViewModel.setFrom("NCD")
                    findNavController()
                        .navigate(R.id.action_ncdCampaignCustomerListing_to_productInterestedCustomersFragment)
                }

                override fun cancelClick() {
                    getNcdCustomersList()
                }
            })
    }

}
