/*
 * Lists the customers of one NCD menu bucket, dials a chosen customer from the device SIM, and
 * after the call collects and posts feedback from a bottom sheet. On view creation it reads the
 * bucket from the activity-scoped NCDMenuViewModel and attaches its LiveData observers. It then
 * reads the session, which starts a chain that caches the feedback option lists in preferences at
 * most once a day and only then requests the customers. A phone-state receiver, registered while
 * attached, times each outgoing call and opens the feedback sheet when the line goes idle. The
 * loader flag, groupId, call fields and sheet flags are shared across these callbacks.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import android.annotation.SuppressLint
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.NcdInactiveBaseCustomerAdapter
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
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDateNew
import com.mibetia.android.clicktocall.util.initCallViaSim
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
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects the loaders and preferences below. The fragment passes itself to the list adapter
 * as its CommonInterface, whose two overrides further down start a call or show an alert.
 */
@AndroidEntryPoint
class NcdInactiveBaseCustomerListingFragment : Hilt_NcdInactiveBaseCustomerListingFragment(R.layout.fragment_c2c_customerlist), CommonInterface {

    /**
     * Bound in onViewCreated; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentC2cCustomerlistBinding
    /**
     * activityViewModels scopes these three to the host activity, so values set on them by other
     * screens (the clicked bucket here, the customer handed over before navigating away) outlive
     * this fragment.
     */
    private val ncdViewModel by activityViewModels<NCDMenuViewModel>()
    private val topUpViewModel by activityViewModels<TopUpViewModel>()
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()

    //Adapter
    private var adapter: NcdInactiveBaseCustomerAdapter? = null

    //ArrayList
    private var customerList: ArrayList<NcdCustomerListResponse>? = ArrayList()


    /**
     * Shown while the customer list and option list requests are loading.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    /**
     * A separate loader, used only by the feedback save observer.
     */
    @Inject
    lateinit var muthootLoader: Loader

    /**
     * Source of the session values, the two cached option lists as JSON, and the day each list was
     * last fetched.
     */
    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Shared by all three response observers. Loading sets it true so a repeated Loading does not
     * show a second loader, and Success or Failure sets it false when the loader is dismissed.
     */
    private var isShowing: Boolean? = false

    //variable
    private var token: String = ""
    /**
     * Filled from preferences in getSessionData. It is sent as the allocated user in the list
     * request and as CalledBy in the feedback payload.
     */
    private var userId: String = ""
    private var orgUnitId: String = ""
    /**
     * Copied from the clicked menu item and sent as CampaignID in the feedback payload; the list
     * request does not read it.
     */
    private var campaignId: String = ""
    private var menuBucketName: String = ""
    /**
     * Selects which bucket of customers the list request returns.
     */
    private var menuBucketId: String = ""

    //GroupId
    private var groupId: String = ""

    //ID
    private var interestedId: String = ""
    /**
     * Like interestedId above, this is filled by matching option label text. The spinner and save
     * handlers compare feedbackReasonId against these two ids to decide which extra fields to show
     * and require; if no option carries the label, the id keeps its earlier value.
     */
    private var requestToCallId: String = ""

    //Api Calls
    private var mobileNumber: String? = ""
    /**
     * These fields hold values from the dialed row, copied in makeC2CCallNCD and later sent in the
     * feedback payload. A key missing from the row map leaves the field null, and toString then
     * writes the text "null" into the payload.
     */
    private var didNumber: String? = ""
    private var extensionNumber: String? = ""
    /**
     * Acts as the gate for the call flow: phone-state timing and the sheet only run while it is
     * non-empty. Closing the sheet or confirming a save sets it back to empty.
     */
    internal var callTopUpCustomerId: String? = ""
    private var callCustomerId: String? = ""
    private var customerName: String? = ""
    private var city: String? = ""
    private var emailId: String? = ""
    private var firstName: String? = ""
    private var lastName: String? = ""
    private var pinCode: String? = ""
    private var status: String? = ""

    //For API
    internal var callStartTimeForApi: String = ""
    /**
     * Both times are formatted as yyyy-MM-dd HH:mm:ss by the phone-state handlers.
     */
    internal var callEndTimeForApi: String = ""
    /**
     * Holds whole seconds as text, capped at 3600.
     */
    internal var callDurationForApi: String = ""

