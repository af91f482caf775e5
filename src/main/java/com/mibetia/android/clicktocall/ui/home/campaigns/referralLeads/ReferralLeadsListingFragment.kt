/*
 * Shows the leads of the campaign picked on the dashboard, lets the agent call a lead through the
 * SIM and, after an outgoing call of at least one second, asks for a feedback reason in a bottom
 * sheet and posts it. On view creation, session values are read in a coroutine, and
 * getSpinnerValues waits for them. It then uses the cached reason list if it is dated today, or
 * else fetches the reasons; the reason handler caches them and then requests the lead list.
 * Adapter rows call back through CommonInterface to expand previous follow-ups or to start a call.
 * A PHONE_STATE receiver times the call from OFFHOOK to IDLE and opens the sheet. callLeadID,
 * isIncomingCall, isBottomSheetOpen and the start and end times are shared between the receiver,
 * the sheet buttons and the save handler.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads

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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.SavedLeadListAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.AgentWiseLeadResponse
import com.mibetia.android.clicktocall.data.responses.FocusPrevFollowUpResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.isInternetAvailable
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt fragment whose base class is given the list binding's inflate function; it implements
 * CommonInterface so the lead adapter can send row actions back here.
 */
@AndroidEntryPoint
class ReferralLeadsListingFragment : Hilt_ReferralLeadsListingFragment<FragmentC2cCustomerlistBinding>(FragmentC2cCustomerlistBinding::inflate),
    CommonInterface {

    /**
     * Progress dialog shown while the reason list or a row's previous follow-ups are loading.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Second loader, used while the lead list loads and while feedback is being saved.
     */
    @Inject
    lateinit var muthootloader: Loader

    private val topUpViewModel: TopUpViewModel by activityViewModels()

    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Scoped to the activity, so it still holds the campaign id and name clicked on the dashboard;
     * onViewCreated requires both to be non-null.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private val refLeadViewModel: ReferralLeadsViewModel by activityViewModels()

    /**
     * Replaced by each successful lead-list response; the follow-up handler edits prevArray on its
     * entries by row index and then asks the adapter to redraw that row.
     */
    private var customerList = arrayListOf<AgentWiseLeadResponse>()

    /**
     * Shared by all four response observers: a Loading state shows a loader only while this is
     * false, so overlapping requests do not stack loaders, and every Success or Failure sets it
     * back to false.
     */
    private var isShowing: Boolean? = false

    private var adapter: SavedLeadListAdapter? = null

    /**
     * Set in expandLeadsFollowup just before the follow-up request so the response is written into
     * the row that asked for it; the follow-up handler unwraps it with !!.
     */
    private var newPosition: Int? = -1 // control the notifyItemChanged adaptor function

    private var campaignID: String = ""

    private var campaignName: String = ""

    private var cbcRoleID: String = ""

    /**
     * Empty until the coroutine in getSessionData finishes; getSpinnerValues joins that job so
     * that the first requests are sent with the stored token and user id.
     */
    private var token: String = ""

    private var userId: String = ""

    /**
     * Set just before the reason-list request and logged with its response.
     */
    private var groupId: String = ""

    /**
     * VALUE_ID of the reason currently selected in the sheet's spinner, sent as FeedbackID when
     * feedback is saved.
     */
    private var feedbackReasonId: String = ""

    private var callMobileNo: String? = ""
    /**
     * Non-empty only while a placed call still awaits feedback; the receiver and the timing
     * methods act only when it is set, and it is cleared to "" when the sheet is closed or
     * feedback is saved.
     */
    var callLeadID: String? = ""

    private var spinnerValuesList = arrayListOf<GetDDLValuesResponse>()

    /**
     * Formatted start and end times of the tracked call, set in extraStateOffHook and
     * extraStateIdle and cleared whenever the sheet is closed or feedback is saved.
     */
    var callStartTimeForApi = ""
    var callEndTimeForApi = ""
    private var callDurationForApi = "0"

    /**
     * Set on RINGING and cleared on every IDLE, so the OFFHOOK and IDLE of an answered incoming
     * call neither start timing nor open the sheet.
     */
    private var isIncomingCall = false

    // bottom sheet
    lateinit var bottomSheetDialogFB: BottomSheetDialog
    /**
     * Inflated once per view and reused each time the sheet opens, so its spinner keeps its
     * adapter and its buttons get fresh listeners on each open.
     */
    lateinit var viewBindingFeedbackDialogFB: BottomsheetBinding

    private var mReceiver: BroadcastReceiver? = null

    /**
     * Handle of the preference-reading coroutine that later steps wait on with join.
     */
    private var sessionJob: Job? = null

    /**
     * Epoch milliseconds of the call's OFFHOOK and IDLE; both are reset to 0 when the sheet is
     * finished with.
     */
    var end_time: Long = 0
    var start_time: Long = 0
    /**
     * True while the feedback sheet is showing; it blocks call timing and a second sheet until the
     * user closes it or a save succeeds.
     */
    var isBottomSheetOpen = false

    /**
     * The sheet must be built before responseHandler and getSpinnerValues run, because the reason
     * handler installs its spinner adapter on the sheet's binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getSessionData()

        // The !! throws if the dashboard did not store a clicked campaign before this screen
        // opened.
        campaignID = dashboardViewModel.campaignIDClickedItem!!
        campaignName = dashboardViewModel.campaignNameClickedItem!!

        homeActivityViewModel.setName(campaignName)

        Log.w("campaignID_REFERRAL_LEADS", "" + campaignID)

        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)

        initRecyclerView()
        responseHandler()
        getSpinnerValues()
    }

    /**
     * Registers the four observers against viewLifecycleOwner, so they stop with the view; each
     * handles Loading, Success and Failure and calls its reset method after a result.
     */
    private fun responseHandler() {
        getBranchManagerSpinnerDDLResponseHandler()
        getLeadDetailsAgentWiseResponseHandler()
        getLeadsPrevFollowUpResponseHandler()
        getLeadCallFeedbackSaveDetailsResponseHandler()
    }

    /**
     * Takes the first emitted value of each preference; a null value makes the !! throw inside the
     * coroutine.
     */
    private fun getSessionData() {
        sessionJob = lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            cbcRoleID = preferences.cbsRoleId.first()!!
        }
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = manager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    // -------------------------------- to get spinner --------------------------------//

    private fun getSpinnerValues() {
        // Waits for the session job so that the token and user id are loaded before any request is
        // built.
        lifecycleScope.launch {
            sessionJob?.join()
            val refLeadSpinnerDate = preferences.referralLeadDate.first()

            // Cache check by date: if the stored date equals getCurrentDate(), the reasons are
            // already cached and only the leads are fetched; a null or older date fetches the
            // reasons first, and their handler then requests the leads.
            if (refLeadSpinnerDate != null && refLeadSpinnerDate == getCurrentDate()) {
                getCreatedLeadsAgentWise()
            } else {
                getDDLValues()
            }
        }
    }

    /**
     * Used at start-up and when the sheet opens with a stale cache; when offline it only shows the
     * no-internet alert, so neither the reasons nor the leads are requested.
     */
    private fun getDDLValues() {
        if (requireActivity().isInternetAvailable()) {
            groupId = "14"
            topUpViewModel.getDDLDataDetails(AppConstantsC2C.API_SPINNER_LIST_VALUE, token, groupId, "4.6")
        } else {
            val dialogHelper = DialogHelper()
            dialogHelper.showCustomAlert(requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    private fun getBranchManagerSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false

                    // groupId is logged with the response size to match the result to the request.
                    Log.w("DDL_Data_Response", "Size - ${it.value.size} - GroupID : $groupId")

                    // An empty reason list neither refreshes the cache date nor reaches
                    // populateSpinners, so in that case the lead list is requested directly here.
                    if (it.value.size > 0) {
                        val responseList = it.value
                        populateSpinners(responseList)
                    } else {
                        getCreatedLeadsAgentWise()
                    }

                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Fills the shared reason list, caches it as JSON together with today's date, wires the
     * spinner and then requests the lead list; when reached from loadSpinnerValues on sheet open,
     * this also reloads the leads behind the sheet.
     */
    private fun populateSpinners(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        // The cache write runs in its own coroutine; the spinner is set up without waiting for it.
        lifecycleScope.launch {
            val jsonArrayValues = Gson().toJson(arrayList)
            preferences.saveReferralLeadSpinnerValues(jsonArrayValues)
            preferences.saveReferralLeadDate(getCurrentDate().toString())
        }

        val productAdapter = SpinnerAdapter(requireActivity(), spinnerValuesList)
        productAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = productAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {}

                override fun onItemSelected(
                    p0: AdapterView<*>?, p1: View?, selectPosition: Int, p3: Long
                ) {
                    // A choice re-enables Save; Android spinners usually report their initial
                    // selection too, so the first reason is normally selected without the user
                    // touching it.
                    feedbackReasonId = spinnerValuesList[selectPosition].VALUE_ID.toString()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }
            }

        getCreatedLeadsAgentWise()
    }

    // -------------------------------- to get customer list --------------------------------//

    fun getCreatedLeadsAgentWise() {
        // Also called again after a successful feedback save so that the list reflects the new
        // feedback.
        if (requireActivity().isInternetAvailable()) {
            refLeadViewModel.getLeadDetailsAgentWise(
                AppConstantsC2C.API_GET_LEADS_AGENTWISE, token, "4.6", "0", userId
            )
        } else {
            val dialogHelper = DialogHelper()
            dialogHelper.showCustomAlert(requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    private fun getLeadDetailsAgentWiseResponseHandler() {
        // A non-empty success shows the list; an empty success or a failure hides the list and
        // shows the no-data text instead.
        refLeadViewModel.getLeadDetailsAgentWiseResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false

                    if (it.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE

                        customerList.clear()
                        // The response list itself becomes customerList, so later index lookups by
                        // newPosition refer to the rows that were just shown.
                        customerList = it.value
                        populateRecyclerView(customerList)
                    } else {
                        // No leads found
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }

                    refLeadViewModel.resetLeadDetailsAgentWiseResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Customers_ERROR", "" + it.errorMessage)
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    refLeadViewModel.resetLeadDetailsAgentWiseResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a new adapter over the given list on every lead-list success and passes this fragment
     * as the row callback target.
     */
    private fun populateRecyclerView(customerArray: ArrayList<AgentWiseLeadResponse>) {
        adapter = SavedLeadListAdapter(customerArray, this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Adapter callback for a row being expanded; the position is kept so the follow-up response
     * can be applied to that row.
     */
    override fun expandLeadsFollowup(position: Int, leadId: String?) {
        newPosition = position
        getLeadsPrevFollowUpApi(leadId)
    }

    // to get prev follow-up
    private fun getLeadsPrevFollowUpApi(leadId: String?) {
        if (requireActivity().isInternetAvailable()) {
            // leadId.toString() sends a null id as the text "null".
            refLeadViewModel.getLeadPrevFollowup(
                AppConstantsC2C.API_LEADS_PREV_FOLLOWUP, leadId.toString(), "4.6", token
            )
        } else {
            val dialogHelper = DialogHelper()
            dialogHelper.showCustomAlert(requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection), AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    private fun getLeadsPrevFollowUpResponseHandler() {
        // On a non-empty success, the row's prevArray is rebuilt as status and date pairs and only
        // that row is redrawn; an empty success leaves the row unchanged, and a null prevArray is
        // skipped by the safe calls.
        refLeadViewModel.getLeadPrevFollowupResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false

                    Log.w("PrevFollowUp_Response", "Size - ${it.value.size}")

                    if (it.value.size > 0) {
                        // The row's old follow-ups are cleared first, so repeated expansions show
                        // only the latest response instead of adding to it.
                        customerList[newPosition!!].prevArray?.clear()
                        for (i in 0 until it.value.size) {
                            customerList[newPosition!!].prevArray?.add(
                                FocusPrevFollowUpResponse(
                                    it.value[i].FEEDBACK_STATUS,
                                    it.value[i].FEEDBACK_DATE
                                )
                            )
                        }
                        adapter?.notifyItemChanged(newPosition!!)
                    }
                    refLeadViewModel.resetLeadPrevFollowupResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("PrevFollowUp_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    refLeadViewModel.resetLeadPrevFollowupResponseHandler()
                }
                else -> {}
            }
        }
    }

    override fun makeLeadCall(custMobileNo: String?, custLeadID: String?) {
        // The lead id is stored only once the permission and length checks pass and the call is
        // placed. It is what later lets the phone-state receiver track the call.
        callMobileNo = custMobileNo

        // Without phone-state permission a dialog is shown and no call is placed, because the
        // receiver could not track the call.
        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // The !! throws on a null number; only exactly 10 characters pass, so an 11-character
            // number shows the invalid-number toast and leaves callLeadID as it was.
            if (custMobileNo!!.length != 10) {
                requireActivity().getString(R.string.invalid_mobile_num).showToast(requireContext())
            } else {
                callLeadID = custLeadID
                initCallViaSim(requireActivity(),callMobileNo.toString())
            }
        } else {
            val dialogHelper = DialogHelper()
            dialogHelper.phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * The receiver is registered on the activity here and removed in onDetach, so it lives as long
     * as the attachment rather than the view. For an outgoing call the order is OFFHOOK, which
     * starts the timer, then IDLE, which ends it and may open the sheet. For an incoming call,
     * RINGING sets the flag so that the following OFFHOOK and IDLE are ignored.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intentFilter = IntentFilter("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The "state" extra carries one of the TelephonyManager EXTRA_STATE_ strings; any
                // other value falls through the when and is ignored.
                when (intent.getStringExtra("state")) {
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        // INCOMING CALL VALUE
                        isIncomingCall = true
                    }

                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        // OUTGOING CALL VALUE
                        extraStateOffHook()
                    }

                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        // POPUP WILL OPEN HERE FOR OUTGOING CALL
                        if (!isBottomSheetOpen && !isIncomingCall && callLeadID != "") {
                            extraStateIdle()
                        }
                        isIncomingCall = false
                    }
                }
            }
        }

        requireActivity().registerReceiver(mReceiver, intentFilter)
    }

    override fun onDetach() {
        // Pairs with the registration in onAttach.
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }


    /**
     * Records the start both as formatted text for the request and in milliseconds for the
     * duration check, but only for a tracked outgoing call while no sheet is open.
     */
    private fun extraStateOffHook() {
        if (!isBottomSheetOpen && !isIncomingCall && callLeadID != "") {
            // OUTGOING CALL VALUE
            val dateFormat = SimpleDateFormat(
                AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault()
            ).format(
                Calendar.getInstance().time
            )
            callStartTimeForApi = dateFormat // used to send to api
            start_time = Calendar.getInstance().timeInMillis // used to calculate duration
        }
    }

    /**
     * Duration is end minus start truncated to whole seconds: start 10000 ms and end 14500 ms give
     * 4 s and open the sheet, while 800 ms gives 0 s, so no sheet opens and callLeadID stays set.
     * If no OFFHOOK was recorded, start_time is 0, so the difference is the full clock value and
     * the sheet opens.
     */
    private fun extraStateIdle() {
        if (!isBottomSheetOpen && !isIncomingCall && callLeadID != ""
        ) {
            // OUTGOING CALL VALUE
            val dateFormat = SimpleDateFormat(
                AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault()
            ).format(
                Calendar.getInstance().time
            )
            callEndTimeForApi = dateFormat // used for api
            end_time = Calendar.getInstance().timeInMillis

            val miliSeconds: Long = end_time - start_time
            val seconds = TimeUnit.MILLISECONDS.toSeconds(miliSeconds)

            // open the feedback sheet only if the call lasted at least a second
            if (abs(seconds) > 0) {
                openBottomSheet()
            }
        }
    }

    /**
     * Does nothing once the fragment is detached. isBottomSheetOpen is set before the reasons
     * load, so phone-state events during the sheet are ignored. The button listeners are
     * reassigned on every open. The sheet is not cancelable, so only Close or a successful save
     * dismiss it.
     */
    private fun openBottomSheet() {
        if (this.activity != null) {
            if (callLeadID != "") {
                isBottomSheetOpen = true
                loadSpinnerValues()

                // Close throws away the pending feedback: it resets the same call state as a
                // successful save but does not reload the lead list.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()

                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    callLeadID = ""
                    end_time = 0
                    start_time = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                }

                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    // Save is disabled until a response arrives, which stops repeated taps from
                    // posting the same feedback twice.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                    saveLeadCallFeedback()
                }

                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()
            } else {
                requireActivity().getString(R.string.error_common).showToast(requireContext())
            }
        }
    }

    /**
     * Opposite test of getSpinnerValues: a stale or missing date fetches the reasons again through
     * the network path, and a cache dated today is decoded from JSON into the spinner.
     */
    private fun loadSpinnerValues() {
        lifecycleScope.launch {
            val refLeadSpinnerDate = preferences.referralLeadDate.first()

            if (refLeadSpinnerDate == null || refLeadSpinnerDate != getCurrentDate()) {
                getDDLValues()
            } else {
                val gson = Gson()
                val refLeadSpinnerValues = preferences.referralLeadSpinnerValues.first()
                val values = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                    refLeadSpinnerValues, object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
                )
                setSpinnerFromSharedPref(values)
            }
        }
    }

    /**
     * Same spinner wiring as populateSpinners, but without rewriting the cache or reloading the
     * lead list.
     */
    private fun setSpinnerFromSharedPref(arrayList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        val productAdapter = SpinnerAdapter(requireActivity(), spinnerValuesList)
        productAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = productAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {}

                override fun onItemSelected(
                    p0: AdapterView<*>?, p1: View?, selectPosition: Int, p3: Long
                ) {
                    feedbackReasonId = spinnerValuesList[selectPosition].VALUE_ID.toString()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }
            }
    }

    /**
     * Posts the tracked lead id, the selected reason id and the user id.
     */
    private fun saveLeadCallFeedback() {
        if (requireActivity().isInternetAvailable()) {
            val leadFeedbackSaveData = HashMap<String, String>()
            leadFeedbackSaveData["LeadId"] = callLeadID.toString()
            leadFeedbackSaveData["FeedbackID"] = feedbackReasonId
            leadFeedbackSaveData["AllocatedUserID"] = userId

            // save the call feedback
            refLeadViewModel.getCrmCampaignFeedbackDetails(leadFeedbackSaveData)

        } else {
            // When offline, Save is enabled again so the same feedback can be retried.
            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
            getString(R.string.please_check_your_internet_connection).showToast(
                requireContext()
            )
        }
    }

    private fun getLeadCallFeedbackSaveDetailsResponseHandler() {
        // Success is judged by the first item's Value read as a Long: a value such as "12" shows
        // the saved dialog, while "0" or a negative value shows the failed dialog and re-enables
        // Save. toLong throws if Value is not numeric, and the !! throws if it is null.
        refLeadViewModel.getLeadCallFeedbackSaveResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false

                    if (it.value.size > 0) {
                        val feedbackList = it.value[0]
                        Log.w("Feedback_Response", feedbackList.Value.toString())

                        if (feedbackList.Value!!.toLong() > 0) {
                            val dialogHelper = DialogHelper()
                            dialogHelper.showCustomAlertWith(requireContext(),
                                "", getString(R.string.feedback_save), AppConstantsC2C.COMMON_ALERT_OK, object : DialogInterface {
                                    override fun okClick() {

                                        // OK on the saved dialog dismisses the sheet, clears all
                                        // call-tracking state so the next call can be timed, and
                                        // reloads the leads.
                                        bottomSheetDialogFB.dismiss()

                                        isBottomSheetOpen = false
                                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                                        viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                                        callLeadID = ""
                                        end_time = 0
                                        start_time = 0
                                        callStartTimeForApi = ""
                                        callEndTimeForApi = ""

                                        getCreatedLeadsAgentWise()
                                    }
                                }
                            )
                        } else {
                            val dialogHelper = DialogHelper()
                            dialogHelper.showCustomAlertWith(requireContext(),
                                "", getString(R.string.failed), AppConstantsC2C.COMMON_ALERT_OK, object : DialogInterface {
                                    override fun okClick() {
                                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                                    }
                                }
                            )
                        }

                    }

                    refLeadViewModel.resetLeadCallFeedbackSaveDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Feedback_ERROR", "" + it.errorMessage)
                    // Save is re-enabled on failure so the same feedback can be sent again.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    (requireActivity() as HomeActivity).handleError(it, true)
                    refLeadViewModel.resetLeadCallFeedbackSaveDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Adapter callback that ignores all of its arguments and only shows a not-available alert.
     */
    override fun cardViewFeedbackSave(pos: Int?, customerId: String?, name: String?, mob: String?) {
        val dialogHelper = DialogHelper()
        dialogHelper.showCustomAlert(requireContext(), getString(R.string.empty_title),
            getString(R.string.facility_not_available), AppConstantsC2C.COMMON_ALERT
        )
    }
}
