/*
 * Shows the door-collection customers of the campaign picked on the dashboard, lets the agent call
 * one of them and then records feedback on that call. On start it fetches the feedback reasons
 * (group 33), unless both stored dates equal the current date, in which case it loads the customer
 * list straight away. A call goes either straight through the SIM or, when masking is on for the
 * customer's CORPORATE region, through a masking API followed by a 20-second waiting timer. A
 * phone-state broadcast receiver times the call and cancels that timer. The end of a call, or a
 * card action, opens a reused feedback bottom sheet whose save posts the feedback and reloads the
 * list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import android.annotation.SuppressLint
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
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.DoorCollectionCustomerAdapter
import com.mibetia.android.clicktocall.data.adapters.DoorCollectionMoreDetailsAdapter
import com.mibetia.android.clicktocall.data.adapters.MobileSpinnerAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.model.MobileModel
import com.mibetia.android.clicktocall.data.model.MoreDetailsModel
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.DoorCollectionResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetDoorcollectionBinding
import com.mibetia.android.clicktocall.databinding.BottomsheetPhoneBinding
import com.mibetia.android.clicktocall.databinding.CardDoorcollectionCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FragmentDoorCollectionCustomerListingBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.currentDate
import com.mibetia.android.clicktocall.util.getCurrentDate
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
 * Its card callbacks moreDetails, makeC2CCall and cardViewDoorCollectionFeedbackSave are reached
 * through DoorCollectionCustomerAdapter, which is handed this fragment in populateRecyclerView.
 * Fields set by one callback, such as the customer and call times, are read later by the save
 * step.
 */