    //Spinner
    private var spinnerValuesList: ArrayList<GetDDLValuesResponse> = ArrayList()
    /**
     * VALUE_ID of the option last picked in the sheet spinner. It is sent as FeedbackStatus and
     * decides which validation the save click applies.
     */
    private var feedbackReasonId: String = ""

    //bottom sheet dialog
    internal lateinit var bottomSheetDialogFB: BottomSheetDialog

    /**
     * Created once per view in onViewCreated and reused for every call; openBottomSheet sets its
     * button listeners again each time it runs.
     */
    internal lateinit var viewBindingFeedbackDialogFB: NcdBottomsheetBinding

    //date picker
    private var dpDialog: DatePickerDialog? = null

    /**
     * True from openBottomSheet until the sheet is closed or the save is confirmed. While it is
     * true, the receiver ignores OFFHOOK and IDLE, so another call cannot overwrite the timings of
     * the call awaiting feedback.
     */
    internal var isBottomSheetOpen: Boolean = false
    /**
     * Registered on the activity in onAttach and unregistered in onDetach.
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Set on RINGING and cleared on IDLE, so the OFFHOOK and IDLE of an answered incoming call are
     * not timed as an outgoing call.
     */
    private var isIncomingCall: Boolean = false

    // Call timing in milliseconds
    internal var start_time: Long = 0
    /**
     * Epoch milliseconds, with start_time taken at OFFHOOK and end_time at IDLE. Both return to 0
     * when the sheet is closed or feedback is saved.
     */
    internal var end_time: Long = 0

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentC2cCustomerlistBinding.bind(view)
        // The !! calls throw if the menu screen did not set the clicked campaign, bucket id and
        // name on the shared view model before navigating here.
        campaignId = ncdViewModel.campaignIDClickedItem!!
        menuBucketId = ncdViewModel.menuBucketIdClickedItem!!
        menuBucketName = ncdViewModel.menuBucketNameClickedItem!!
        homeActivityViewModel.name = menuBucketName
        //Getting data bottom sheet
        bottomSheetDialogFB = BottomSheetDialog(requireActivity())
        // The sheet is inflated here, once per view, so its spinner and buttons exist before any
        // call ends.
        viewBindingFeedbackDialogFB = NcdBottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)
        initRecyclerView()
        // The observers are attached before getSessionData starts the request chain that feeds
        // them.
        getNcdCustomersResponseHandler()
        getSpinnerDDLResponseHandler()
        saveNcdCallFeedbackDetailsResponseHandler()
        getSessionData()
    }

    private fun getSessionData() {
        lifecycleScope.launch {
            // Each preference is a Flow, and first() reads its current value once. The !! throws
            // if the token, user id or unit id is missing. The chain starts only after all three
            // are read, because every request needs them.
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
            topUpApiCalls()
        }
    }

    private fun initRecyclerView() {
        binding.customerlistingRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    // Refreshes the cached spinner values once a day before loading the customers
    private fun topUpApiCalls() {
        // Three outcomes. If both cache dates equal today, the customers load directly. If only
        // the inactive list is current, group 12 is fetched. If the inactive list is stale, group
        // 34 is fetched, and its handler then checks the other date itself. On the first launch of
        // a day both dates differ, so the requests run 34, then 12, then the customer list.
        lifecycleScope.launch {
            val ncdInactiveSpinnerDate = preferences.ncdInactiveDate.first()
            val callLessThan30SecSpinnerDate = preferences.callLessThan30SecDate.first()
            if (ncdInactiveSpinnerDate == getCurrentDate()) {
                if (callLessThan30SecSpinnerDate == getCurrentDate()) {
                    getNcdCustomers()
                } else {
                    getSpinnerDDLValues()
                }
            } else {
                getC2CMasterValues()
            }
        }
    }

    private fun getNcdCustomers() {
        getNcdCustomersList()
    }

    private fun getNcdCustomersList() {
        // Sends fixed campaign and app version values together with the session ids and bucket id.
        // The result arrives in getNcdCustomersResponseHandler.
        ncdViewModel.getNcdCustomers(
            appVersion = "4.6",
            methodName = AppConstantsC2C.API_NCD_CUSTOMERS,
            token = token,
            orgUnitId = orgUnitId,
            allocatedUserId = userId,
            campaignId = "15",
            menuBucketId = menuBucketId
        )
    }

    private fun getNcdCustomersResponseHandler() {
        // Observing with viewLifecycleOwner stops delivery once this view is destroyed.
        ncdViewModel.getNcdCustomersResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    // Only the first Loading shows the loader; isShowing stays true until a result
                    // dismisses it.
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    // An empty success hides the list and shows the no-data text instead.
                    if (response.value.isNotEmpty()) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        customerList?.clear()
                        // After the clear, the field is pointed at the response list itself.
                        customerList = response.value
                        populateRecyclerView(response.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    // This is reset after each result, so a recreated view does not handle it again.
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

    private fun populateRecyclerView(customerArray: ArrayList<NcdCustomerListResponse>) {
        // A new adapter is built for each result and receives this fragment as its callback.
        adapter = NcdInactiveBaseCustomerAdapter(customerArray, this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    internal fun getSpinnerDDLValues() {
        // groupId must be set before the request, because populateSpinners reads it when the reply
        // arrives to decide which cache to fill.
        groupId = "12"
        getSpinnerDDL()
    }

    internal fun getC2CMasterValues() {
        // Fetches the option list stored as the inactive cache; the shared observer tells this
        // reply apart by groupId 34.
        groupId = "34"
        topUpViewModel.getDDLDataDetails(
            methodName = AppConstantsC2C.API_C2C_MASTER_VALUES,
            token = token,
            groupId = groupId,
            appVersion = "4.6"
        )
    }

    private fun getSpinnerDDL() {
        topUpViewModel.getDDLDataDetails(
            methodName = AppConstantsC2C.API_SPINNER_LIST_VALUE,
            token = token,
            groupId = groupId,
            appVersion = "4.6"
        )
    }

    private fun getSpinnerDDLResponseHandler() {
        // Replies for both groups 34 and 12 come through this one observer, and only groupId
        // distinguishes them.
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { response ->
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
                    Log.w("DDL_Data_Response", "Size - ${response.value.size} - GroupID : $groupId")
                    // An empty list skips caching and goes straight to the customers. No cache
                    // date is saved, so the next launch fetches that group again.
                    if (response.value.size > 0) {
                        populateSpinners(response.value)
                    } else {
                        getNcdCustomers()
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", "" + response.errorMessage)

                    (requireActivity() as HomeActivity).handleError(response, false)
                    // On failure the chain stops here and the customer list is not requested.
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the list, finds the two special option ids, caches the list as JSON with today's date
     * under the key chosen by groupId, continues the chain, and fills the sheet spinner.
     */
    private fun populateSpinners(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        // The match is exact and case-sensitive; if a label occurs twice, the later VALUE_ID wins.
        for (i in 0 until arrayList.size) {
            if (arrayList[i].LIST_VALUE == "Interested") {
                interestedId = arrayList[i].VALUE_ID.toString()
            }
            if (arrayList[i].LIST_VALUE == "Request to call on") {
                requestToCallId = arrayList[i].VALUE_ID.toString()
            }
        }

        when (groupId) {
            "34" -> {
                val spinnerList = Gson().toJson(arrayList)
                // The preference writes suspend, so they run in a coroutine, and the chain
                // continues only after today's date is saved.
                lifecycleScope.launch {
                    preferences.saveNcdInactiveSpinnerValues(spinnerList)
                    preferences.saveNcdInactiveDate(getCurrentDate().toString())
                    val callLessThan30SecSpinnerDate =
                        preferences.callLessThan30SecDate.first()
                    // For example, if group 34 arrives on a day when the short-call list was
                    // already cached, the customers load; otherwise group 12 is requested, and its
                    // reply returns through the same observer.
                    if (callLessThan30SecSpinnerDate == getCurrentDate()) {
                        getNcdCustomers()
                    } else {
                        getSpinnerDDLValues()
                    }
                }
            }
            "12" -> {
                Log.w("C2CMaster", "GroupID - $groupId")
                val spinnerList = Gson().toJson(arrayList)
                lifecycleScope.launch {
                    preferences.saveCallLessThan30SecSpinnerValues(spinnerList)
                    preferences.saveCallLessThan30SecDate(getCurrentDate().toString())
                    getNcdCustomers()
                }
            }
        }

        // The spinner is filled from whichever list just arrived. loadSpinnerValues replaces it
        // again when a call ends.
        setFeedbackSpinner(spinnerValuesList)
    }

    private fun setFeedbackSpinner(spinnerList: ArrayList<GetDDLValuesResponse>) {
        val adapter = SpinnerAdapter(requireContext(), spinnerList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt =
            getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SetTextI18n")
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // position indexes spinnerList, the same list handed to the adapter, so the
                    // two stay aligned.
                    feedbackReasonId = spinnerList[position].VALUE_ID.toString()
                    // Re-enabled on every pick, because a save click disables the button until a
                    // result comes back.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    // Interested shows and clears the amount field; Request to call on shows and
                    // clears the date field. Either one shows the comment field, and any other
                    // option hides all three fields.
                    if (feedbackReasonId == interestedId) {
                        viewBindingFeedbackDialogFB.edtAmount.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtComment.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtAmount.setText("")
                        viewBindingFeedbackDialogFB.edtAmount.error = null
                    } else {
                        viewBindingFeedbackDialogFB.edtAmount.visibility = View.GONE
                    }
                    if (feedbackReasonId == requestToCallId) {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtComment.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtDate.setText("")
                    } else {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    }
                    if (feedbackReasonId == requestToCallId || feedbackReasonId == interestedId) {
                        viewBindingFeedbackDialogFB.edtComment.visibility = View.VISIBLE
                    } else {
                        viewBindingFeedbackDialogFB.edtComment.visibility = View.GONE
                    }

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    private fun datePicker() {
        val c1 = Calendar.getInstance()
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val date = getFormattedStringDateNew(year, monthOfYear + 1, dayOfMonth)
            viewBindingFeedbackDialogFB.edtDate.setText(date.toString())
        }
        viewBindingFeedbackDialogFB.edtDate.setOnCLick {
            // The dialog is built on the first tap and reused after that.
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(),
                    R.style.DatePickerTheme,
                    listener,
                    c1[Calendar.YEAR],
                    c1[Calendar.MONTH],
                    c1[Calendar.DAY_OF_MONTH]
                )
                // Past days cannot be picked; the minimum is one second before now.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            // Repeated taps do not stack a second dialog.
            if (!dpDialog!!.isShowing) {
                dpDialog!!.show()
            }
        }
    }

    //C2C Call
    override fun makeC2CCallNCD(dataHashMap: HashMap<*, *>) {
        // Copies the row's fields by key. A value that is not a String throws ClassCastException
        // at the as String? cast.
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

        val flag = homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())
        // Without phone-state permission, no call is placed and only the permission dialog is
        // shown.
        if (flag) {
            // The number must be exactly 10 characters, so a number with a country prefix shows
            // the invalid-number toast. The !! throws if MOBILE was absent.
            if (mobileNumber!!.length == 10) {
                initCallViaSim(activity = requireActivity(), number = mobileNumber.toString())
            } else {
                showToast(requireActivity().getString(R.string.invalid_mobile_num), requireContext())
            }
        } else {
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }

    }

    override fun cardViewFeedbackSave(
        pos: Int?,
        customerId: String?,
        name: String?,
        mob: String?
    ) {
        // The arguments are ignored; this only shows the not-available alert.
        DialogHelper().showCustomAlert(
            requireContext(),
            getString(R.string.empty_title),
            getString(R.string.facility_not_available),
            AppConstantsC2C.COMMON_ALERT
        )
    }

    //Broadcast - PhoneState Call Receiver
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The receiver listens on the activity for as long as the fragment is attached, even while
        // its view is gone.
        val mIntent = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The !! throws if the broadcast arrives with a null intent.
                val state = intent!!.getStringExtra(TelephonyManager.EXTRA_STATE)
                // An outgoing call produces OFFHOOK then IDLE. An answered incoming call produces
                // RINGING first, and the flag set here makes the later states skip timing.
                if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                    // While the sheet is open, IDLE does not start a new timing, but the incoming
                    // flag is still cleared.
                    if (!isBottomSheetOpen)
                        extraStateIdle()

                    isIncomingCall = false
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, mIntent)
    }

    override fun onDetach() {
        // Pairs with the registration in onAttach.
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    @SuppressLint("SimpleDateFormat")
    private fun extraStateOffHook() {
        // The start time is recorded only when no sheet is pending, the call is not incoming, and
        // a row was dialed.
        if (!isBottomSheetOpen && !isIncomingCall) {
            if (callTopUpCustomerId != "") {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val currentDate = sdf.format(Calendar.getInstance().time)
                callStartTimeForApi = currentDate
                start_time = Calendar.getInstance().timeInMillis
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun extraStateIdle() {
        if (!isBottomSheetOpen && !isIncomingCall) {
            if (callTopUpCustomerId != "") {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val currentDate = sdf.format(Calendar.getInstance().time)
                callEndTimeForApi = currentDate
                // For example, OFFHOOK at 10:00:00.000 and IDLE at 10:00:45.500 give a diff of
                // 45500 ms. toSeconds truncates that to 45, so the duration is "45" and the sheet
                // opens with the 30-seconds-or-more list.
                end_time = Calendar.getInstance().timeInMillis
                val diff: Long = end_time - start_time
                val seconds = abs(TimeUnit.MILLISECONDS.toSeconds(diff))
                // A two-hour call gives 7200 seconds, which is stored as "3600".
                if (seconds >= 3600) {
                    callDurationForApi = "3600"
                } else if (seconds < 3600) {
                    callDurationForApi = seconds.toString()
                }

                // A call shorter than one second gives 0, so no sheet opens and the call state
                // stays set.
                if (seconds > 0) {
                    openBottomSheet(seconds)
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun openBottomSheet(seconds: Long) {
        if (activity != null) {
            if (callTopUpCustomerId != "") {
                // Set first, so phone-state events during the sheet are ignored.
                isBottomSheetOpen = true
                datePicker()
                // Fills the spinner asynchronously from the cache that matches the call length.
                loadSpinnerValues(seconds)
                // Closing sends no feedback. It only resets the spinner, the button and the call
                // state, so the next dialed call is timed from scratch.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    callTopUpCustomerId = ""
                    end_time = 0
                    start_time = 0
                }
                feedbackSaveBottomSheetButtonClick()
                // Not cancelable, because the flags above are only reset by the close button or a
                // confirmed save; dismissing by back press or an outside tap would leave
                // isBottomSheetOpen true.
                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()

            } else {
                showToast("Something went wrong !", requireContext())
            }
        }
    }

    private fun feedbackSaveBottomSheetButtonClick() {
        viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
            val amount = viewBindingFeedbackDialogFB.edtAmount.text.toString().trim()
            val requestDate = viewBindingFeedbackDialogFB.edtDate.text.toString().trim()

            // Interested requires an amount and Request to call on requires a date. Any other
            // option is saved with both empty.
            if (feedbackReasonId == interestedId) {
                if (amount.isEmpty()) {
                    showToast("Please enter amount.", requireContext())
                } else {
                    // Disabled before sending, so a second tap cannot post the same feedback
                    // twice.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    saveCustomerFeedback(amount, "")
                }
            } else if (feedbackReasonId == requestToCallId) {
                if (requestDate.isEmpty()) {
                    showToast("Please select date.", requireContext())
                } else {
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    saveCustomerFeedback("", requestDate)
                }
            } else {
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                saveCustomerFeedback("", "")
                // The date field is cleared only in this branch.
                viewBindingFeedbackDialogFB.edtDate.setText("")
            }
        }
    }

    // Fills the feedback spinner from the cached values matching the call length
    private fun loadSpinnerValues(seconds: Long) {
        lifecycleScope.launch {
            // The cached list is chosen by call length: 29 seconds uses the short-call list, and
            // 30 seconds uses the inactive list.
            val spinnerJson = if (seconds < 30) {
                preferences.callLessThan30SecSpinnerValue.first()
            } else {
                preferences.ncdInactiveSpinnerValues.first()
            }
            val type = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
            val spinnerList: ArrayList<GetDDLValuesResponse> = Gson().fromJson(spinnerJson, type)
            setSpinnerFromSharedPref(spinnerList)
        }
    }

    /**
     * Does the same id lookup as populateSpinners, but without caching or continuing the request
     * chain.
     */
    internal fun setSpinnerFromSharedPref(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)
        for (i in 0 until arrayList.size) {
            if (arrayList[i].LIST_VALUE == "Interested") {
                interestedId = arrayList[i].VALUE_ID.toString()
            }
            if (arrayList[i].LIST_VALUE == "Request to call on") {
                requestToCallId = arrayList[i].VALUE_ID.toString()
            }
        }
        setFeedbackSpinner(arrayList)
    }

    // Save Customer Feedback
    private fun saveCustomerFeedback(amount: String, requestToCallDate: String) {
        saveNcdCallFeedback(amount, requestToCallDate)
    }

    private fun saveNcdCallFeedback(amount: String, date: String) {
        val params = HashMap<String, String>()
        // The allocation type is fixed. The picked date fills both FollowupDate and
        // AppoinmentFixedDate, and the amount is empty unless Interested was chosen.
        params["AllocationType"] = "15"
        params["CallDuration"] = callDurationForApi
        params["CallEndTime"] = callEndTimeForApi
        params["LenderDisbursedAmount"] = amount
        params["CallStartTime"] = callStartTimeForApi
        params["CalledBy"] = userId
        // CalledOn is today's date in the format given by the constant.
        params["CalledOn"] = getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
        params["FeedbackRemarks"] = viewBindingFeedbackDialogFB.edtComment.text.toString().trim()
        params["FeedbackStatus"] = feedbackReasonId
        params["FollowupDate"] = date
        params["TopupCustId"] = callTopUpCustomerId.toString()
        params["AppoinmentFixedDate"] = date
        params["CampaignID"] = campaignId
        params["City"] = city.toString()
        params["EmailID"] = emailId.toString()
        params["FirstName"] = firstName.toString()
        params["LastName"] = lastName.toString()
        params["MobileNumber"] = mobileNumber.toString()
        params["Pincode"] = pinCode.toString()

        // The result arrives in saveNcdCallFeedbackDetailsResponseHandler.
        ncdViewModel.getNcdCallFeedbackDetails(params)
    }

    private fun saveNcdCallFeedbackDetailsResponseHandler() {
        ncdViewModel.getNcdCallFeedbackSaveResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    if (response.value.isNotEmpty()) {
                        // The first element's Value is parsed as a Long, and a value greater than
                        // 0 counts as saved. toLong throws NumberFormatException if the text is
                        // not numeric.
                        val message = response.value[0].Value.toString()
                        Log.w("Feedback_Response", message)
                        if (message.toLong() > 0) {
                            DialogHelper().showCustomAlertWith(requireContext(),
                                "",
                                requireActivity().getString(R.string.feedback_save),
                                AppConstantsC2C.COMMON_ALERT_OK,
                                object : DialogInterface {
                                    // OK closes the sheet and clears the call state, as the close
                                    // button does, then offers the referral dialog.
                                    override fun okClick() {
                                        bottomSheetDialogFB.dismiss()
                                        isBottomSheetOpen = false
                                        callTopUpCustomerId = ""
                                        end_time = 0
                                        start_time = 0
                                        dialogMoveToProductFragment()
                                    }

                                    override fun cancelClick() {}
                                }
                            )
                        } else {
                            // The save button is re-enabled so the agent can retry.
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                            DialogHelper().showCustomAlert(
                                requireContext(),
                                getString(R.string.empty_title),
                                requireActivity().getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT
                            )
                        }
                    } else {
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
     * OK hands the dialed customer to the activity-scoped TopUpViewModel, marked with from "NCD"
     * and a fixed campaign value, and then navigates to the interested-customers screen. Cancel
     * reloads this customer list.
     */
    internal fun dialogMoveToProductFragment() {
        DialogHelper().showCustomAlertWith(requireContext(),
            "",
            getString(R.string.new_referral),
            AppConstantsC2C.NEW_REFERAL_OK_CANCEL,
            object : DialogInterface {
                override fun okClick() {
                    topUpViewModel.customerID = callCustomerId
                    topUpViewModel.campaignID = "4"
                    topUpViewModel.customerName = customerName
                    topUpViewModel.customerMobile = mobileNumber
                    topUpViewModel.from = "NCD"

                    findNavController().navigate(R.id.action_ncdInactiveBaseCustomerListingFragment_to_productInterestedCustomersFragment)
                }

                override fun cancelClick() {
                    // Reloading runs only the customer request; the option caches are not checked
                    // again.
                    getNcdCustomers()
                }
            })
    }
}
