/*
 * Lists the customers of one renewal-campaign bucket and lets the user expand a customer's loans,
 * call the customer directly or through a call-masking service, and save feedback after the call.
 * When the view is created, it loads two dropdown lists at most once per day and caches them as
 * JSON in UserPreferences, then requests the customer list. Every network result arrives through a
 * view-model LiveData observer, and all of these observers share one loader flag. The adapter
 * calls back through CommonInterface for loan expansion, calls, links and feedback. A phone-state
 * receiver turns off-hook and idle broadcasts into call timings, and calls and feedback stay
 * locked until the customer's loan details have been fetched.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.PnPaNpaCustomersAdapter
import com.mibetia.android.clicktocall.data.adapters.PrevFollowUpAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.model.PreviousFeedbackModel
import com.mibetia.android.clicktocall.data.network.CMResource
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.requests.FeedBackDetail
import com.mibetia.android.clicktocall.data.responses.CallStatusResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.MakeCallResponse
import com.mibetia.android.clicktocall.data.responses.PnPaCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.PnpaLoanResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBinding
import com.mibetia.android.clicktocall.databinding.BottomsheetSearchBinding
import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.currentDate
import com.mibetia.android.clicktocall.util.getFormattedCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDate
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
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fragment that also serves as the CommonInterface callback for every customer card. The adapter
 * built in populateRecyclerView receives this instance, so card taps land in the override methods
 * below.
 */