@AndroidEntryPoint
class DoorCollectionCustomerListingFragment :
    Hilt_DoorCollectionCustomerListingFragment<FragmentDoorCollectionCustomerListingBinding, D2DViewModel>(FragmentDoorCollectionCustomerListingBinding::inflate),
    CommonInterface {

    /**
     * These view models are scoped to the activity, so the flags kept on them (callGifVisibility,
     * isTimerStarted, name) outlive this fragment's view.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    /**
     * Because the response LiveData on d2dViewModel and topUpViewModel is activity scoped, it
     * would replay its last value to a new view; each handler below resets it after handling for
     * that reason.
     */
    private val d2dViewModel: D2DViewModel by activityViewModels()

    // Door collection customer adapter
    private var adapter: DoorCollectionCustomerAdapter? = null

    //Defining ArrayList
    private var customerList: ArrayList<DoorCollectionResponse>? = ArrayList()

    /**
     * Set by moreDetails to the adapter position of the card it last expanded.
     */
    private var newPosition: Int? = -1

    // Declare progressbar variable
    @Inject
    lateinit var loader: CustomProgressDialog

    /**
     * Shared by the three repository-response observers so a second Loading emission does not show
     * a second loader; Success and Failure set it back to false.
     */
    private var isShowing: Boolean? = false

    /**
     * Read from preferences in getSessionData and sent as OrgUnitId when feedback is saved.
     */
    private var unitID: String = ""
    private var token: String = ""
    private var userId: String = ""
    /**
     * Taken from the dashboard selection in onViewCreated and sent with both the customer-list
     * request and the feedback save.
     */
    private var campaignId: String = ""
    private var campaignName: String = ""

    /**
     * Set to "33" before the reason fetch; populateSpinners saves the values and loads the
     * customers only when it still holds "33".
     */
    private var groupId: String = ""
    /**
     * VALUE_ID of the reason whose LIST_VALUE is exactly "Fraud"; when the chosen feedbackReasonId
     * equals it, the sheet shows the institution, remark and amount fields and requires an amount
     * on save.
     */
    private var fraud: String = ""
    /**
     * VALUE_ID of the reason last picked in the feedback spinner, sent as FeedbackStatus.
     */
    private var feedbackReasonId: String = ""

    /**
     * Loaded only on the masking path in checkWhetherCallMaskingEnabled and reused by callStatus
     * to query the same call.
     */
    private var callMaskingApiKey: String? = ""
    private var currentUserPhone: String? = ""
    /**
     * Id returned by the masking API for the placed call; also saved to preferences and passed to
     * callStatus.
     */
    var callMaskingId: String = ""
    /**
     * The call* fields below are copied from the card's map in makeC2CCall or
     * cardViewDoorCollectionFeedbackSave and read by doorCollectionFeedbackSaveApi; the close
     * button clears only callCustomerId.
     */
    var callCustomerId: String? = ""
    private var callMobileNo: String? = ""
    private var callCollectedAmount: String? = ""
    private var callCustomerName: String? = ""
    private var callAgentName: String? = ""
    private var callLoanNo: String? = ""
    private var loanAdvanceId: String? = ""
    private var topUpCustomerId: String? = ""
    private var alternateMobileNumber: String? = ""
    /**
     * Number chosen in the phone bottom sheet; makeCall accepts only a value of exactly ten
     * characters.
     */
    private var selectedMobile: String = ""

    // D2D
    var CORPORATE: String? = ""
    /**
     * Call start, end and duration strings sent with the feedback save; they are filled from the
     * device clock, the call-status API, or the fixed values of the card path.
     */
    var callStartTimeForApi: String = ""
    var callEndTimeForApi: String = ""
    var callDurationForApi: String = "0"

    /**
     * Date chosen in the sheet's date picker, formatted by getFormattedStringDateNew.
     */
    private var nxtPtpDate: String = ""

    /**
     * True while the feedback sheet is open; the off-hook and idle handlers then skip timing, so a
     * call placed with the sheet up does not overwrite the recorded times.
     */
    var isBottomSheetOpen: Boolean = false
    lateinit var viewBindingFeedbackDialogFB: BottomsheetDoorcollectionBinding
    /**
     * Created once in onViewCreated and reused for every feedback entry, which is why the close
     * and save paths reset its fields by hand.
     */
    private lateinit var bottomSheetDialogFB: BottomSheetDialog

    /**
     * Backing list for the feedback spinner; both populate methods clear and refill it so
     * positions from onItemSelected index the current reasons.
     */
    private var spinnerValuesList: ArrayList<GetDDLValuesResponse> = ArrayList()

    /**
     * Built on the first tap of the date field and kept, so later taps reuse the same dialog and
     * the limits it got on that first tap.
     */
    private var dpDialog: DatePickerDialog? = null
    /**
     * Set when the phone rings; while true, the off-hook and idle handlers do not time the call,
     * so incoming calls are not logged as feedback calls.
     */
    var isIncomingCall: Boolean = false

    //Broadcast receiver
    private var mReceiver: BroadcastReceiver? = null


    // Call start and end time in millis
    var startTime:Long = 0
    /**
     * Millisecond timestamps from the off-hook and idle events; their difference gives the
     * SIM-path duration and the close button resets both to 0.
     */
    var endTime:Long = 0

    /**
     * Source of the session values, dates, stored spinner JSON and masking settings, all read
     * through first() inside coroutines.
     */
    @Inject
    lateinit var preferences:UserPreferences

    /**
     * Loader used by the customer, feedback, masking and call-status observers; the reason fetch
     * uses the CustomProgressDialog loader instead.
     */
    @Inject
    lateinit var muthootloader: Loader


    /**
     * True while the 20-second timeout alert is showing, so the phone-state receiver knows to
     * dismiss DialogHelper.alertDialog.
     */
    private var isDialogShowing: Boolean = false

    /*
       Loading session data, setting up the feedback bottom sheet and the recycler view
   */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getSessionData only launches a coroutine, so the session fields may still be empty when
        // the next lines run; d2dApiCalls reads token and userId again itself for that reason.
        super.onViewCreated(view, savedInstanceState)
        getSessionData()
        // Both dashboard values are asserted non-null; this screen expects to be opened only after
        // a campaign card is clicked.
        campaignId = dashboardViewModel.getCampaignIDClickedItem()!!
        campaignName = dashboardViewModel.getCampaignNameClickedItem()!!
        homeActivityViewModel.name=campaignName
        // The feedback sheet and its binding are made here, before the observers are attached,
        // because populateSpinners writes into spinnerFeedback as soon as reasons arrive.
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetDoorcollectionBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)
        // initializing the list
        initRecyclerView()
        /*
           Response Handler
       */
        responseHandler()
        // Called after the observers are attached, so the Loading, Success and Failure results of
        // these requests reach the handlers above.
        d2dApiCalls()
    }
    /**
     * Attaches the three LiveData observers against viewLifecycleOwner, so they stop when the view
     * is destroyed.
     */
    private fun responseHandler() {
        getSpinnerDDLResponseHandler()
        getDoorCollectionCustomersResponseHandler()
        getDoorCollectionFeedbackSaveDetailsResponseHandler()
    }

    private fun getSessionData() {
        lifecycleScope.launch {
            // Each preference is asserted non-null; unitID is read only here, so the feedback save
            // depends on this coroutine having finished.
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            unitID = preferences.unitId.first()!!
        }
    }

    // Initialising the list
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()

    }

    /**
     * Chooses the first request from two stored dates; both must equal currentDate to skip the
     * reason fetch, which otherwise runs first and leads to the customer list.
     */
    private fun d2dApiCalls() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            val doorCollectionDate = preferences.doorCollectionDate.first()
            val callLessThan30SecDate = preferences.callLessThan30SecDate.first()
            // Example: if doorCollectionDate equals currentDate but callLessThan30SecDate holds an
            // earlier day, the else branch runs and the reasons are fetched again.
            if (doorCollectionDate == currentDate) {
                if (callLessThan30SecDate == currentDate) {
                    // 2. Customer List
                    getDoorCollectionCustomerList()
                } else {
                    // 1. Spinner DDL
                    getC2CMasterValues()
                }
            } else {
                // 1. Spinner DDL
                getC2CMasterValues()
            }
        }
    }

    // 1. Spinner DDL Values
    private fun getC2CMasterValues() {
        // With no connection nothing is requested and an alert is shown instead; the list stays
        // empty until another call succeeds.
        if (isInternetAvailable(requireActivity())) {
            groupId = "33"
            // Group "33" selects the feedback reason list and "4.6" is passed as the version
            // argument; the result arrives in getSpinnerDDLResponseHandler.
            topUpViewModel.getDDLDataDetails(AppConstantsC2C.API_C2C_MASTER_VALUES, token, groupId, "4.6")
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /*
        Ddl spinner response
   */
    private fun getSpinnerDDLResponseHandler() {
        // Drives the loader, hands a non-empty reason list to populateSpinners, and resets the
        // response after either outcome so it is not handled twice.
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    // Shows the loader only on the first Loading while no other request has one
                    // up.
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true

                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    Log.w("DDL_Data_Response", "Size - ${it.value.size}" + " - GroupID : $groupId")
                    // An empty list leaves the spinner as it was and does not start the
                    // save-and-load step in populateSpinners.
                    if (it.value.isNotEmpty()) {
                        populateSpinners(it.value)
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", it.errorMessage.toString())
                    // The activity's handleError gets the failure with false as its second
                    // argument, unlike the feedback save, which passes true.
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                    (requireActivity() as HomeActivity).handleError(it, false)
                }
                else -> Unit
            }

        }
    }

    // 1. Spinner
    private fun populateSpinners(spinnerValues: ArrayList<GetDDLValuesResponse>) {
        // Replaces the spinner data, finds the Fraud id, saves the values and loads customers when
        // groupId is "33", then binds the feedback spinner.
        spinnerValuesList.clear()
        this.spinnerValuesList.addAll(spinnerValues)
        // A case-sensitive equals match; if several entries read "Fraud" the last one wins, and if
        // none does, fraud keeps its earlier value.
        for (i in spinnerValues.indices) {
            if (spinnerValues[i].LIST_VALUE.equals("Fraud")) {
                fraud = spinnerValues[i].VALUE_ID.toString()
            }
        }
        // Saving Spinner DDL Values into Sp, then loading the customer list (PopulateSpinners.kt)
        if (groupId == "33") {
            // Saving happens in a coroutine, so the spinner below is bound before that step
            // finishes.
            lifecycleScope.launch {
                saveSpinnersAndLoadCustomers(spinnerValues)
            }
        }
        val c2cArrayAdapter = SpinnerAdapter(requireContext(), spinnerValuesList)
        c2cArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = c2cArrayAdapter
        // Selecting a reason enables Save, and picking the Fraud reason also shows and clears the
        // remark and amount fields that the save validates.
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // position indexes spinnerValuesList, the same list given to the adapter, so the
                // id matches the row shown.
                feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                //Fraud
                if (feedbackReasonId == fraud) {
                    viewBindingFeedbackDialogFB.rlFinancialInstitution.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtRemark.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtAmount.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtRemark.setText("")
                    viewBindingFeedbackDialogFB.edtRemark.error = null
                    viewBindingFeedbackDialogFB.edtAmount.setText("")
                    viewBindingFeedbackDialogFB.edtAmount.error = null
                } else {
                    // For other reasons the fraud fields are hidden; Save then clears them so
                    // nothing typed earlier is sent.
                    viewBindingFeedbackDialogFB.rlFinancialInstitution.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtAmount.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    // 2. Customers List
    fun getDoorCollectionCustomerList() {
        // Called at start, after closing the sheet and after a successful save, so the list is
        // refreshed each time.
        if (isInternetAvailable(requireActivity())) {
            // "4.6" is passed as the version, as in the reason request; the result arrives in
            // getDoorCollectionCustomersResponseHandler.
            d2dViewModel.getDoorCollectionCustomers(
                AppConstantsC2C.API_DOOR_COLLECTION_CUSTOMER_LISTING,
                userId, campaignId, "4.6", token
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /*
        Customers List Response handler
    */
    private fun getDoorCollectionCustomersResponseHandler() {
        // On Success a non-empty list is shown and a zero-size list shows the no-data text; on
        // Failure the error is toasted and no-data is shown.
        d2dViewModel.getDoorCollectionCustomersResponse.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }  // Set the flag to true if the progress bar is currently being shown
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false // Set the flag to false when the progress bar is dismissed
                    if (it.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        // The old list is cleared and then replaced by the response's list, which
                        // becomes both customerList and the adapter's data.
                        customerList?.clear()
                        customerList = it.value
                        populateRecyclerView(it.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    d2dViewModel.resetDoorCollectionCustomersResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false // Set the flag to false when the progress bar is dismissed
                    showToast(it.errorMessage, requireContext())
                    Log.e("Customers_ERROR", it.errorMessage.toString())
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    d2dViewModel.resetDoorCollectionCustomersResponseHandler()
                    (requireActivity() as HomeActivity).handleError(it, false)
                }
                else -> Unit
            }
        }
    }

    // On Success
    private fun populateRecyclerView(customerArray: ArrayList<DoorCollectionResponse>) {
        //Defining Adapter and adding to Recyclerview
        adapter = DoorCollectionCustomerAdapter(customerArray, this)
        // A new adapter is built on each load, so a reload replaces rather than merges the rows.
        binding.customerlistingRecyclerView.adapter = adapter
        //Refreshing the recycler view
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Fills the card's own nested list with a single row built from relationship and
     * failureReason; it does not change the main list.
     */
    override fun moreDetails(
        position: Int, relationship: String, failureReason: String,
        viewBinding: CardDoorcollectionCustomerListingBinding,
    ) {
        newPosition = position
        val moreDetailsDA = ArrayList<MoreDetailsModel>()
        moreDetailsDA.add(MoreDetailsModel(relationship, failureReason))
        val layoutManager = LinearLayoutManager(requireActivity())
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        viewBinding.recyclerView.adapter = DoorCollectionMoreDetailsAdapter(moreDetailsDA)
        viewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /*
       Make c2c call
    * */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        // The map's values are cast to nullable strings, so a missing key gives null rather than
        // an error.
        callCustomerId = dataHashMap["CUSTOMER_ID"] as String?
        callMobileNo = dataHashMap["MOBILE"] as String?
        alternateMobileNumber = dataHashMap["ALTERNATE_MOB"] as String?
        callCollectedAmount = dataHashMap["COLLECTED_AMOUNT"] as String?
        callCustomerName = dataHashMap["CUSTOMER_NAME"] as String?
        callAgentName = dataHashMap["AGENT_NAME"] as String?
        callLoanNo = dataHashMap["LOAN_NUMBER"] as String?
        loanAdvanceId = dataHashMap["LOAN_ADVANCEID"] as String?
        topUpCustomerId = dataHashMap["TOPUP_CUSTID"] as String?
        CORPORATE = dataHashMap["CORPORATE"] as String?


        val phoneArrayList: ArrayList<MobileModel> = ArrayList()
        // The sheet always offers two rows, primary then alternate; a null alternate still becomes
        // a row whose number then prints as "null".
        phoneArrayList.add(MobileModel(callMobileNo))
        phoneArrayList.add(MobileModel(alternateMobileNumber))
        openPhoneNumberBottomSheet(phoneArrayList)
    }

    /*
       Opening phone bottom sheet
    * */
    private fun openPhoneNumberBottomSheet(phoneArray: ArrayList<MobileModel>) {
        // A fresh phone sheet is built on every call request, unlike the reused feedback sheet.
        val bottomSheetDialogPhone = BottomSheetDialog(requireContext(), R.style.BottomSheetThemeSnowWhite)
        val viewBindingPhoneDialog = BottomsheetPhoneBinding.inflate(layoutInflater)
        bottomSheetDialogPhone.setContentView(viewBindingPhoneDialog.root)
        // Defining the spinner
        val c2cArrayAdapter = MobileSpinnerAdapter(requireContext(), phoneArray)
        c2cArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingPhoneDialog.spinnerPhone.prompt = "Select Phone"
        viewBindingPhoneDialog.spinnerPhone.adapter = c2cArrayAdapter

        // The spinner reports its first row when bound, so selectedMobile starts as the primary
        // number unless the agent picks the alternate.
        viewBindingPhoneDialog.spinnerPhone.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Example: a null alternate becomes "null", four characters long, which makeCall
                // then rejects as invalid.
                selectedMobile = phoneArray[position].mobile.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        viewBindingPhoneDialog.btnCloseBottomsheet.setOnCLick {
            bottomSheetDialogPhone.dismiss()
        }
        // The sheet is dismissed before makeCall, so any error toast or dialog appears over the
        // list.
        viewBindingPhoneDialog.btnSaveBottomsheet.setOnCLick {
            bottomSheetDialogPhone.dismiss()
            makeCall()
        }
        bottomSheetDialogPhone.setCancelable(true)
        bottomSheetDialogPhone.show()
    }

    // Make c2c call
    fun makeCall() {
        // Without phone-state permission the receiver could not time the call, so the permission
        // dialog is shown instead of dialing.
        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // Only an exact ten-character number goes through; "9876543210" passes while
            // "+919876543210" (13 characters) is rejected.
            if (selectedMobile.length != 10) {
                showToast(requireActivity().getString(R.string.invalid_mobile_num), requireContext())
            } else {
                checkWhetherCallMaskingEnabled()
            }
        } else {
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    // Check whether call masking enabled (North & South)
    private fun checkWhetherCallMaskingEnabled() {
        // Runs in a coroutine because the masking flags and key are read from preferences with
        // first().
        lifecycleScope.launch {
            var isMaskingEnabled = ""
            // Only CORPORATE "South" or "North" reads a masking flag; any other value leaves
            // isMaskingEnabled as set above, so the SIM path is taken.
            when (CORPORATE) {
                "South" -> isMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
                "North" -> isMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
                else -> System.out.print("nothing")
            }
            // Only the exact value "1" routes the call through masking; everything else dials from
            // the device SIM.
            if (isMaskingEnabled != "1") {
                initCallViaSim(requireActivity(), selectedMobile)
            } else {
                callMaskingApiKey = preferences.callMaskingApiKey.first()
                currentUserPhone = preferences.mobileNumber.first()
                // On the masking path the start time and a zero duration are set now, and
                // callStatus may later replace them with the API's figures.
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"
                callMasking(callMaskingApiKey.toString(), currentUserPhone.toString())
            }
        }
    }

    /*
        callMasking api
    */
    private fun callMasking(callMaskingApiKey: String, callerPhoneNumber: String) {
        // The masking request observes a LiveData returned by homeActivityViewModel; a success
        // with status "200" starts the waiting timer, and any other status shows the server
        // message.
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.makeCallMaskingResponse(
                callMaskingApiKey, AppConstantsC2C.API_MAKE_CALL, "json", callerPhoneNumber, selectedMobile,
                "1"
            )
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.LOADING -> {
                            muthootloader.show(requireContext())
                        }

                        Status.SUCCESS -> {
                            muthootloader.dismiss()
                            val response = it.data
                            if (response != null) {
                                if (response.status == "200") {
                                    val data = response.data
                                    // data?.id.toString() turns a missing id into the text "null",
                                    // which is then stored and passed to callStatus.
                                    callMaskingId = data?.id.toString()
                                    lifecycleScope.launch {
                                        preferences.saveCallMaskingId(callMaskingId)
                                    }
                                    // The timer starts only after the masking call is accepted,
                                    // because the agent must answer the incoming leg within that
                                    // window.
                                    checkCallingGIFTimer()
                                    showLongToast(getString(R.string.answer_call_msg), requireContext())
                                } else {
                                    DialogHelper().showCustomAlert(
                                        requireContext(),
                                        getString(R.string.empty_title), response.message,
                                        AppConstantsC2C.COMMON_ALERT
                                    )
                                }
                            }
                        }
                        Status.ERROR -> {
                            muthootloader.dismiss()
                            // Transport errors show the message in an alert and start no timer.
                            DialogHelper().showCustomAlert(requireContext(), "", it.message, AppConstantsC2C.COMMON_ALERT)
                            Log.e("Call_Masking_ERROR", it.message.toString())
                        }
                        else -> {}
                    }
                }
        } else {
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }


    /*
        Display GIF till 20 secs or call connected
    * */
    private fun checkCallingGIFTimer() {
        // The timer and its alert live on DialogHelper so the phone-state receiver can cancel and
        // dismiss them; each one-second tick keeps the calling GIF visible for up to 20 seconds.
        DialogHelper.timer = object : CountDownTimer(20_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                homeActivityViewModel.callGifVisibility = true
            }

            override fun onFinish() {
                // The callback can fire after the fragment is detached, and requireContext would
                // then fail, so it returns early.
                if (!isAdded) return
                isDialogShowing = true
                val alertDialogBuilder = AlertDialog.Builder(requireContext())
                alertDialogBuilder.setTitle(R.string.oops)
                alertDialogBuilder.setMessage(R.string.cancel_call_msg)
                // Quit hides the GIF and leaves the timer stopped.
                alertDialogBuilder.setPositiveButton(
                    "Quit"
                ) { _, _ ->
                    isDialogShowing = false
                    homeActivityViewModel.callGifVisibility = false
                }
                // Wait restarts the same timer for another 20 seconds and marks it started, so the
                // receiver can still cancel it.
                alertDialogBuilder.setNegativeButton(
                    "Wait"
                ) { _, _ ->
                    isDialogShowing = false
                    DialogHelper.timer.start()
                    homeActivityViewModel.isTimerStarted = true
                }
                DialogHelper.alertDialog = alertDialogBuilder.create()
                // Not cancelable, so the agent must choose Quit or Wait, or a phone-state change
                // closes it.
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        homeActivityViewModel.isTimerStarted = true
    }


    /*
        Broadcast receiver on fragment attach
    *
    * */
    override fun onAttach(context: Context) {
        // The receiver is registered against the activity here and unregistered in onDetach, so it
        // works only while the fragment is attached.
        super.onAttach(context)

        //Setup broadcast receiver
        val filter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        mReceiver = object : BroadcastReceiver() {
            // Every phone-state change first clears the timeout alert and stops the timer, since a
            // call event means the wait is over.
            override fun onReceive(context: Context?, intent: Intent) {
                if(isDialogShowing){
                    DialogHelper.alertDialog.dismiss()
                }
                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }

                val mState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // RINGING marks the call as incoming, OFFHOOK records a start time, and IDLE hides
                // the GIF and then runs handleIncomingCall in a coroutine.
                if (mState == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else if (mState == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (mState == TelephonyManager.EXTRA_STATE_IDLE) {
                    homeActivityViewModel.callGifVisibility = false
                    // HandleIncomingCall.kt: an unmatched CORPORATE leads to SIM-style timing, and
                    // the incoming-call flag is cleared.
                    lifecycleScope.launch {
                        handleIncomingCall()
                    }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, filter)
    }

    /**
     * Pairs with the registration in onAttach; the activity is still reachable before
     * super.onDetach.
     */
    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /*
        Extra state off hook
    */
    private fun extraStateOffHook() {
        // Records the start only for an outgoing call with the sheet closed, so a second call
        // during feedback entry keeps the first start time.
        if (!isBottomSheetOpen) {
            if (!isIncomingCall) {
                val sdf = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
                val currentDateAndTime: String = sdf.format(Calendar.getInstance().getTime())
                callStartTimeForApi = currentDateAndTime
                // The formatted string goes to the API and the millisecond value feeds the
                // duration computed in extraStateIdle.
                startTime = Calendar.getInstance().timeInMillis
            }
        }
    }

    /*
        Extra state idle
    */
    @SuppressLint("SimpleDateFormat")
    fun extraStateIdle(callMaskingEnabled: String?) {
        // For masked calls the duration comes from the API: after a 3000 ms delay callStatus runs,
        // and only if the fragment is still attached.
        if (callMaskingEnabled == "1") {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) callStatus()
            }, 3000)
        } else {
            if (!isBottomSheetOpen) {
                if (!isIncomingCall) {
                    val sdf = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
                    val currentDateAndTime: String = sdf.format(Calendar.getInstance().getTime())
                    callEndTimeForApi = currentDateAndTime
                    endTime = Calendar.getInstance().timeInMillis
                    // Example: start 10:00:00.000 and end 10:01:05.500 give 65500 ms, which
                    // becomes 65 seconds, and "65" is sent.
                    val diff: Long = endTime - startTime
                    val absSeconds =
                        Math.abs(TimeUnit.MILLISECONDS.toSeconds(diff))
                    // Durations are capped at one hour; a two-hour call (7200 s) is sent as
                    // "3600".
                    if (absSeconds >= 3600) {
                        callDurationForApi = "3600"
                    } else if (absSeconds < 3600) {
                        callDurationForApi = absSeconds.toString()
                    }
                    // A call shorter than one whole second rounds down to 0 and opens no feedback
                    // sheet.
                    if (absSeconds > 0) {
                        openBottomSheet()
                    }
                }
            }
        }
    }

    /*
        callStatus api
    */
    private fun callStatus() {
        // Queries the masking API for the call stored in callMaskingId; an empty record list still
        // opens the sheet with the times set earlier.
        if (isInternetAvailable(requireActivity())) {
            homeActivityViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey.toString(),
                AppConstantsC2C.API_CALL_STATUS,
                callMaskingId,
                "json",
            )
                .observe(this) {
                    when (it.status) {
                        Status.LOADING -> {
                            if (isShowing == false) {
                                muthootloader.show(requireContext())
                            } // Set the flag to true if the progress bar is currently being shown
                            isShowing = true
                        }
                        Status.SUCCESS -> {
                            muthootloader.dismiss()
                            isShowing = false // Set the flag to false when the progress bar is dismissed
                            if (it.data?.data?.size == 0) {
                                // Open bottom sheet
                                openBottomSheet()
                            } else {
                                val response = it.data
                                if (response != null) {
                                    Log.w("Call_Status_Response", "${response.data?.get(0)?.startTime}")
                                    // The first record supplies start, end and billed seconds; a
                                    // missing billSec falls back to "0".
                                    callStartTimeForApi = response.data?.get(0)?.startTime.toString()
                                    callEndTimeForApi = response.data?.get(0)?.endTime.toString()
                                    callDurationForApi = response.data?.get(0)?.billSec?.toString() ?: "0"
                                    // Open bottom sheet
                                    openBottomSheet()
                                }
                            }
                        }
                        Status.ERROR -> {
                            muthootloader.dismiss()
                            isShowing = false // Set the flag to false when the progress bar is dismissed
                            Log.e("Call_Status_ERROR", it.message.toString())
                            // On error the sheet is not opened, so no feedback is entered for that
                            // call.
                            DialogHelper().showCustomAlert(requireContext(), "", it.message, AppConstantsC2C.COMMON_ALERT)
                        }
                        else -> {}
                    }
                }
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT
            )
        }
    }


    @SuppressLint("SetTextI18n")
    private fun openBottomSheet() {
        // Skipped when the fragment has no activity, which can happen when this runs from the
        // receiver or the delayed handler.
        if (activity != null) {
            // Set before showing, so phone-state events during entry do not restart the timing.
            this.isBottomSheetOpen = true
            // The date field, the spinner reasons and both button listeners are wired again on
            // every opening because the sheet instance is reused.
            datePicker()
            loadSpinnerValues()
            // Closing without saving resets the call fields and times so a later call starts
            // clean, and then reloads the customer list.
            viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                // Close dialog
                bottomSheetDialogFB.dismiss()
                this.isBottomSheetOpen = false
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                viewBindingFeedbackDialogFB.edtDate.error = null
                viewBindingFeedbackDialogFB.edtDate.setText("")
                callCustomerId = ""
                endTime=0
                startTime=0
                callStartTimeForApi = ""
                callEndTimeForApi = ""
                // 2. API Call to reload list of customers
                getDoorCollectionCustomerList()
            }
            // Save disables itself before posting to block a double submit; the button is enabled
            // again only by a new reason selection or by closing the sheet.
            viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                if (feedbackReasonId == fraud) {
                    // For the Fraud reason a blank amount is refused with a field error and
                    // nothing is sent.
                    if (viewBindingFeedbackDialogFB.edtAmount.text.toString().trim() == "") {
                        viewBindingFeedbackDialogFB.edtAmount.error = "please update Collected Amount"
                    } else {
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                        viewBindingFeedbackDialogFB.edtAmount.error = null
                        // Door Collection Feedback Save Api call
                        doorCollectionFeedbackSaveApi()
                    }
                } else {
                    // Other reasons clear the remark and amount first, so the save sends empty
                    // strings for them and an excess of 0.0.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    viewBindingFeedbackDialogFB.edtRemark.error = null
                    viewBindingFeedbackDialogFB.edtRemark.setText("")
                    viewBindingFeedbackDialogFB.edtAmount.error = null
                    viewBindingFeedbackDialogFB.edtAmount.setText("")
                    // Door Collection Feedback Save Api call
                    doorCollectionFeedbackSaveApi()
                }
            }
            // Setting cancelable false to prevent user cancel the dialog
            bottomSheetDialogFB.setCancelable(false)
            //Displaying bottomsheet dialog
            bottomSheetDialogFB.show()
        }
    }

    /*
        Spinner values stored into sp for the current date, otherwise fetched again
    */
    private fun loadSpinnerValues() {
        // Reuses the reasons stored for today, parsing the saved JSON list with Gson and a
        // TypeToken; otherwise it fetches them again.
        lifecycleScope.launch {
            val doorCollectionDate = preferences.doorCollectionDate.first()
            // A null or older stored date triggers a refetch whose result rebinds the spinner
            // through populateSpinners.
            if (doorCollectionDate != null && doorCollectionDate == currentDate) {
                val gson = Gson()
                val c2cSpinnerValues: ArrayList<GetDDLValuesResponse> =
                    gson.fromJson(
                        preferences.doorCollectionSpinnerValues.first(),
                        object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                    )
                setSpinnerFromSharedPref(c2cSpinnerValues)
            } else {
                getC2CMasterValues()
            }
        }
    }

    /*
        Populating the feedback spinner from stored values
    * */
    private fun setSpinnerFromSharedPref(spinnerValues: ArrayList<GetDDLValuesResponse>) {
        // Does the same binding as populateSpinners but skips saving and the customer-list load,
        // since these values came from storage.
        spinnerValuesList.clear()
        this.spinnerValuesList.addAll(spinnerValues)
        for (i in spinnerValues.indices) {
            if (spinnerValues[i].LIST_VALUE.equals("Fraud")) {
                fraud = spinnerValues[i].VALUE_ID.toString()
            }
        }
        val c2cArrayAdapter = SpinnerAdapter(requireContext(), spinnerValuesList)
        c2cArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = c2cArrayAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Uses spinnerValuesList, which was just refilled, so the selected position
                // matches the stored list.
                feedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                if (feedbackReasonId == fraud) {
                    viewBindingFeedbackDialogFB.rlFinancialInstitution.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtRemark.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtAmount.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtRemark.setText("")
                    viewBindingFeedbackDialogFB.edtRemark.error = null
                    viewBindingFeedbackDialogFB.edtAmount.setText("")
                    viewBindingFeedbackDialogFB.edtAmount.error = null
                } else {
                    viewBindingFeedbackDialogFB.rlFinancialInstitution.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtAmount.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    //D2D Date picker
    private fun datePicker() {
        /*Setting min and max date*/
        val mCalendar = Calendar.getInstance()
        // it will change the date month and year as per selection
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            nxtPtpDate = getFormattedStringDateNew(year, month + 1, dayOfMonth).toString()
            // The listener adds 1 to month because Calendar and DatePickerDialog months start at
            // 0; September arrives as 8 and is formatted as 9.
            viewBindingFeedbackDialogFB.edtDate.setText(nxtPtpDate)
        }
        // Opening the date picker dialog on date field click
        viewBindingFeedbackDialogFB.edtDate.setOnCLick {
            // The dialog is built only on the first tap; its initial date and limits come from
            // mCalendar and the clock at that moment.
            if (dpDialog == null) {
                // on below line we are getting
                // our day, month and year.
                val mYear = mCalendar.get(Calendar.YEAR)
                val mMonth = mCalendar.get(Calendar.MONTH)
                val mDay = mCalendar.get(Calendar.DAY_OF_MONTH)
                // on below line we are initializing our variable
                // and passing our theme, context and date listener
                dpDialog = DatePickerDialog(requireActivity(), R.style.DatePickerTheme, listener, mYear, mMonth, mDay)
                // minDate is one second before now so today stays selectable while earlier days
                // are blocked.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
                /*Finding next day date*/
                val nextDay = Calendar.getInstance()
                // maxDate is two days ahead; on the 10th the picker allows the 10th to the 12th.
                nextDay.add(Calendar.DAY_OF_MONTH, 2)
                val nextDayLong = nextDay.timeInMillis
                dpDialog!!.datePicker.maxDate = nextDayLong
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            // Checking isShowing stops a quick second tap from showing the same dialog twice.
            if (!dpDialog!!.isShowing) {
                dpDialog!!.show()
            }
        }
    }

    /*
        Door Collection feedback save API call
    */
    private fun doorCollectionFeedbackSaveApi() {
        // Builds the save parameters from the call fields, the sheet inputs and the session
        // values, then posts them through d2dViewModel; with no connection only a toast is shown.
        if (isInternetAvailable(requireActivity())) {
            // Calculate the excess amount
            val expectedAmount = callCollectedAmount
            var excessAmount: Double = 0.0
            val cashReceivedFromCustomer = viewBindingFeedbackDialogFB.edtAmount.text.toString().trim()
            // Excess is cash received minus expected; "1500" received against a collected amount
            // of "1200" gives 300.0, and an empty amount gives 0.0.
            if (cashReceivedFromCustomer != "") {
                val cashReceived = cashReceivedFromCustomer.toInt()
                val expectedAmt: Double = expectedAmount!!.toDouble()
                excessAmount = (cashReceived - expectedAmt)
            }
            val params = HashMap<String, String?>()
            params["CustomerId"] = callCustomerId.toString()
            params["OrgUnitId"] = unitID
            params["FeedbackStatus"] = feedbackReasonId
            params["FeedbackRemarks"] = viewBindingFeedbackDialogFB.edtRemark.text.toString().trim()
            // When no end time was recorded, the current time from getTodayDate(2) is sent
            // instead.
            params["CallEndTime"] = if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi
            params["CalledBy"] = userId
            params["CampaignId"] = campaignId
            // AllocationType is always "14" for this screen.
            params["AllocationType"] = "14"
            // Holds whatever the SIM timing, the call-status API or the card path last set; after
            // a close it still holds that earlier value.
            params["CallDuration"] = callDurationForApi
            params["CallStartTime"] = callStartTimeForApi
            params["LenderDisbursedAmount"] = ""
            params["LenderType"] = ""
            params["TopupCustId"] = topUpCustomerId.toString()
            params["LoanAdvncId"] = loanAdvanceId.toString()
            params["CalledOn"] = getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
            params["LoanNo"] = callLoanNo.toString()
            params["CustomerName"] = callCustomerName.toString()
            params["AgentName"] = callAgentName.toString()
            params["CollectedAmount"] = callCollectedAmount.toString()
            params["CashPaidFromVoice"] = cashReceivedFromCustomer
            params["ExcessCash"] = excessAmount.toString()
            // Door Collection Save api call form params
            d2dViewModel.getDoorCollectionFeedbackSaveSaveDetails(params)
        } else {
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }


    /*
       Door Collection SaveFeedback Response handler
    */
    private fun getDoorCollectionFeedbackSaveDetailsResponseHandler() {
        // A positive numeric Value in the first result row means the feedback was stored; zero or
        // less shows a failure alert and keeps the sheet open.
        d2dViewModel.getDoorCollectionFeedbackSaveDetailsResponse.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    } // Set the flag to true if the progress bar is currently being shown
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false // Set the flag to false when the progress bar is dismissed
                    // Save is disabled on every response; choosing a reason again turns it back on
                    // for a retry.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    if (it.value.size > 0) {
                        val data = it.value[0].Value
                        Log.w("Feedback_Response", data.toString())
                        // The value is parsed as a Long, so a result such as "0" or "-1" takes the
                        // failure branch.
                        if (data!!.toLong() > 0) {
                            // Close bottom sheet
                            bottomSheetDialogFB.dismiss()
                            // Cleared together with the dismiss so the next outgoing call is timed
                            // again.
                            this.isBottomSheetOpen = false
                            // Success alert
                            DialogHelper().showCustomAlertWith(
                                requireActivity(), "", getString(R.string.feedback_save),
                                AppConstantsC2C.COMMON_ALERT_OK,
                                object : DialogInterface {
                                    // The list is reloaded only after the agent confirms the
                                    // success alert.
                                    override fun okClick() {
                                        //2. API Call to reload list of customers
                                        getDoorCollectionCustomerList()
                                    }
                                }
                            )
                        } else {
                            // Failed alert
                            DialogHelper().showCustomAlert(
                                requireActivity(), "", getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT_OK
                            )
                        }
                    }
                    d2dViewModel.resetDoorCollectionFeedbackSaveDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false // Set the flag to false when the progress bar is dismissed
                    (requireActivity() as HomeActivity).handleError(it, true)
                    Log.e("Feedback_ERROR", it.errorMessage.toString())
                    // Reset after a failure too, so the error is not replayed when the view is
                    // created again.
                    d2dViewModel.resetDoorCollectionFeedbackSaveDetailsResponseHandler()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                }
                else -> Unit
            }
        }
    }

    /*
    Coming from card view
*/
    override fun cardViewDoorCollectionFeedbackSave(dataHashMap: HashMap<*, *>) {
        // Copies the same customer fields as makeC2CCall but leaves CORPORATE and the phone
        // numbers unused, since no call is placed on this path.
        callCustomerId = dataHashMap["CUSTOMER_ID"] as String?
        callMobileNo = dataHashMap["MOBILE"] as String?
        alternateMobileNumber = dataHashMap["ALTERNATE_MOB"] as String?
        callCollectedAmount = dataHashMap["COLLECTED_AMOUNT"] as String?
        callCustomerName = dataHashMap["CUSTOMER_NAME"] as String?
        callAgentName = dataHashMap["AGENT_NAME"] as String?
        callLoanNo = dataHashMap["LOAN_NUMBER"] as String?
        loanAdvanceId = dataHashMap["LOAN_ADVANCEID"] as String?
        topUpCustomerId = dataHashMap["TOPUP_CUSTID"] as String?
        // Alert Feedback after calling
        DialogHelper().showCustomAlertWith(
            requireActivity(), getString(R.string.alert),
            getString(R.string.save_feedback_after_calling), AppConstantsC2C.COMMON_ALERT_OK_CANCEL,
            object : DialogInterface {
                // Confirming records feedback without a tracked call: start and end take the same
                // current timestamp and the duration is fixed at "30".
                override fun okClick() {
                    val sdf = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
                    val currentDateAndTime: String = sdf.format(Calendar.getInstance().getTime())
                    callStartTimeForApi = currentDateAndTime
                    val currentDateAndTime1: String = sdf.format(Calendar.getInstance().getTime())
                    callEndTimeForApi = currentDateAndTime1
                    callDurationForApi = "30"
                    // Opens the same reused sheet as after a real call, so the save validation and
                    // reload behave the same.
                    openBottomSheet()
                }
            }
        )
    }
}