@AndroidEntryPoint
class PnpaNpaCustomerListing :
    Hilt_PnpaNpaCustomerListing(R.layout.fragment_c2c_customerlist),
    CommonInterface {

    /**
     * Bound in onViewCreated from the inflated view. Every method that touches the list views
     * depends on that having run first.
     */
    private lateinit var binding: FragmentC2cCustomerlistBinding
    /**
     * Activity-scoped, so the status and bucket chosen before this screen opened can be read here.
     * List, loan, link and feedback responses are delivered through its LiveData.
     */
    private val renewalViewModel: RenewalViewModel by activityViewModels()
    /**
     * Used only for the dropdown requests. The master list and the short-call list both come back
     * through its single getDDLDataDetailsResponse, and groupId tells them apart.
     */
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    /**
     * Activity-scoped. It holds the phone-permission check, the call-masking requests, the calling
     * GIF visibility and the timer-started flag that the phone-state receiver reads.
     */
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    /**
     * Last non-empty customer list. The loan details handler patches the entry at newPosition in
     * place.
     */
    private var customerList: ArrayList<PnPaCustomerListResponse>? = arrayListOf()
    /**
     * Loans of the customer whose details were fetched last. saveCustomerFeedback builds one
     * feedback record per entry and takes orgUnitId from the first.
     */
    private var customerLoanDetails: ArrayList<PnpaLoanResponse>? = arrayListOf()

    /**
     * to collect all loan advance id's of a single customer
     */
    var loanAdvanceIdList: ArrayList<String>? = ArrayList()
    /**
     * The search sheet and its binding are created once per view and reused for every open.
     * openSearchDialog rewires the buttons each time.
     */
    private lateinit var bottomSheetDialogSearch: BottomSheetDialog
    private lateinit var searchDialogViewBinding: BottomsheetSearchBinding

    /**
     * The feedback sheet is created once per view and shown again by openBottomSheet. Its spinner,
     * date field and buttons live in viewBindingFeedbackDialogFB.
     */
    lateinit var bottomSheetDialogFB: BottomSheetDialog
    lateinit var viewBindingFeedbackDialogFB: BottomsheetBinding

    /**
     * Progress dialog used only by the loan-details handler. Every other handler shows and
     * dismisses the Loader injected below.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    @Inject
    lateinit var muthootLoader: Loader

    /**
     * Holds the session values, the once-a-day dropdown cache with its dates, and the id of the
     * customer whose loan details were viewed.
     */
    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Replaced with a new instance on every non-empty customer response, so notifyItemChanged in
     * the loan handler targets the list currently shown.
     */
    private var adapter: PnPaNpaCustomersAdapter? = null
    /**
     * Shared by all response handlers. A Loading result opens a loader only while this is false,
     * and every Success or Failure sets it back, so a second Loading during a pending request
     * opens no extra dialog.
     */
    private var isShowing: Boolean? = false
    /**
     * Set to "10" for the master values request and to "12" for the short-call values request.
     * populateSpinners reads it to decide which cache and date to save and what to request next.
     */
    private var groupId: String = ""
    private var statusID: String = ""
    private var menuBucketName: String = ""
    private var menuBucketId: String = ""
    private var token: String = ""
    private var userId: String = ""
    private var orgUnitId: String = ""
    /**
     * Set by the date picker. It is reformatted and sent only when the chosen reason is Promised
     * to Pay.
     */
    private var nxtPtpDate: String = ""
    /**
     * Customer whose loan details were requested last. It is saved to preferences only after a
     * non-empty loan response arrives.
     */
    var loanClickedCustomerId: String? = ""
    private var dpDialog: DatePickerDialog? = null
    /**
     * Adapter position of that customer, starting at -1. It must be set before the loan response
     * arrives, because the handler indexes customerList with it.
     */
    private var newPosition: Int? = -1

    //call variables
    var callCustomerId: String? = ""
    /**
     * Filled from the card's data map in makeC2CCall. customerMobile must be exactly 10
     * characters, and CORPORATE picks which masking flag applies.
     */
    var customerMobile: String? = ""
    var CORPORATE: String? = ""
    /**
     * Read from preferences in checkWhetherCallMaskingEnabled. callStatus reuses the key, so a
     * masking call must have been started from this fragment before it runs.
     */
    private var callMaskingApiKey: String? = ""
    private var currentUserPhone: String? = ""
    /**
     * Id returned by a successful masking call. callStatus looks up that call's record with it.
     */
    var callMaskingId: String? = ""
    private var isBottomSheetSearchOpen: Boolean? = false
    private val handler = Handler(Looper.getMainLooper())
    private var branchCode: String = ""
    private var loanType: String = ""
    private var loanNumber: String = ""
    private var customerCode: String = ""

    /**
     * Phone-state receiver that is registered in onAttach and unregistered in onDetach.
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * True while the wait-or-quit dialog from the calling timer is up. Any phone-state broadcast
     * dismisses that dialog.
     */
    private var isDialogShowing = false
    /**
     * Set when a RINGING broadcast arrives. While it is true, extraStateOffHook and the non-masked
     * branch of extraStateIdle skip timing.
     */
    var isIncomingCall = false
    private var runnable: Runnable? = null
    /**
     * Call start, call end and duration in whole seconds, all kept as text. They go into every
     * FeedBackDetail and are reset when the feedback sheet is closed.
     */
    var callStartTimeForApi = ""
    var callEndTimeForApi = ""
    var callDurationForApi = "0"

    /**
     * Millisecond timestamps taken at off-hook and at idle. For non-masked calls, the duration is
     * their difference.
     */
    var start_time = 0L
    var end_time = 0L

    //Spinner DDL
    private var spinnerValuesList = ArrayList<GetDDLValuesResponse>()
    /**
     * VALUE_ID of the selected reason, sent as feedbackStatus. It is compared with promiseToPayID
     * to decide whether a date is required.
     */
    private var feedbackReasonId: String = ""
    /**
     * True while the feedback sheet is open. extraStateOffHook ignores off-hook events then, so a
     * call placed meanwhile does not overwrite the stored timing.
     */
    var isBottomSheetOpen = false
    /**
     * VALUE_ID of the item labelled Promised to Pay in the current list. It keeps its earlier
     * value if a new list has no such item.
     */
    private var promiseToPayID: String = ""

    /**
     * The order matters here. The bindings and both bottom sheets must exist, and every observer
     * must be registered, before pnpaApiCalls starts the request chain, because the responses
     * update those views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentC2cCustomerlistBinding.bind(view)
        // Fills token, userId and orgUnitId in a coroutine once the preference flows emit. A null
        // stored value makes the !! throw inside that coroutine.
        getSessionData()

        binding.fabSearch.visibility = View.VISIBLE

        //get data from viewModel
        statusID = renewalViewModel.getStatusID()!!
        // These values come from the item chosen on the previous screen, and each !! throws if the
        // shared view model holds null. statusID and menuBucketId are sent with every list and
        // loan request.
        menuBucketId = renewalViewModel.getMenuBucketIdClickedItem()!!
        menuBucketName = renewalViewModel.getMenuBucketNameClickedItem()!!
        homeActivityViewModel.setName(menuBucketName)
        lifecycleScope.launch {
            // Clears the viewed-loan gate, so in each new view the user must expand a customer's
            // loans again before calling or saving feedback.
            preferences.saveLoanClickedCustomerID("")
        }

        //feedback native bottomsheet
        bottomSheetDialogFB = BottomSheetDialog(
            requireActivity(),
            R.style.BottomSheetThemeSnowWhite
        )
        // The feedback content is inflated only once here. populateSpinners and
        // setSpinnerFromSharedPref later attach spinner adapters to this same binding.
        viewBindingFeedbackDialogFB = BottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)


        //search bottomsheet
        bottomSheetDialogSearch = BottomSheetDialog(
            requireActivity(),
            R.style.BottomSheetThemeSnowWhite
        )
        searchDialogViewBinding = BottomsheetSearchBinding.inflate(layoutInflater)
        bottomSheetDialogSearch.setContentView(searchDialogViewBinding.root)

        //init recycler views
        initRecyclerView()

        //init responses
        responseHandler()

        //load spinner values and customers
        pnpaApiCalls()


        // The search sheet keeps the values from the last search in its fields, because the same
        // binding is reused.
        binding.fabSearch.setOnCLick {
            openSearchDialog()
        }

        // Hides the search button when one scroll event moves down more than 10 px and shows it
        // when one moves up more than 10 px. Smaller moves leave the button as it is.
        binding.customerlistingRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 10) {
                    if (binding.fabSearch.isShown) {
                        binding.fabSearch.hide()
                    }
                }
                if (dy < -10) {
                    if (!binding.fabSearch.isShown) {
                        binding.fabSearch.show()
                    }
                }
                // At the top of the list the button is always shown, whatever dy was.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.fabSearch.show()
                }
            }
        })

    }

    /**
     * Registers every LiveData observer with viewLifecycleOwner, once per view, so results are
     * only delivered while this view exists.
     */
    private fun responseHandler() {
        getSpinnerDDLResponseHandler()
        getPnPaCustomersResponseHandler()
        getPnPaLoanDetailsResponseHandler()
        getSendRPPLinkShareResponseHandler()
        getSendBusinessWhatsappLinkResponseHandler()
        getPnPaLoanRenewalResponseHandler()
        saveCustomerFeedbackResponseHandler()
    }

    /**
     * The three fields are assigned asynchronously after onViewCreated continues, not before it
     * returns.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
        }
    }

    /**
     * The sheet is not cancelable, so it closes only through Search with valid input or through
     * Close. The click handlers are set again on every open.
     */
    private fun openSearchDialog() {
        isBottomSheetSearchOpen = true
        // Search needs at least one of the four fields. The values narrow the next customer
        // request, and branch code, loan type and loan number are also sent with later loan
        // details requests until they are cleared.
        searchDialogViewBinding.btnSearchBottomsheet.setOnCLick {
            branchCode = searchDialogViewBinding.edtBranchCode.text.toString()
            loanType = searchDialogViewBinding.edtLoanType.text.toString()
            loanNumber = searchDialogViewBinding.edtLoanNumber.text.toString()
            customerCode = searchDialogViewBinding.edtCustomerCode.text.toString()
            if (branchCode.isEmpty() &&
                loanType.isEmpty() &&
                loanNumber.isEmpty() &&
                customerCode.isEmpty()
            ) {
                "Enter atleast one parameter".showToast(requireContext())
            } else {
                getPnPaCustomersList()
                bottomSheetDialogSearch.dismiss()
                isBottomSheetSearchOpen = false
            }

        }

        // Close clears the filters and the fields, then reloads the unfiltered list.
        searchDialogViewBinding.btnCloseBottomsheetSearch.setOnCLick {
            branchCode = ""
            loanType = ""
            loanNumber = ""
            customerCode = ""
            searchDialogViewBinding.edtBranchCode.setText("")
            searchDialogViewBinding.edtLoanType.setText("")
            searchDialogViewBinding.edtLoanNumber.setText("")
            searchDialogViewBinding.edtCustomerCode.setText("")
            getPnPaCustomersList()
            bottomSheetDialogSearch.dismiss()
            isBottomSheetSearchOpen = false
        }

        // Reset clears only the filters and the fields. The sheet stays open and nothing is
        // reloaded.
        searchDialogViewBinding.btnResetBottomsheet.setOnCLick {
            branchCode = ""
            loanType = ""
            loanNumber = ""
            customerCode = ""
            searchDialogViewBinding.edtBranchCode.setText("")
            searchDialogViewBinding.edtLoanType.setText("")
            searchDialogViewBinding.edtLoanNumber.setText("")
            searchDialogViewBinding.edtCustomerCode.setText("")

        }

        bottomSheetDialogSearch.setCancelable(false)
        bottomSheetDialogSearch.show()
    }

    /**
     * The layout manager is set once. The adapter is attached later, when customers arrive.
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
        }
    }

    /*
     * check if spinner values have already been retrieved today,
     * if true, then call pnpa customers api, else call spinner api
     */
    private fun pnpaApiCalls() {
        // Example: on the first open of a day neither cached date matches, so the chain runs
        // master values, then short-call values, then customers. If only the short-call date is
        // stale, it starts at the short-call request. If both dates match, it loads customers
        // directly.
        lifecycleScope.launch {
            val pnpaDay =
                preferences.pnpaDate.first()
            val c2CDay =
                preferences.callLessThan30SecDate.first()
            if (pnpaDay == currentDate) {
                if (c2CDay == currentDate) {
                    getPnPaCustomersList()
                } else {
                    getSpinnerDDLValues()
                }
            } else {
                // A stale master date always restarts from the master request, even when the
                // short-call date is current. populateSpinners checks that date afterwards.
                getC2CMasterValues()
            }
        }
    }

    /**
     * to get CALL_LESSTHAN_30SEC Spinner values from api
     */
    fun getSpinnerDDLValues() {
        // When offline, only an alert is shown and the request chain stops here.
        if (requireActivity().isInternetAvailable()) {
            // Group "12" marks this as the short-call list request for populateSpinners.
            groupId = "12"
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_SPINNER_LIST_VALUE,
                token,
                groupId,
                "4.6"
            )
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }

    }

    /**
     * handle response from the spinner DDL api
     */
    private fun getSpinnerDDLResponseHandler() {
        // Both dropdown requests report here. An empty successful list leaves the caches and dates
        // untouched and continues no chain.
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    resource.value.let {
                        if (it.size > 0) {
                            populateSpinners(it)
                        }
                    }
                    // Each Success and Failure is followed by the matching reset call, as in every
                    // LiveData handler in this class.
                    topUpViewModel.resetDDLDataDetailsResponseHandler()

                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", "" + resource.errorMessage)
                    (requireActivity() as HomeActivity).handleError(resource, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }

        }
    }

    /**
     * Replaces spinnerValuesList and saves the list as JSON with today's date under the cache
     * chosen by groupId. It then continues the request chain and binds the feedback spinner to the
     * new list.
     */
    private fun populateSpinners(spinnerDdlArray: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(spinnerDdlArray)

        // If several items are labelled Promised to Pay, the last one wins.
        for (item in spinnerDdlArray) {
            if (item.LIST_VALUE.equals("Promised to Pay")) {
                promiseToPayID = item.VALUE_ID.toString()
            }
        }

        // After the master list is cached, it re-reads the short-call date, so the next step is
        // either the customers request or the short-call request.
        if (groupId == "10") {
            val gson = Gson().toJson(spinnerDdlArray)
            lifecycleScope.launch {
                preferences.savePnpaSpinnerValue(
                    gson
                )
                preferences.savePnpaDate(
                    (currentDate).toString()
                )
                val c2cDay =
                    preferences.callLessThan30SecDate.first()

                if (c2cDay == currentDate) {
                    getPnPaCustomersList()
                } else {
                    getSpinnerDDLValues()
                }
            }
        } else if (groupId == "12") {
            // The short-call list is the last step before customers are requested.
            val gson = Gson().toJson(spinnerDdlArray)
            lifecycleScope.launch {
                preferences.saveCallLessThan30SecSpinnerValues(
                    gson
                )
                preferences.saveCallLessThan30SecDate(
                    (currentDate).toString()
                )
                getPnPaCustomersList()
            }
        }

        // The spinner is bound to whichever list arrived last, so after a full chain it holds the
        // short-call list.
        val adapter =
            SpinnerAdapter(requireContext(), spinnerValuesList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt =
            getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View,
                    i: Int,
                    l: Long
                ) {
                    // Index i maps directly into spinnerValuesList, which the adapter shares. The
                    // list and the adapter must therefore change together.
                    feedbackReasonId = spinnerValuesList[i].VALUE_ID.toString()
                    // Choosing any reason re-enables Save, which the Save handler disables after
                    // each submit.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true

                    // Only Promised to Pay shows the date field, and it is cleared each time, so a
                    // date from an earlier choice cannot carry over.
                    if (feedbackReasonId == promiseToPayID) {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtDate.setText("")
                        viewBindingFeedbackDialogFB.edtDate.error = null
                    } else {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    }

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
    }


    /**
     * to get C2C Master Values from api
     */
    fun getC2CMasterValues() {
        // Group "10" marks the master list request. Its response also advances the chain in
        // populateSpinners.
        if (requireActivity().isInternetAvailable()) {
            groupId = "10"
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_C2C_MASTER_VALUES,
                token,
                groupId,
                "4.6"
            )
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }

    }


    /**
     * Sends campaign id "2" with the selected status and bucket plus the four search fields. Empty
     * filters are sent as empty strings rather than left out.
     */
    fun getPnPaCustomersList() {
        if (requireActivity().isInternetAvailable()) {
            val hashMap = HashMap<String, String>()
            hashMap["allocatedUserId"] = userId
            hashMap["orgUnitId"] = orgUnitId
            hashMap["campaignId"] = "2"
            hashMap["statusId"] = statusID
            hashMap["bucketId"] = menuBucketId
            hashMap["branchCode"] = branchCode
            hashMap["loanType"] = loanType
            hashMap["loanNumber"] = loanNumber
            hashMap["customerCode"] = customerCode

            renewalViewModel.getPnPaCustomers(
                hashMap
            )
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }


    private fun getPnPaCustomersResponseHandler() {
        renewalViewModel.getPnPaCustomersResponse.observe(viewLifecycleOwner) { resource ->

            when (resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    resource.value.let {
                        if (it.size > 0) {
                            binding.tvNoData.visibility = View.GONE
                            binding.customerlistingRecyclerView.visibility = View.VISIBLE
                            customerList?.clear()
                            // customerList now refers to the same list the new adapter receives,
                            // so later in-place loan updates are visible to the adapter.
                            customerList = it
                            populateRecyclerView(it)
                        } else {
                            // An empty result only swaps the views. customerList keeps its
                            // previous entries.
                            binding.customerlistingRecyclerView.visibility = View.GONE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    }
                    renewalViewModel.resetPnPaCustomersResponseHandler()

                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("PnpaCustomers_ERROR", "" + resource.errorMessage)
                    // On failure the list is hidden and the no-data text is shown, just as for an
                    // empty list.
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(resource, false)
                    renewalViewModel.resetPnPaCustomersResponseHandler()
                }
                else -> {}
            }
        }

    }

    /**
     * Builds a fresh adapter on every load, passing this fragment as the callback together with
     * preferences. The notify after attaching it only redraws.
     */
    private fun populateRecyclerView(customerList: ArrayList<PnPaCustomerListResponse>) {
        adapter = PnPaNpaCustomersAdapter(
            customerList,
            this,
            preferences
        )
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /*
     * Nested from interface
     * Store the clicked customerId and position and fetch the loan details
     * of that customer
     */
    override fun expandC2CLoanDetails(
        position: Int?,
        customerId: String?,
        topupCustomerId: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        // The id and position are kept in fields because the response handler needs them later. A
        // second tap before the first response arrives replaces both.
        loanClickedCustomerId = customerId
        newPosition = position
        getPnPaLoanDetails()
    }

    /*
     * fetch the loan details of the clicked customer;
     * on success the customerId is saved in preferences, which will be later used to check
     * whether the loan details were viewed before calling or saving feedback
     */
    private fun getPnPaLoanDetails() {
        // Needs loanClickedCustomerId from expandC2CLoanDetails, and the !! throws if it is null.
        // All search filters except customer code are sent along.
        if (requireActivity().isInternetAvailable()) {
            val hashMap = HashMap<String, String>()
            hashMap["allocatedUserId"] = userId
            hashMap["orgUnitId"] = orgUnitId
            hashMap["campaignId"] = "2"
            hashMap["statusId"] = statusID
            hashMap["customerId"] = loanClickedCustomerId!!
            hashMap["bucketId"] = menuBucketId
            hashMap["branchCode"] = branchCode
            hashMap["loanType"] = loanType
            hashMap["loanNumber"] = loanNumber
            renewalViewModel.getPnPaLoanDetails(
                hashMap
            )

        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * Shows the injected progress dialog instead of the Loader the other handlers use, but it
     * shares the same isShowing flag.
     */
    private fun getPnPaLoanDetailsResponseHandler() {
        renewalViewModel.getPnPaLoanDetailsResponse.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Loading) {
                if (isShowing == false) {
                    loader.show(requireContext())
                }
                isShowing = true
            }
            if (resource is Resource.Success) {
                resource.value.let {
                    if (it.size > 0) {
                        customerLoanDetails?.clear()
                        customerLoanDetails = it
                        // loanAdvanceIdList is rebuilt from the new loans. extraStateOffHook,
                        // extraStateIdle and openBottomSheet check that it is non-empty before
                        // they time a call or open feedback.
                        loanAdvanceIdList?.clear()
                        for ((index, value) in it.withIndex()) {
                            loanAdvanceIdList?.add(value.LOAN_ADVANCEID.toString())
                        }
                        // Saving the id only after a non-empty response is what opens the gate
                        // checked by makeC2CCall and cardViewFeedbackSave.
                        lifecycleScope.launch {
                            preferences.saveLoanClickedCustomerID(
                                loanClickedCustomerId.toString()
                            )
                        }
                        //update the customerList adapter
                        customerList!![newPosition!!].loanArray?.clear()
                        // The loans are placed on the card's own entry, and only that row is
                        // redrawn. newPosition must be a valid index into customerList.
                        customerList!![newPosition!!].loanArray = it
                        adapter?.notifyItemChanged(newPosition!!)
                        Log.w("POSITION_CHECK", newPosition.toString())
                    }
                }
                // An empty successful list changes nothing, but the loader is still hidden.
                loader.dismiss()
                isShowing = false
                renewalViewModel.resetPnPaLoanDetailsResponseHandler()

            } else if (resource is Resource.Failure) {
                loader.dismiss()
                isShowing = false
                Log.e("LoanDetails_ERROR", "" + resource.errorMessage)
                (requireActivity() as HomeActivity).handleError(resource, false)
                renewalViewModel.resetPnPaLoanDetailsResponseHandler()
            }
        }
    }

    /*
     * Nested from interface
     * send RPP link
     */
    override fun sendRPPLink(loanAdvanceId: String?) {
        // Forwards the card's loan id. The !! in sendRPPLinkShare requires that id to be non-null.
        sendRPPLinkShare(loanAdvanceId)
    }


    /**
     * The API path, app version "4.6" and token are sent with the loan id. The outcome is reported
     * by the handler below.
     */
    private fun sendRPPLinkShare(loanAdvanceId: String?) {
        if (requireActivity().isInternetAvailable()) {
            val api = AppConstantsC2C.API_RPP_LINK_SHARE
            renewalViewModel.sendRPPLinkShare(
                api,
                loanAdvanceId!!,
                "4.6",
                token
            )
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }


    }

    private fun getSendRPPLinkShareResponseHandler() {
        renewalViewModel.sendRPPLinkShareResponse.observe(
            viewLifecycleOwner
        ) { resource ->

            when (resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    resource.value.let {
                        if (it.size > 0) {
                            // Any value other than "Failure" counts as success and is used as the
                            // alert title. An empty response list shows nothing.
                            val value = it[0].Value!!.toString()
                            if (value != "Failure") {
                                val helper = DialogHelper()
                                helper.showCustomAlert(
                                    requireContext(),
                                    value, "RPP Link Shared Successfully",
                                    AppConstantsC2C.COMMON_ALERT
                                )
                            } else {
                                val helper = DialogHelper()
                                helper.showCustomAlert(
                                    requireContext(),
                                    "", "Failed to send",
                                    AppConstantsC2C.COMMON_ALERT
                                )
                            }
                        }
                    }
                    renewalViewModel.resetSendRPPLinkShareResponseHandler()

                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("SendRPPLinkShare_ERROR", "" + resource.errorMessage)
                    (requireActivity() as HomeActivity).handleError(resource, true)
                    renewalViewModel.resetSendRPPLinkShareResponseHandler()
                }
                else -> {}
            }
        }
    }

    /*
     * Nested from Interface
     */
    override fun sendWhatsappLink() {
        // Takes no arguments from the card. The number and customer id are read from preferences
        // instead.
        sendBusinessWhatsappLink()
    }


    /**
     * Reads the number and customer id from preferences, not from the fields set by makeC2CCall. A
     * null stored value makes the !! throw inside the coroutine.
     */
    private fun sendBusinessWhatsappLink() {
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                renewalViewModel.sendWhatsappLink(
                    AppConstantsC2C.API_WHATSAPP_LINK_SHARE,
                    "4.6",
                    preferences.pnpCustomerNumber.first()!!,
                    token,
                    preferences.pnpCustomerID.first()!!,
                    "2",
                    userId
                )
            }

        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }

    }


    private fun getSendBusinessWhatsappLinkResponseHandler() {
        renewalViewModel.sendWhatsappLinkResponse.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    resource.value.let {
                        if (it.size > 0) {
                            Log.w("WhatsappLink_GOT", "Size - " + it.size)
                            val value = it[0].Value!!
                            // A Value of 0 means success here, and any other number shows the
                            // failure alert. A non-numeric value makes toInt throw.
                            if (value.toInt() == 0) {
                                val helper = DialogHelper()
                                helper.showCustomAlert(
                                    requireContext(),
                                    requireActivity().getString(R.string.text_success),
                                    "Whatsapp Link Shared Successfully",
                                    AppConstantsC2C.COMMON_ALERT
                                )
                            } else {
                                val helper = DialogHelper()
                                helper.showCustomAlert(
                                    requireContext(),
                                    "", "Failed to share",
                                    AppConstantsC2C.COMMON_ALERT
                                )
                            }
                        }
                    }
                    renewalViewModel.resetSendWhatsappLinkResponseHandler()
                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("WhatsappLink_ERROR", "" + resource.errorMessage)
                    (requireActivity() as HomeActivity).handleError(resource, false)
                    renewalViewModel.resetSendWhatsappLinkResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Forwards the card's loan id to the renewal details request.
     */
    override fun renewalDetails(loanAdvanceId: String?) {
        //Call renewal details api and show it in dialog with specific messages returned
        getPnPaLoanRenewal(loanAdvanceId)
    }

    /**
     * Asks for the renewal figures as of today, with the date formatted by
     * AppConstantsC2C.yyyy_MM_dd. The loan id must be non-null.
     */
    private fun getPnPaLoanRenewal(loanAdvanceId: String?) {
        if (requireActivity().isInternetAvailable()) {
            val api = AppConstantsC2C.API_PNPA_LOAN_RENEWAL_DETAILS

            renewalViewModel.getPnPaLoanRenewal(
                "4.6",
                api,
                loanAdvanceId!!,
                getFormattedCurrentDate(AppConstantsC2C.yyyy_MM_dd).toString()
            )
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    private fun getPnPaLoanRenewalResponseHandler() {
        renewalViewModel.getPnPaLoanRenewalResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    resource.value.let {
                        if (it.size > 0) {
                            Log.w("LoanRenewal_GOT", "Size - " + it.size)
                            val statusCode = it[0].STATUS!!
                            val statusMessage = it[0].STATUS_MESSAGE!!

                            // Only STATUS "Success" shows the top-up dialog with the current-LTV
                            // amount and the extra gold required. Any other status shows its
                            // message under the error title.
                            if (statusCode == "Success") {
                                val additionalGoldRequired =
                                    it[0].ADDITIONAL_GOLD_REQUIRED!!
                                val topUpCurrentLtv = it[0].RENEWAL_AT_CURRENT_LTV!!
                                val helper = DialogHelper()
                                helper.showTopUpDialog(
                                    context,
                                    "TopUp @ Current LTV : $topUpCurrentLtv",
                                    "Additional Gold Required : $additionalGoldRequired GMS"
                                )
                            } else {
                                val helper = DialogHelper()
                                helper.showCustomAlert(
                                    requireContext(),
                                    getString(R.string.text_cbs_error),
                                    statusMessage,
                                    AppConstantsC2C.COMMON_ALERT
                                )
                            }
                        }
                    }
                    renewalViewModel.resetPnPaLoanRenewalResponseHandler()
                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("LoanRenewal_ERROR", "" + resource.errorMessage)
                    (requireActivity() as HomeActivity).handleError(resource, true)
                    renewalViewModel.resetPnPaLoanRenewalResponseHandler()
                }
                else -> {}
            }
        }
    }


    /*
     * Nested from the CommonInterface
     * call masking is controlled from here
     * if the permission is granted, number is dialled or else a permission dialog
     * is shown!
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        // The map values are cast to String, so the card must put strings, or nothing, under
        // CUSTOMER_ID, MOBILE and CORPORATE.
        callCustomerId = dataHashMap["CUSTOMER_ID"] as String?
        customerMobile = dataHashMap["MOBILE"] as String?
        CORPORATE = dataHashMap["CORPORATE"] as String?

        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // Only 10-character numbers are dialled. For example, a number given with a two-digit
            // prefix is 12 characters long and gets the invalid-number toast.
            if (customerMobile!!.length != 10) {
                requireActivity().getString(R.string.invalid_mobile_num).showToast(requireContext())
            } else {
                lifecycleScope.launch {
                    val loanClickedCustomerId =
                        preferences.loanClickedCustomerID.first()
                    // The call is allowed only for the customer whose loan details were last
                    // fetched, as saved by the loan details handler.
                    if (loanClickedCustomerId != null &&
                        loanClickedCustomerId == callCustomerId
                    ) {
                        checkWhetherCallMaskingEnabled()
                    } else {
                        val helper = DialogHelper()
                        helper.showCustomAlert(
                            requireContext(),
                            getString(R.string.empty_title),
                            getString(R.string.view_loan_details_before_call),
                            AppConstantsC2C.COMMON_ALERT
                        )
                    }
                }
            }
        } else {
            // Without the phone-state permission, only the permission dialog is shown and nothing
            // is dialled.
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    /*
     * dial through the call masking api when it is enabled for the
     * customer's corporate, else dial via the sim
     */
    private fun checkWhetherCallMaskingEnabled() {
        // Example: CORPORATE "North" with the North flag "1" goes through masking. "South" with
        // any other flag value, or any other CORPORATE, which leaves the flag empty, dials over
        // the SIM.
        var callMaskingEnabled = ""
        lifecycleScope.launch {
            when (CORPORATE) {
                "South" -> {
                    callMaskingEnabled =
                        preferences.isMaskingEnabledSouth.first()!!
                }
                "North" -> {
                    callMaskingEnabled =
                        preferences.isMaskingEnabledNorth.first()!!
                }
                else -> {
                    print("nothing")
                }
            }

            if (callMaskingEnabled == "1") {
                callMaskingApiKey =
                    preferences.callMaskingApiKey.first()!!
                currentUserPhone =
                    preferences.mobileNumber.first()!!
                // Start time and zero duration are set before the request, so feedback has a start
                // time even if no off-hook event gets timed.
                callStartTimeForApi = getTodayDate(2).toString()
                callDurationForApi = "0"
                callMaskingResponse(
                    callMaskingApiKey,
                    currentUserPhone
                )
            } else {
                initCallViaSim(requireActivity(), customerMobile.toString())
            }
        }
    }

    /*
     * request the call masking api to connect the user's phone
     * to the customer's number
     */
    private fun callMaskingResponse(
        callMaskingApiKey: String?,
        callerNumber: String?
    ) {
        // Each call gets a new LiveData from the view model and observes it with the view
        // lifecycle. auto_call "1" and json output are passed as given.
        if (requireActivity().isInternetAvailable()) {
            val makeCall = AppConstantsC2C.API_MAKE_CALL
            val outputType = "json"
            val lead_number = customerMobile!!
            val auto_call = "1"
            homeActivityViewModel.makeCallMaskingResponse(
                callMaskingApiKey!!,
                makeCall,
                outputType,
                callerNumber!!,
                lead_number,
                auto_call
            ).observe(viewLifecycleOwner) { resource ->
                callMaskingResponseHandler(resource)
            }
        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * LOADING falls into the empty branch, so this request shows no loader of its own. A null body
     * after success does nothing beyond hiding the loader.
     */
    private fun callMaskingResponseHandler(resource: CMResource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                muthootLoader.dismiss()
                val makeCallResponse = resource.data as MakeCallResponse?

                if (makeCallResponse != null) {
                    // Status "200" saves the masking id and key to preferences, where
                    // saveCustomerFeedback later reads the id, and then starts the 20 second
                    // waiting timer. Any other status shows the service message.
                    if (makeCallResponse.status == "200") {
                        callMaskingId = makeCallResponse.data?.id.toString()
                        lifecycleScope.launch {
                            preferences.saveCallMaskingId(
                                callMaskingId!!
                            )
                            preferences.saveCallMaskingApiKey(
                                callMaskingApiKey!!
                            )
                        }
                        checkCallingGIFTimer()
                        getString(R.string.answer_call_msg).showLongToast(requireContext())
                    } else {
                        val helper = DialogHelper()
                        helper.showCustomAlert(
                            requireContext(),
                            getString(R.string.empty_title),
                            makeCallResponse.message,
                            AppConstantsC2C.COMMON_ALERT
                        )
                    }
                }
            }
            Status.ERROR -> {
                muthootLoader.dismiss()
                Log.e("Call_Masking_ERROR", "" + resource.message)
                val helper = DialogHelper()
                helper.showCustomAlert(
                    requireContext(),
                    "",
                    resource.message,
                    AppConstantsC2C.COMMON_ALERT
                )
            }
            else -> {
            }
        }
    }

    private fun checkCallingGIFTimer() {
        // 20000 ms with a 1000 ms interval gives about 20 ticks, each keeping the calling GIF
        // visible.
        DialogHelper.timer = object : CountDownTimer(20000, 1000) {
            override fun onTick(l: Long) {
                homeActivityViewModel.setCallGifVisibility(true)
            }

            override fun onFinish() {
                // The fragment may have been detached during the 20 seconds. In that case no
                // dialog is built.
                if (!isAdded) return
                isDialogShowing = true
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(R.string.oops)
                builder.setMessage(R.string.cancel_call_msg)
                builder.setPositiveButton(
                    "Quit"
                ) { dialog: DialogInterface?, which: Int ->
                    isDialogShowing = false
                    // Quit only hides the GIF and clears the dialog flag. No request is sent.
                    homeActivityViewModel.setCallGifVisibility(false)
                }
                builder.setNegativeButton(
                    "Wait"
                ) { dialog: DialogInterface?, which: Int ->
                    isDialogShowing = false
                    // Wait restarts the same timer for another 20 seconds, and its finish shows
                    // this dialog again.
                    DialogHelper.timer.start()
                    homeActivityViewModel.setTimerStarted(true)
                }

                // The timer and the dialog are kept on DialogHelper so the phone-state receiver
                // can cancel and dismiss them. The timer-started flag tells it a timer is running.
                DialogHelper.alertDialog = builder.create()
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }

        DialogHelper.timer.start()
        homeActivityViewModel.setTimerStarted(true)
    }


    /**
     * to get the call info status -
     * attaching broadcast receiver is done right here, here the gif visibility is handled,
     * if the call made is incoming, the incoming flag is set,
     * if it is outgoing, time variables are set accordingly
     *
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Listens for the platform phone-state broadcast on the activity, so events reach this
        // fragment only between onAttach and onDetach.
        val filter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any state change means the call moved on, so the waiting dialog and the 20
                // second timer are stopped first.
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }
                if (homeActivityViewModel.isTimerStarted() == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.setTimerStarted(false)
                }
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // RINGING marks an incoming call, and OFFHOOK records the start of an outgoing
                // one.
                if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                    isIncomingCall = true
                } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                    homeActivityViewModel.setCallGifVisibility(false)
                    // IDLE hides the GIF and passes control to handleIncomingCallMasking in a
                    // coroutine.
                    lifecycleScope.launch { handleIncomingCallMasking() }
                }
            }
        }
        requireActivity().registerReceiver(mReceiver, filter)
    }

    override fun onDetach() {
        // Mirrors the registration in onAttach. Unregistering a receiver that was never registered
        // throws.
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /*
     * the starting time of the call will be set accordingly
     * to the local date format
     */
    private fun extraStateOffHook() {
        // All four checks must pass: the feedback sheet is closed, the call is not incoming, a
        // customer was chosen through makeC2CCall, and loan details are loaded. Otherwise the
        // start time stays unchanged.
        if (!isBottomSheetOpen) {
            if (!isIncomingCall) {
                if (callCustomerId != "") {
                    //the customerId check filters out any call that
                    // is not originating from the app
                    if (loanAdvanceIdList!!.size > 0) {
                        val sdf =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        callStartTimeForApi = sdf.format(
                            Calendar.getInstance().time
                        )
                        // The millisecond start is kept alongside the text form for the duration
                        // arithmetic in extraStateIdle.
                        start_time = Calendar.getInstance().timeInMillis
                    }
                }
            }
        }
    }

    /*
     * if callMaskingEnabled - 1, a callStatus delay is given,
     * else the time when the call ended is noted, if the diff of start_time and end_time is more than or equal
     * to an hour, it will be automatically reduced to 3600 for uploading to API!!!
     * if the time stamp is greater than 0, the bottomsheet will be open up to fillup the feedback!!!
     */
    fun extraStateIdle(callMaskingEnabled: String?) {
        // With masking, a 3 second delay comes before the status request, and the duration then
        // comes from the service rather than from the phone.
        if (callMaskingEnabled == "1") {
            Handler(Looper.getMainLooper()).postDelayed({
                callStatus()
            }, 3000)

        } else {
            if (!isIncomingCall) {
                if (callCustomerId != "") {
                    if (loanAdvanceIdList!!.size > 0) {
                        val sdf =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        callEndTimeForApi = sdf.format(
                            Calendar.getInstance().time
                        )
                        end_time = Calendar.getInstance().timeInMillis
                        // Example: a start at 10:00:00.000 and an end at 10:01:05.400 give 65400
                        // ms, which truncates to 65 s, so "65" is uploaded and the sheet opens
                        // with 65. A 4000 s gap uploads "3600" but still passes 4000 to the sheet.
                        val diffInMS = end_time - start_time
                        val diffInSec =
                            abs(TimeUnit.MILLISECONDS.toSeconds(diffInMS))
                        if (diffInSec >= 3600) {
                            callDurationForApi = "3600"
                        } else if (diffInSec < 3600) {
                            callDurationForApi = diffInSec.toString()
                        }

                        // A gap under one second truncates to 0 and opens no sheet.
                        if (diffInSec > 0) {
                            openBottomSheet(diffInSec)
                        }
                    }
                }
            }
        }
    }

    /**
     * Observed with the fragment itself rather than the view lifecycle. The key and the id must
     * already have been set by the masking flow, or the !! throws.
     */
    private fun callStatus() {
        if (requireActivity().isInternetAvailable()) {
            val makeCall = AppConstantsC2C.API_CALL_STATUS
            val outputType = "json"
            homeActivityViewModel.getCallMaskingStatusResponse(
                callMaskingApiKey!!,
                makeCall,
                callMaskingId!!,
                outputType
            ).observe(
                this
            ) { resource ->
                callStatusResponseHandler(resource)
            }

        } else {
            val helper = DialogHelper()
            helper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * handle the call details of the customer api here...
     * the call duration uploading procedure is finalised here
     */
    private fun callStatusResponseHandler(resource: CMResource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                if (isShowing == false) {
                    muthootLoader.show(requireContext())
                }
                isShowing = true
            }

            Status.SUCCESS -> {
                muthootLoader.dismiss()
                isShowing = false
                // An empty call list still opens the sheet, with 0 seconds.
                if ((resource.data as CallStatusResponse?)?.data?.size == 0) {
                    openBottomSheet(0)
                } else {
                    val callStatusResponse = resource.data
                    if (callStatusResponse != null) {
                        Log.w(
                            "Call_Status_Response",
                            callStatusResponse.data?.get(0)?.startTime.toString() + ""
                        )
                        callStartTimeForApi = callStatusResponse.data?.get(0)?.startTime.toString()
                        callEndTimeForApi = callStatusResponse.data?.get(0)?.endTime.toString()
                        // Only the first call record is used, and a missing billSec becomes "0".
                        callDurationForApi = callStatusResponse.data?.get(0)?.billSec?.toString() ?: "0"
                        // billSec becomes both the uploaded duration and the value that picks the
                        // spinner list. Under 30 picks the call-less-than-30-sec list, and 30 or
                        // more picks the master list.
                        openBottomSheet(java.lang.Long.parseLong(callDurationForApi))
                    }
                }
            }
            Status.ERROR -> {
                muthootLoader.dismiss()
                isShowing = false
                Log.e(
                    "Call_Status_ERROR",
                    "" + resource.message
                )
                val helper = DialogHelper()
                helper.showCustomAlert(
                    requireContext(),
                    requireContext().getString(R.string.failed_title),
                    resource.message,
                    AppConstantsC2C.COMMON_ALERT
                )
            }
            else -> {
            }
        }
    }

    /**
     * to handle bottomsheet feedback dialog
     */
    fun openBottomSheet(seconds: Long) {
        // Needs an attached activity and a non-empty loanAdvanceIdList. With no loans loaded, it
        // shows an alert instead of the sheet.
        if (activity != null) {

            if (loanAdvanceIdList != null && loanAdvanceIdList!!.size > 0) {
                isBottomSheetOpen = true
                // Wires the date field and loads the reason list for this duration. The list loads
                // in a coroutine, so it may fill in after the sheet is shown.
                datePicker()
                lifecycleScope.launch { fetchSpinnerValues(seconds) }

                // Close resets every piece of call state and clears the saved viewed-customer id,
                // so the next call needs the loan details again. It then reloads the customer
                // list.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    viewBindingFeedbackDialogFB.edtDate.error = null
                    viewBindingFeedbackDialogFB.edtDate.setText("")
                    callCustomerId = ""
                    lifecycleScope.launch {
                        preferences.saveLoanClickedCustomerID("")
                    }

                    loanAdvanceIdList!!.clear()
                    end_time = 0
                    start_time = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                    callDurationForApi = "0"
                    getPnPaCustomersList()
                }

                // Save disables itself before submitting so repeated taps do not send twice, and
                // choosing a reason again re-enables it. For Promised to Pay, an empty date only
                // marks the field with an error.
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    if (feedbackReasonId == promiseToPayID) {
                        if (viewBindingFeedbackDialogFB.edtDate.text.toString().isEmpty()) {
                            viewBindingFeedbackDialogFB.edtDate.error = ""
                        } else {
                            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                            saveCustomerFeedback()
                            viewBindingFeedbackDialogFB.edtDate.error = null
                            viewBindingFeedbackDialogFB.edtDate.setText("")
                        }
                    } else {
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                        saveCustomerFeedback()
                        viewBindingFeedbackDialogFB.edtDate.error = null
                        viewBindingFeedbackDialogFB.edtDate.setText("")
                    }

                }

                // Not cancelable, so back presses and taps outside do not close it.
                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()

            } else {
                val helper = DialogHelper()
                helper.showCustomAlert(
                    requireContext(),
                    getString(R.string.empty_title),
                    getString(R.string.view_loan_array_list_is_empty),
                    AppConstantsC2C.COMMON_ALERT
                )
            }
        }
    }

    /**
     * to load the feedback spinner from the values saved in preferences,
     * chosen by the call duration
     */
    private fun loadSpinnerValues(callDurationInSec: Long) {
        // Both cached lists are read before one is decoded. A TypeToken is needed because Gson
        // cannot recover the ArrayList element type from the class alone.
        lifecycleScope.launch {
            val savedObject = preferences.pnPaSpinnerValues.first()
            val callLessthan30secObject = preferences.callLessThan30SecSpinnerValue.first()

            // The list depends on the duration: 30 s or more uses the saved master values, and
            // under 30 s uses the call-less-than-30-sec values. If the matching saved JSON is null,
            // the spinner keeps whatever adapter it already had.
            if (savedObject != null && callDurationInSec >= 30) {
                val dropObject = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                val getarr = Gson().fromJson<ArrayList<GetDDLValuesResponse>>(
                    savedObject,
                    dropObject
                )

                setSpinnerFromSharedPref(getarr)
            } else if (callLessthan30secObject != null && callDurationInSec < 30) {
                val dropObject = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                val getarr = Gson().fromJson<ArrayList<GetDDLValuesResponse>>(
                    callLessthan30secObject,
                    dropObject
                )
                setSpinnerFromSharedPref(getarr)
            }
        }
    }


    /**
     * set spinner values manually
     */
    fun setSpinnerFromSharedPref(arr: ArrayList<GetDDLValuesResponse>) {
        // Same binding steps as populateSpinners, but nothing is saved to preferences and no
        // request is started.
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arr)

        // As in populateSpinners, the last item labelled Promised to Pay sets promiseToPayID.
        arr.forEachIndexed { index, getDDLValuesResponse ->
            if (getDDLValuesResponse.LIST_VALUE.toString() == "Promised to Pay") {
                promiseToPayID = getDDLValuesResponse.VALUE_ID.toString()
            }
        }

        val adapter =
            SpinnerAdapter(requireContext(), spinnerValuesList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt =
            getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View,
                    i: Int,
                    l: Long
                ) {
                    // Same selection rules as in populateSpinners: record the reason, re-enable
                    // Save, and show the date field only for Promised to Pay.
                    feedbackReasonId = spinnerValuesList[i].VALUE_ID.toString()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true

                    if (feedbackReasonId == promiseToPayID) {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtDate.setText("")
                        viewBindingFeedbackDialogFB.edtDate.error = null
                    } else {
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    }

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
    }

    /*
     * to choose the next promise to pay date from the manually invoked datePicker dialog
     */
    private fun datePicker() {
        // Today is captured each time the sheet opens, but the dialog is built only on the first
        // tap and then reused, so its range stays as it was first built.
        val c = Calendar.getInstance()
        // Calendar months start at 0, hence the +1 before formatting.
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                nxtPtpDate =
                    getFormattedStringDate(year, month + 1, dayOfMonth).toString()
                viewBindingFeedbackDialogFB.edtDate.setText(nxtPtpDate)
                viewBindingFeedbackDialogFB.edtDate.error = null
            }
        viewBindingFeedbackDialogFB.edtDate.setOnCLick {
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(),
                    R.style.DatePickerTheme,
                    dateSetListener,
                    c[Calendar.YEAR],
                    c[Calendar.MONTH],
                    c[Calendar.DAY_OF_MONTH]
                )

                // minDate one second in the past keeps today selectable, and maxDate is two days
                // ahead. If the dialog is first built on the 10th, only the 10th to the 12th can
                // be picked.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
                val today = Calendar.getInstance()
                today.add(Calendar.DATE, 2)
                val endDate = today.timeInMillis
                dpDialog!!.datePicker.maxDate = endDate
            }
            if (!dpDialog!!.isShowing) {
                dpDialog!!.show()
            }
        }
    }

    /**
     * Save feedback in the database table for the corresponding customer!!!
     */
    private fun saveCustomerFeedback() {
        // When offline, only a toast is shown, and Save stays disabled until a reason is chosen
        // again.
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                var nextPromiseToPay = ""
                // The next promise date is sent only with the Promised to Pay reason. Otherwise it
                // stays empty.
                if (feedbackReasonId == promiseToPayID) {
                    nextPromiseToPay =
                        AppConstantsC2C.reFormatDateAndTime(nxtPtpDate, "", 5).toString()
                }

                var id = ""
                // The masking reference is sent only when masking is enabled for the customer's
                // region, and it is the id saved after the masking call succeeded.
                val callMaskingEnabled = if (CORPORATE == "South") preferences.isMaskingEnabledSouth.first() else if (CORPORATE == "North") preferences.isMaskingEnabledNorth.first() else ""
                if (callMaskingEnabled != "1") {
                    id = ""
                } else {
                    id = preferences.callMaskingId.first().toString()
                }


                val loanFollowupDetails =
                    ArrayList<FeedBackDetail>()
                // Adds one record per loan of the last fetched customer, all with the same call
                // times and duration. A missing end time is replaced with the current time from
                // getTodayDate(2).
                for (i in customerLoanDetails?.indices!!) {
                    loanFollowupDetails.add(
                        FeedBackDetail(
                            customerLoanDetails!![i].LOAN_ADVANCEID.toString(),
                            customerLoanDetails!![i].ORG_UNITID.toString(),
                            callStartTimeForApi,
                            if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi,
                            callDurationForApi,
                            nextPromiseToPay
                        )
                    )
                }
                val hashMap = HashMap<String, String>()
                hashMap["customerId"] = callCustomerId!!
                // orgUnitId comes from the first loan. The list is non-empty because
                // openBottomSheet required loanAdvanceIdList, which was filled from the same
                // response.
                hashMap["orgUnitId"] = customerLoanDetails!![0].ORG_UNITID.toString()
                hashMap["feedbackStatus"] = feedbackReasonId
                hashMap["feedbackRemarks"] = ""
                hashMap["calledOn"] = getFormattedCurrentDate(AppConstantsC2C.yyyy_MM_dd).toString()
                hashMap["calledBy"] = userId
                hashMap["createdBy"] = userId
                hashMap["campaignId"] = "2"
                // callCustomerId and customerMobile come from the last makeC2CCall, and the !!
                // throws if they are null.
                hashMap["mobileNumber"] = customerMobile!!
                hashMap["callMaskingReferenceKey"] = id
                renewalViewModel.savePnPaFeedbackDetail(
                    loanFollowupDetails,
                    hashMap
                )
            }

        } else {
            getString(R.string.please_check_your_internet_connection).showToast(requireContext())
        }
    }

    private fun saveCustomerFeedbackResponseHandler() {
        renewalViewModel.getPnPaFeedbackDetailResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootLoader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    resource.value.let {
                        if (it.size > 0) {
                            val value = it[0].Value
                            Log.w("Feedback_Response", newPosition.toString())
                            // A positive Value means saved and shows an OK alert whose listener
                            // receives this fragment. Zero or a negative Value shows a failure
                            // alert, and a null Value throws.
                            if (value!!.toLong() > 0) {
                                val helper = DialogHelper()
                                helper.showCustomAlertWith(
                                    requireContext(),
                                    "",
                                    getString(R.string.feedback_save),
                                    AppConstantsC2C.COMMON_ALERT_OK,
                                    FeedbackDialogListener(this@PnpaNpaCustomerListing)
                                )
                            } else {
                                val helper = DialogHelper()
                                helper.showCustomAlert(
                                    requireContext(),
                                    "",
                                    getString(R.string.failed),
                                    AppConstantsC2C.COMMON_ALERT_OK
                                )
                            }
                        }
                    }
                    renewalViewModel.resetSavePnPaFeedbackDetailResponseHandler()
                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", "" + resource.errorMessage)
                    (requireActivity() as HomeActivity).handleError(resource, true)
                    renewalViewModel.resetSavePnPaFeedbackDetailResponseHandler()
                }
                else -> {}
            }
        }
    }

    /*
     * Nested from interface
     * if the selected customer is the one whose loan details were viewed,
     * an alert to save the feedback is shown,
     * or else an alert asks to view the loan details first
     */
    override fun cardViewFeedbackSave(
        pos: Int?,
        customerId: String?,
        name: String?,
        mob: String?
    ) {
        // Reads the saved viewed-customer id in a coroutine and compares it with the card's
        // customer before offering to save.
        lifecycleScope.launch {
            val loanClickedCustomerId =
                preferences.loanClickedCustomerID.first()
            if (loanClickedCustomerId != null && loanClickedCustomerId == customerId) {
                val helper = DialogHelper()
                helper.showCustomAlertWith(
                    requireContext(),
                    getString(R.string.alert),
                    getString(R.string.save_feedback_after_calling),
                    AppConstantsC2C.COMMON_ALERT_OK_CANCEL,
                    // OK opens the sheet as after a 30 s call, with that call window.
                    CardViewFeedbackSaveListener(this@PnpaNpaCustomerListing, customerId!!, mob.toString())
                )
            } else {
                val helper = DialogHelper()
                helper.showCustomAlert(
                    requireContext(),
                    getString(R.string.empty_title),
                    getString(R.string.view_loan_details_before_saving_feedback),
                    AppConstantsC2C.COMMON_ALERT
                )
            }
        }
    }

    /*
     * Nested from the CommonInterface
     * last feedback expansion handled here
     */
    override fun expandC2CFollowup(
        position: Int?,
        calledOn: String?,
        calledBy: String?,
        feedback: String?,
        feedbackStatus: String?,
        viewBinding: CardCustomerListingBinding
    ) {
        // Builds a one-item list from the card's last feedback. pos is -1 when calledOn is "N/A"
        // and 0 otherwise, and the date is reformatted with code 2 before display.
        val previousFeedbackList = ArrayList<PreviousFeedbackModel>()
        val pos = if (calledOn.equals("N/A")) {
            -1
        } else {
            0
        }

        val date = AppConstantsC2C.reFormatDateAndTime(calledOn.toString(), "", 2)
        previousFeedbackList.add(
            PreviousFeedbackModel(
                pos,
                "",
                feedback,
                date,
                calledBy,
                "",
                feedbackStatus
            )
        )

        //recycler view init -->
        viewBinding.loanRecyclerView.apply {
            // Sets a new layout manager and adapter on the card's nested list every time the card
            // expands.
            layoutManager = LinearLayoutManager(requireActivity())
            itemAnimator = DefaultItemAnimator()
        }
        val prevAdapter =
            PrevFollowUpAdapter(previousFeedbackList)
        viewBinding.loanRecyclerView.adapter = prevAdapter
        viewBinding.loanRecyclerView.adapter?.notifyDataSetChanged()
    }

}
