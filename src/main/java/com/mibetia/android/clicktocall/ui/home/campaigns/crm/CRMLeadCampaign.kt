/*
 * Lists CRM leads from the server, places a call to a chosen lead either through a call-masking
 * API or directly over the SIM, follows the phone state with a broadcast receiver and, once the
 * call ends, opens a bottom sheet where feedback for that lead is saved. Feedback choices come
 * from master-value groups: role 625 uses group 30, other roles use group 28, and group 29 fills a
 * second spinner. Each group is fetched at most once a day and otherwise read back from
 * preferences, and the ids found in those lists decide which sheet fields show and which are
 * required. makeC2CCall sets the lead ids that the receiver, the timer, the sheet and the save
 * request all read, and closing or saving the sheet clears them again. groupId is both the group
 * requested and the selector used to parse the reply, so it must not change between a fetch and
 * its answer.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.CrmLeadCampaignAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.CrmFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.CrmLeadCustomersResponse
import com.mibetia.android.clicktocall.data.responses.GetCrmLeadStatusResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.currentDate
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDateNew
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
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fragment that lists CRM lead customers, handles the feedback spinner of the
 * bottom sheet and starts calls to a chosen customer, masked or via the SIM.
 * Screen for CRM lead campaigns. It receives list item clicks through CommonInterface and keeps
 * the state of the call currently being logged until feedback is saved.
 * Collects feedback on a CRM lead.
 */
@AndroidEntryPoint
class CRMLeadCampaign :
    Hilt_CRMLeadCampaign(FragmentC2cCustomerlistBinding::inflate),
    CommonInterface {

    /**
     * Rebuilt by every non-empty lead load; the status reply notifies it by row index, and
     * makeC2CCall uses it with !! to look up the lead status text.
     */
    private var adapter: CrmLeadCampaignAdapter? = null
    /**
     * Created once in onViewCreated with viewBindingFeedbackDialogFB; the same dialog and binding
     * serve every call, so the close and save paths must reset whatever the sheet last showed.
     */
    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    /**
     * Built lazily on the first date-field click and then reused, so its initial year, month and
     * day are those of that first click.
     */
    private var dpDialog: DatePickerDialog? = null
    /**
     * Wall-clock millis taken at IDLE for a SIM call; end_time minus start_time gives the seconds
     * sent as CallDuration.
     */
    private var end_time: Long = 0
    /**
     * True while the feedback sheet is up; the receiver then skips OFFHOOK and IDLE handling, so a
     * new call cannot overwrite the timing of the lead whose feedback is pending.
     */
    private var isBottomSheetOpen = false
    /**
     * True while the unanswered-call prompt from checkCallingGIFTimer is on screen, so the next
     * phone-state change knows to dismiss it.
     */
    private var isDialogShowing = false
    /**
     * Set on RINGING and cleared at IDLE; while true, OFFHOOK records no start time and the SIM
     * path of extraStateIdle opens no sheet, so an incoming call is not logged against the lead.
     */
    private var isIncomingCall = false

    /**
     * Progress dialog for the master-value, lead-list, call-masking and call-status observers; it
     * shares the isShowing flag with the second Loader field.
     */
    @Inject
    lateinit var loader: CustomProgressDialog

    //for broadcast receiver
    private var mReceiver: BroadcastReceiver? = null

    /**
     * Progress dialog used only by the feedback-save and lead-status observers.
     */
    @Inject
    lateinit var muthootLoader: Loader

    /**
     * Supplies session values and the daily caches; every read is a flow first(), so each one runs
     * inside a lifecycleScope coroutine.
     */
    @Inject
    lateinit var preferences: UserPreferences

    private var runnable: Runnable? = null
    /**
     * Wall-clock millis at OFFHOOK for the current lead; reset to 0 when the sheet is closed or a
     * save succeeds.
     */
    private var start_time: Long = 0
    // View binding for the feedback dialog
    internal lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding

    private val crmLeadViewModel: CRMLeadViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Holds the last non-empty lead list, and is the very object handed to the adapter
     * constructor, so the status handler can edit an item by index and then notify the adapter.
     */
    private var customerList = ArrayList<CrmLeadCustomersResponse>()
    /**
     * One flag for every response observer: the first Loading shows a dialog, further Loading
     * states are ignored, and any Success or Failure clears it.
     */
    private var isShowing: Boolean? = false
    /**
     * token, userId, orgUnitId and roleId stay empty strings until getSessionData has read them,
     * and every request here sends them.
     */
    private var token = ""
    private var userId = ""
    private var orgUnitId = ""
    // User role and master values group ID
    private var roleId = ""
    /**
     * Used as the request parameter and as the switch in populateSpinners and
     * setSpinnerFromSharedPref that picks the parser, so it must still name the requested group
     * when the reply arrives; only "28", "29" and "30" are acted on.
     */
    internal var groupId = ""
    // Lead status and feedback reason IDs
    private var appointmentId = ""
    private var followupId = ""
    private var notInterestedId = ""
    private var switchedOffId = ""
    private var notReachableId = ""
    /**
     * Sent as PrevFeedbackStatus; cleared on each main-spinner choice and refilled from
     * crmLeadStatusId only for the switched-off and not-reachable choices.
     */
    internal var leadStatusId = ""
    /**
     * Filled from the CRM_VALUE_ID of the second-spinner choice and sent as LostReason.
     */
    internal var lostReason = ""
    /**
     * Remark typed for the Others reason; copied from edtRemark only in validationSaveFeedback and
     * sent as ReasonForClosing.
     */
    private var reasonForClosing = ""
    /**
     * Copied from edtBranchCode only when the assigned-to-branch choice is saved.
     */
    private var branchCode = ""
    /**
     * VALUE_ID of the second-spinner choice; equal to otherId, it makes the remark mandatory.
     */
    internal var notInterestedFeedbackReasonId = ""
    internal var otherId = ""
    /**
     * Found only in group 30 lists; for group 28 it stays empty and its check in
     * validationSaveFeedback matches nothing but an empty choice.
     */
    private var assignedToBranch = ""
    private var crmId = ""
    /**
     * crmId, crmLeadId, customerName, customerMobile and CORPORATE are copied from the clicked row
     * in makeC2CCall; a non-empty crmLeadId is what ties the receiver, the sheet and the save
     * request to a lead.
     */
    private var crmLeadId = ""
    private var customerName = ""
    private var customerMobile = ""
    /**
     * Region text from the row; only "South" and "North" select a masking flag in makeC2CCall.
     */
    private var CORPORATE = ""
    /**
     * Id the masking API returned for the last masked call; callStatus asks for that call's record
     * with it.
     */
    internal var callMaskingId = ""
    private var callMaskingApiKey: String? = ""

    /**
     * The user's own number, read from preferences and sent to the masking API as the caller.
     */
    private var currentUserPhone: String? = ""
    /**
     * Row index from the last status click, -1 before any; the status reply is written to whatever
     * row this holds when it arrives.
     */
    private var position = -1
    private val handler = Handler(Looper.getMainLooper())
    //for call status
    private var callStartTimeForApi = ""
    private var callEndTimeForApi = ""
    /**
     * Seconds as text; SIM calls cap it at "3600" and it is "0" until a duration is known.
     */
    private var callDurationForApi = "0"

    private val bucketId = ""
    /**
     * Copy of the last list handed to populateSpinners or setSpinnerFromSharedPref, whichever
     * group it belonged to.
     */
    private var spinnerValuesList = ArrayList<GetDDLValuesResponse>()
    /**
     * VALUE_ID of the main-spinner choice; sent as FeedbackStatus and compared with the ids above
     * to choose the sheet layout and the validation rule.
     */
    private var feedbackReasonId = ""
    /**
     * Text from the date picker; reformatted into FollowupDate only when an appointment or
     * follow-up is saved.
     */
    private var requestToCallDate = ""

    /**
     * The sheet binding must exist before getSessionData runs, because master-value replies bind
     * spinners on it, and the observers are attached before the session load sends the first
     * request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetCrmBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)
        initRecyclerView()
        responseHandler()
        getSessionData()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so they detach with the view and are attached
     * afresh on the next onViewCreated.
     */
    private fun responseHandler() {
        getSpinnerDDLResponseHandler()
        getCrmLeadsResponseHandler()
        getCrmCampaignFeedbackDetailsResponseHandler()
        getCrmLeadStatusResponseHandler()
    }

    /**
     * Reads the four session values in order, then sets the title and starts the first load; a
     * null stored value makes its !! throw inside the coroutine, and no request is sent.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
            roleId = preferences.roleId.first()!!
            // The same roleId check picks groupId 30 instead of 28 in crmLeadCampaignApiCalls, so the
            // title and the master-value group stay paired; both wait for the session values.
            if (roleId == "625") {
                homeActivityViewModel.setName("Digital Leads")
            } else {
                homeActivityViewModel.setName("Non Digital Leads")
            }
            crmLeadCampaignApiCalls()
        }
    }

    /**
     * A vertical list with the default item animations; the adapter is set later, by
     * populateRecyclerView.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun observer() {

        homeActivityViewModel.refreshClick.observe(requireActivity()) {
            crmLeadCampaignApiCalls()

        }
    }

    // Loads the leads if the master values were fetched today, otherwise fetches them first
    private fun crmLeadCampaignApiCalls() {
        lifecycleScope.launch {
            // When the role's date stamp equals today, the cached master values are taken as
            // present and only the leads are requested; otherwise the group-28 reply caches itself
            // and then requests the leads.
            if (roleId != "625") {
                val crmLeadDate = preferences.crmLeadDate.first() // Await the stored value

                if (crmLeadDate == getCurrentDate()) {
                    // Data is available for the current date, so get leads data
                    getCrmLeadsData()
                } else {
                    // Data is not available for the current date, so fetch master values
                    groupId = "28"
                    getC2CMasterValues(groupId)
                }
            } else {
                val crmLfeLeadDate =
                    preferences.crmLfeLeadDate.first() // Await the stored value

                if (crmLfeLeadDate == getCurrentDate()) {
                    // Data is available for the current date, so get leads data
                    getCrmLeadsData()
                } else {
                    // Data is not available for the current date, so fetch master values
                    groupId = "30"
                    getC2CMasterValues(groupId)
                }
            }

        }
    }


    /**
     * The group is passed on, but the reply is parsed by the groupId field, so every caller sets
     * the field first. Without a connection only an alert shows, the observer never fires and the
     * spinners keep their earlier values.
     */
    internal fun getC2CMasterValues(groupId: String) {
        if (isInternetAvailable(requireActivity())) {
            topUpViewModel.getDDLDataDetails(
                AppConstantsC2C.API_C2C_MASTER_VALUES,
                token,
                groupId,
                "4.6"
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }


    private fun getSpinnerDDLResponseHandler() {
        // Replies for all three groups come through this one LiveData; which parser runs depends
        // on groupId at the moment the reply is delivered.
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    // Shows the dialog only if no other request already did, so overlapping loads
                    // do not stack dialogs.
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
                        "Size - ${response.value.size} - GroupID : $groupId",
                    )
                    // An empty list leaves the ids and spinners from the previous parse in place.
                    if (response.value.size > 0) {
                        populateSpinners(response.value) // Populate spinners with response
                    }
                    // The view model is activity-scoped, and its LiveData survives view recreation
                    // and hands its latest value to each new observer, so each handled reply is
                    // followed by this reset call.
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
     * A groupId other than the three listed is ignored after the copy.
     */
    private fun populateSpinners(dataList: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(dataList)

        when (groupId) {
            "28" -> saveSpinnerValueForGroupId28(dataList)

            "29" -> saveSpinnerValueForGroupId29(dataList)

            "30" -> saveSpinnerValueForGroupId30(dataList)

        }

    }

    /**
     * Keeps the VALUE_ID of each known label; appointment, follow-up and not-interested must match
     * exactly after trimming, while switched-off and not-reachable ignore case. A repeated label
     * keeps its last id, and a null LIST_VALUE becomes the text "null" and matches nothing.
     */
    private fun saveSpinnerValueForGroupId28(arrayList: ArrayList<GetDDLValuesResponse>) {
        for (i in arrayList.indices) {
            val text = arrayList[i].LIST_VALUE
            val value = text?.trim().toString()
            val listName = value.toString()
            val value2 = arrayList[i].VALUE_ID.toString()
            if (listName == AppConstantsC2C.appointmentFixed) {
                appointmentId = value2
            }
            if (listName == "Follow-up in CRM") {
                followupId = value2
            }
            if (listName == AppConstantsC2C.not_interested) {
                notInterestedId = value2
            }
            if (listName.equals(AppConstantsC2C.switchedOff, ignoreCase = true)) {
                switchedOffId = value2
            }
            if (listName.equals(AppConstantsC2C.not_reachable, ignoreCase = true)) {
                notReachableId = value2
            }
        }
        if (groupId == "28") {
            // Cache the spinner values and today's date, then reload the leads
            val jsonString = Gson().toJson(arrayList)
            // The date stamp written here is what crmLeadCampaignApiCalls and loadSpinnerValues
            // compare with getCurrentDate(), so for the rest of the day they use the cached list
            // instead of fetching it again.
            lifecycleScope.launch {
                preferences.saveCrmLeadSpinnerValues(jsonString)
                preferences.saveCRMLeadDate("$currentDate")
                getCrmLeadsData()
                setFeedbackSpinner(arrayList)
            }
        }
    }

    /**
     * Binds a group-28 list to the main spinner. A Spinner reports its first item once an adapter
     * is set, so position 0 counts as a choice and enables save.
     */
    private fun setFeedbackSpinner(spinnerList: ArrayList<GetDDLValuesResponse>) {
        val adapter = SpinnerAdapter(requireContext(), spinnerList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback);

        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
                // i indexes spinnerList, the list this adapter was built from, so the id always
                // belongs to the item shown.
                feedbackReasonId = spinnerList[i].VALUE_ID.toString()

                // Clearing these first keeps an earlier branch code, remark or lost reason out of
                // the next request; groupId returns to 28 unless the not-interested branch
                // switches it again.
                lostReason = ""
                reasonForClosing = ""
                branchCode = ""
                leadStatusId = ""
                notInterestedFeedbackReasonId = ""
                groupId = "28"
                onSpinnerItemSelected()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    // Decides which feedback controls are visible for the chosen reason and keeps the
    // ids of the spinner values loaded for groups 29 and 30.
    private fun onSpinnerItemSelected() {
        // Branches are tried in order and the first equal id wins: with appointmentId "12" and a
        // choice whose VALUE_ID is "12", only the first branch runs.
        when (feedbackReasonId) {
            appointmentId -> {
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                hideNotInterestedSpinner()
                viewBindingFeedbackDialogFB.edtDate.setText("")
                viewBindingFeedbackDialogFB.edtDate.error = null
            }
            switchedOffId, notReachableId -> {
                // leadStatusId is filled once this coroutine has read the preference, after the
                // visibility changes below; it holds the lead status saved when the call was
                // placed.
                lifecycleScope.launch {
                    leadStatusId = preferences.crmLeadStatusId.first().toString()
                }
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                hideNotInterestedSpinner()
            }
            followupId -> {
                 lifecycleScope.launch {
                    // crmLeadStatus is the text the adapter gave for the lead's status when the
                    // call was placed.
                    val leadStatus = preferences.crmLeadStatus.first()
                     val isAppointmentFixed = leadStatus.equals(AppConstantsC2C.appointmentFixed, ignoreCase = true)
                     // A follow-up date may only be set once an appointment is fixed, or for role 625
                     if (isAppointmentFixed || roleId == "625")
                     {
                         viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                         viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                         viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                         viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                         hideNotInterestedSpinner()
                         viewBindingFeedbackDialogFB.edtDate.setText("")
                         viewBindingFeedbackDialogFB.edtDate.error = null
                     }
                     else
                     {
                         viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                         viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                         viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                         hideNotInterestedSpinner()
                         // The listener object receives this fragment, so it can reach the
                         // internal fields.
                         DialogHelper().showCustomAlertWith(
                             requireContext(),
                             "",
                             requireActivity().getString(R.string.crm_followup_message),
                             AppConstantsC2C.COMMON_ALERT_OK,
                             CRMLeadCampaignFollowupAlertListener(this@CRMLeadCampaign)
                         )
                     }
                 }
            }
            // This path always fetches group 29 from the server; because groupId is now 29, the
            // reply goes to saveSpinnerValueForGroupId29.
            notInterestedId -> {
                // Group 29 holds the "not interested" reasons
                groupId = "29"
                visibleNotInterestedSpinner()
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                getC2CMasterValues(groupId!!)
            }
            else -> {
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                hideNotInterestedSpinner()
            }
        }
    }

    /**
     * Shows the label, container and spinner of the second list together; hideNotInterestedSpinner
     * hides the same three.
     */
    fun visibleNotInterestedSpinner() {
        viewBindingFeedbackDialogFB.tvUpdateSecondSpinnerFeedback.visibility = View.VISIBLE
        viewBindingFeedbackDialogFB.rlSpinnerFeedbackNotInterestedLayout.visibility = View.VISIBLE
        viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.visibility = View.VISIBLE
    }

    private fun hideNotInterestedSpinner() {
        viewBindingFeedbackDialogFB.tvUpdateSecondSpinnerFeedback.visibility = View.GONE
        viewBindingFeedbackDialogFB.rlSpinnerFeedbackNotInterestedLayout.visibility = View.GONE
        viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.visibility = View.GONE
    }

    /**
     * Only the "Others" entry is looked for, with an exact, case-sensitive match; a null
     * LIST_VALUE compares as false. The list is then passed, with the fragment, to
     * updateSpinnerValuesForGroupId29.
     */
    private fun saveSpinnerValueForGroupId29(arrayList: ArrayList<GetDDLValuesResponse>) {
        for (i in arrayList.indices) {
            if (arrayList[i].LIST_VALUE.equals("Others"))
            {
                otherId = arrayList[i].VALUE_ID.toString()
            }
        }
        if (groupId.equals("29")) {
            lifecycleScope.launch {
                updateSpinnerValuesForGroupId29(arrayList, this@CRMLeadCampaign)
            }
        }
    }

    /**
     * Group 30 has no appointment or follow-up labels; "Assigned to branch" must match exactly
     * after trimming, and the other three labels ignore case.
     */
    private fun saveSpinnerValueForGroupId30(arrayList: ArrayList<GetDDLValuesResponse>) {
        for (i in arrayList.indices) {
            val selectedValue = arrayList[i].LIST_VALUE?.trim().toString()
            val selectedValueId = arrayList[i].VALUE_ID.toString()
            if (selectedValue == "Assigned to branch")
            {
                assignedToBranch = selectedValueId
            }
            if (selectedValue.equals(AppConstantsC2C.not_interested, ignoreCase = true))
            {
                notInterestedId = selectedValueId
            }
            if (selectedValue.equals(AppConstantsC2C.switchedOff, ignoreCase = true))
            {
                switchedOffId = selectedValueId
            }
            if (selectedValue.equals(AppConstantsC2C.not_reachable, ignoreCase = true))
            {
                notReachableId = selectedValueId
            }
        }
        if (groupId.equals("30")) {
            lifecycleScope.launch {
                updateSpinnerValuesForGroupId30(arrayList, this@CRMLeadCampaign)
            }
        }
    }

    /**
     * Main-spinner binding for group-30 lists; internal, so other code in the module can call it.
     */
    internal fun setSpinnerValueForGroupID30(
        arrayList: ArrayList<GetDDLValuesResponse>
    ) {

        val adapter = SpinnerAdapter(requireContext(), arrayList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Tried in order: assigned-to-branch shows the branch-code field, switched-off
                    // or not-reachable hides every extra field, not-interested loads group 29 into
                    // the second spinner, and any other choice hides the container.
                    feedbackReasonId = "${arrayList[position].VALUE_ID}"
                    lostReason = ""
                    reasonForClosing = ""
                    branchCode = ""
                    notInterestedFeedbackReasonId = ""
                    if (feedbackReasonId == assignedToBranch) {
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.VISIBLE
                        hideNotInterestedSpinner()
                    } else if (feedbackReasonId == switchedOffId || feedbackReasonId == notReachableId) {
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                        hideNotInterestedSpinner()
                        lifecycleScope.launch {
                            handleFeedbackSelection(this@CRMLeadCampaign)
                        }
                    } else if (feedbackReasonId == notInterestedId) {
                        visibleNotInterestedSpinner()
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                        // groupId becomes 29 so the coming reply binds the second spinner; nothing
                        // in this listener sets it back to 30.
                        groupId = "29"
                        getC2CMasterValues(groupId)
                    } else {
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                    }
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

    }

    /**
     * Needs the session values from getSessionData; the list arrives through
     * getCrmLeadsResponseHandler.
     */
    internal fun getCrmLeadsData() {
        if (requireActivity().isInternetAvailable()) {
            crmLeadViewModel.getCrmLeads(
                "4.6", AppConstantsC2C.API_GET_CRM_LEADS,
                token, orgUnitId, roleId, userId
            )
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }


    private fun getCrmLeadsResponseHandler() {
        crmLeadViewModel.getCrmLeadsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    loader?.dismiss()
                    isShowing = false
                    // it.value is used with !!, so a null list throws before the size check; only
                    // a list with at least one item replaces the shown leads.
                    if (it.value?.size!! > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        // The old list is cleared, then replaced by the reply's list, which
                        // populateRecyclerView also hands to the new adapter.
                        customerList?.clear()
                        customerList = it.value
                        populateRecyclerView(it.value)
                    } else {
                        // An empty reply only swaps the visible views; customerList and adapter
                        // still hold the previous load.
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    crmLeadViewModel.resetCrmLeadsResponseHandler()
                }
                is Resource.Failure -> {
                    loader?.dismiss()
                    isShowing = false
                    Log.e("CustomerList_ERROR", "" + it.errorMessage)
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    crmLeadViewModel.resetCrmLeadsResponseHandler()
                }
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader?.show(requireContext())
                    }
                    isShowing = true
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a fresh adapter for every load rather than updating the old one, with this fragment
     * as the listener for call and status clicks.
     */
    private fun populateRecyclerView(customerArray: ArrayList<CrmLeadCustomersResponse>) {
        adapter = CrmLeadCampaignAdapter(
            customersList = customerArray, mListener = this
        )
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }


    /**
     * Row-click entry point. Phone-state permission is required because the receiver depends on
     * phone-state broadcasts, and the number must be exactly ten characters: "1234567890" passes,
     * "+911234567890" has thirteen and shows the invalid-number toast. A missing map key becomes
     * the text "null" and fails the same check.
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        crmId = "${dataHashMap["CRM_ID"]}"
        crmLeadId = "${dataHashMap["CRM_LEAD_ID"]}"
        customerName = "${dataHashMap["CUST_NAME"]}"
        customerMobile = "${dataHashMap["MOBILE"]}"
        CORPORATE = "${dataHashMap["CORPORATE"]}"

        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            if (customerMobile.length == 10) {
                //Checks whether call masking is enabled for the customer's region, then places the call
                lifecycleScope.launch {
                    // The called lead's status (as its card shows it) is what the follow-up check reads
                    val leadStatus = customerList.firstOrNull { "${it.CRM_LEAD_ID}" == crmLeadId }?.LEAD_STATUS.toString()
                    // Both values are saved before dialing so the follow-up and switched-off
                    // branches can read them later; if no row has this CRM_LEAD_ID, the saved text
                    // is "null".
                    preferences.saveCrmLeadStatusId(leadStatus)
                    preferences.saveCrmLeadStatus(adapter!!.getLeadStatus(leadStatus))
                    var isMaskingEnabled = ""
                    // Any region other than "South" or "North" leaves isMaskingEnabled empty,
                    // which is saved and leads to a SIM call; a null stored flag throws at !!.
                    when (CORPORATE) {
                        "South" -> {
                            isMaskingEnabled =
                                preferences.isMaskingEnabledSouth.first()!!
                        }
                        "North" -> {
                            isMaskingEnabled =
                                preferences.isMaskingEnabledNorth.first()!!
                        }
                        else -> {
                            print("nothing")
                        }
                    }
                    // Saved so the IDLE handler and the save request can tell later whether this
                    // call was masked.
                    preferences.saveCallMaskingEnabled(isMaskingEnabled)
                    if (isMaskingEnabled == "1") {
                        callMaskingApiKey = preferences.callMaskingApiKey.first()
                        currentUserPhone = preferences.mobileNumber.first()
                        // Stamped before the masking request; for a masked call, callStatus later
                        // replaces it with the time from the server.
                        callStartTimeForApi = getTodayDate(2).toString()
                        callDurationForApi = "0"
                        callMasking(callMaskingApiKey, currentUserPhone)
                    } else {
                        initCallViaSim(requireActivity(), customerMobile)
                    }
                }
            } else {
                requireActivity().getString(R.string.invalid_mobile_num).showToast(requireContext())
            }
        } else {
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }

    /**
     * Asks the masking API to connect the user's number with customerMobile and observes the
     * returned LiveData with the view lifecycle.
     */
    private fun callMasking(apiKey: String?, callerPhoneNumber: String?) {
        if (requireActivity().isInternetAvailable()) {
            homeActivityViewModel.makeCallMaskingResponse(
                apiKey.toString(), AppConstantsC2C.API_MAKE_CALL,
                "json", callerPhoneNumber.toString(), customerMobile,
                "1"
            ).observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        loader.dismiss()
                        isShowing = false
                        val responseData = resource.data
                        if (responseData != null) {
                            // The status is compared as the text "200"; any other value shows the
                            // server message and starts no timer, and a null body does nothing.
                            if (responseData.status == "200") {
                                callMaskingId = responseData.data?.id.toString()
                                // The call status is asked when the call ends (IDLE); the save
                                // sends this id as its reference key.
                                lifecycleScope.launch {
                                    saveCallMaskingIdToPreferences()
                                }
                                // The countdown keeps the calling indicator on until the phone
                                // state changes or 20 seconds pass.
                                checkCallingGIFTimer()
                                getString(R.string.answer_call_msg).showLongToast(requireContext())
                            } else {
                                DialogHelper().showCustomAlert(
                                    context = requireContext(),
                                    title = getString(R.string.empty_title),
                                    message = responseData.message,
                                    value = AppConstantsC2C.COMMON_ALERT
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        loader.dismiss()
                        isShowing = false
                        Log.e("Call_Masking_ERROR", "" + resource.message)
                        DialogHelper().showCustomAlert(
                            context = requireContext(),
                            title = "",
                            message = resource.message,
                            value = AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {}
                }
            }
        } else {
            getString(R.string.please_check_your_internet_connection).showToast(requireContext())
        }
    }

    /**
     * Counts down 20000 ms in 1000 ms ticks, so onTick runs about 20 times, each keeping
     * callGifVisibility true. The timer lives in the shared DialogHelper.timer so the receiver and
     * onDetach can cancel it; isTimerStarted tells them whether one is running.
     */
    private fun checkCallingGIFTimer() {
        DialogHelper.timer =
            object : CountDownTimer(20000L, 1000L) {
                override fun onTick(l: Long) {
                    homeActivityViewModel.callGifVisibility = true
                }

                // "Wait" restarts the same timer for another 20 seconds, while "Quit" only hides
                // the indicator and leaves the lead fields set.
                override fun onFinish() {
                    //timer finished but the call was not answered, so show this dialog box
                    isDialogShowing = true

                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(R.string.oops)
                    builder.setMessage(R.string.cancel_call_msg)
                    builder.setPositiveButton("Quit") { dialog, which ->
                        isDialogShowing = false
                        homeActivityViewModel.callGifVisibility = false
                    }
                    builder.setNegativeButton("Wait") { dialog, which ->
                        isDialogShowing = false
                        DialogHelper.timer.start()
                        homeActivityViewModel.isTimerStarted = true
                    }
                    val alertDialog: AlertDialog = builder.create()
                    // Kept in DialogHelper.alertDialog so the receiver can dismiss it on the next
                    // state change; being non-cancelable, it closes only through its buttons.
                    DialogHelper.alertDialog = alertDialog
                    DialogHelper.alertDialog.setCancelable(false)
                    DialogHelper.alertDialog.show()
                }
            }
        DialogHelper.timer.start()
        homeActivityViewModel.isTimerStarted = true
    }

    /**
     * Registers against the activity for as long as the fragment is attached; onDetach unregisters
     * this same instance, and unregistering a receiver that was never registered throws, so the
     * two calls must stay paired.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //broadcast receiver that resets the call timer and tracks the call state whenever the phone state changes
        val filter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any phone-state change first clears the unanswered-call prompt and stops its
                // countdown.
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }
                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }
                // EXTRA_STATE can be absent; Kotlin's String?.equals then returns false for all
                // three checks and nothing further happens.
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    isIncomingCall = true
                } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    extraStateOffHook()
                } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    homeActivityViewModel.callGifVisibility = false
                    if (!isBottomSheetOpen) {
                        //only execute this state when BottomSheet is not open
                        lifecycleScope.launch {
                            // The flag read here is the one makeC2CCall saved for the last call
                            // placed.
                            extraStateIdle(preferences.callMaskingEnabled.first().toString())
                        }
                    }
                    isIncomingCall = false
                }
            }
        }

        //register the broadcast receiver with attached context
        requireActivity().registerReceiver(mReceiver, filter)
    }

    /**
     * Stops a running countdown so its onFinish, which calls requireContext, does not run once the
     * fragment is detached.
     */
    override fun onDetach() {
        if (homeActivityViewModel.isTimerStarted == true) {
            DialogHelper.timer.cancel()
            homeActivityViewModel.isTimerStarted = false
        }
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    private fun extraStateIdle(callMaskingStatus: String) {
        // "1" (a masked call) asks the server for the status after 3 s while a lead is set;
        // otherwise the call is timed locally.
        if (callMaskingStatus == "1" && crmLeadId != "") {
            // Enable Call Status
            Handler(Looper.getMainLooper()).postDelayed({
                callStatus()
            }, 3000L)
        } else {
            // Needs a closed sheet, an outgoing call and a chosen lead, the same guard
            // extraStateOffHook uses for the start time.
            if (!isBottomSheetOpen && !isIncomingCall && crmLeadId != "") {
                //stop
                callEndTimeForApi =
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                    ).format(Calendar.getInstance().time)
                end_time = Calendar.getInstance().timeInMillis
                // Example: OFFHOOK at 10:00:00 and IDLE at 10:01:05 give 65000 ms, so "65" is
                // sent; two hours give 7200 s, so "3600" is sent.
                val callDuration = end_time - start_time
                // abs keeps the value non-negative if the clock moved back between the two stamps.
                val secDuration = Math.abs(TimeUnit.MILLISECONDS.toSeconds(callDuration))

                if (secDuration < 3600) {
                    callDurationForApi = secDuration.toString()
                } else if (secDuration >= 3600) {
                    callDurationForApi = "3600"
                }
                // A result of zero seconds, such as a call under one second, opens no sheet and
                // leaves the lead fields set.
                if (secDuration > 0) {
                    openBottomSheet()
                }
            }
        }
    }

    /**
     * Records the start of an outgoing lead call; for a masked call this local start is later
     * replaced by callStatus.
     */
    private fun extraStateOffHook() {
        if (!isBottomSheetOpen && !isIncomingCall && crmLeadId != "") {
            //start
            callStartTimeForApi =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                ).format(Calendar.getInstance().time)
            start_time = Calendar.getInstance().timeInMillis
        }
    }

    /**
     * Asks the masking API for the record of callMaskingId, observing with the fragment itself as
     * lifecycle owner rather than its view.
     */
    private fun callStatus() {
        if (requireActivity().isInternetAvailable()) {
            homeActivityViewModel.getCallMaskingStatusResponse(callMaskingApiKey.toString(),
                AppConstantsC2C.API_CALL_STATUS, callMaskingId, "json"
            ).observe(this) { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        // The loader is shown only when isShowing is false.
                        if (isShowing == false) {
                            loader.show(requireContext())
                        }
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        loader.dismiss()
                        isShowing = false
                        val callStatusData = resource.data
                        // Only an empty record list, not a null one, takes the else branch, which
                        // opens the sheet with whatever times are already stored.
                        val isEmpty = callStatusData?.data?.size == 0
                        if (!isEmpty) {
                            val responseData = resource.data
                            if (responseData != null) {
                                Log.w(
                                    "Call_Status_Response",
                                    "" + responseData.data?.get(0)?.startTime
                                )
                                // The first record supplies start, end and billSec; a missing
                                // billSec sends "0".
                                callStartTimeForApi =
                                    responseData.data?.get(0)?.startTime.toString()
                                callEndTimeForApi = responseData.data?.get(0)?.endTime.toString()
                                callDurationForApi =
                                    responseData.data?.get(0)?.billSec?.toString() ?: "0"
                                openBottomSheet()
                            }
                        } else {
                            openBottomSheet()
                        }
                    }
                    Status.ERROR -> {
                        loader.dismiss()
                        isShowing = false
                        Log.e("Call_Status_ERROR", "" + resource.message)
                        DialogHelper().showCustomAlert(
                            context = requireContext(),
                            title = requireContext().getString(R.string.failed_title),
                            message = resource.message,
                            value = AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {}
                }
            }
        } else {
            DialogHelper().showCustomAlert(
                context = requireContext(),
                title = getString(R.string.no_internet),
                message = getString(R.string.please_check_your_internet_connection),
                value = AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * Runs only while attached and only for a chosen lead. Spinners are reloaded and click
     * handlers set again on every opening, so the choices follow the current cache or a fresh
     * fetch.
     */
    private fun openBottomSheet() {
        if (activity != null) {
            if (crmLeadId != "") {
                isBottomSheetOpen = true

                loadSpinnerValues()
                datePicker()
                // Closing without saving clears the lead and timing fields, so the next
                // phone-state change is not counted against this lead; setSelection(0) fires the
                // spinner listener again if another item was chosen.
                viewBindingFeedbackDialogFB.btnCloseBottomsheet.setOnCLick {
                    bottomSheetDialogFB.dismiss()
                    isBottomSheetOpen = false
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                    viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                    viewBindingFeedbackDialogFB.edtDate.error = null
                    viewBindingFeedbackDialogFB.edtDate.setText("")
                    crmLeadId = ""
                    crmId = ""
                    end_time = 0
                    start_time = 0
                    callStartTimeForApi = ""
                    callEndTimeForApi = ""
                    reasonForClosing = ""
                    lostReason = ""
                    branchCode = ""
                    leadStatusId = ""
                }
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.setOnCLick {
                    validationSaveFeedback()
                }
                // Not cancelable, so the sheet leaves only through the close button or a
                // successful save.
                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()
            } else {
                "Something went wrong !".showToast(requireContext())
            }
        }
    }

    /**
     * Appointment and follow-up need a date, assigned-to-branch needs a branch code, and
     * not-interested with Others needs a remark; any other choice is sent at once. Save is
     * disabled before sending, and showErrorDialog's OK or the success okClick enables it again.
     */
    private fun validationSaveFeedback() {
        if (feedbackReasonId == appointmentId || feedbackReasonId == followupId) {
            if (viewBindingFeedbackDialogFB.edtDate.text.toString()
                    .isEmpty()) {
                viewBindingFeedbackDialogFB.edtDate.error = ""
            } else {
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                saveCustomerFeedback()
            }
        } else if (feedbackReasonId == assignedToBranch) {
            if (viewBindingFeedbackDialogFB.edtBranchCode.text.toString()
                    .isEmpty()) {
                viewBindingFeedbackDialogFB.edtBranchCode.error = "BranchCode can't be empty"
            } else {
                // branchCode and reasonForClosing are taken from their fields only here, at save
                // time.
                branchCode = ""
                branchCode = viewBindingFeedbackDialogFB.edtBranchCode.text.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                saveCustomerFeedback()
            }
        } else if (feedbackReasonId == notInterestedId && notInterestedFeedbackReasonId == otherId) {
            if (viewBindingFeedbackDialogFB.edtRemark.text.toString()
                    .isEmpty()) {
                viewBindingFeedbackDialogFB.edtRemark.error = "Remark can't be empty"
            } else {
                reasonForClosing = ""
                reasonForClosing = viewBindingFeedbackDialogFB.edtRemark.text.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                saveCustomerFeedback()
            }
        } else {
            viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
            saveCustomerFeedback()
        }
    }

    /**
     * DatePicker months run 0 to 11, hence month + 1: picking 5 March gives month 2, which is
     * formatted as 3.
     */
    private val onDateSet =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            requestToCallDate = getFormattedStringDateNew(year, month + 1, day).toString()
            viewBindingFeedbackDialogFB.edtDate.setText(requestToCallDate)
        }

    /**
     * The calendar supplies the initial date only when the dialog is first built; later openings
     * reuse that dialog.
     */
    private fun datePicker() {
        val calendar = Calendar.getInstance()
        setOnCLick(viewBindingFeedbackDialogFB.edtDate) {
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(), R.style.DatePickerTheme, onDateSet,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Set just under the current time, so today stays selectable and earlier days are
                // disabled.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            if (!dpDialog!!.isShowing)
                dpDialog!!.show()
        }
    }

    /**
     * The role picks the group and the cache keys as in crmLeadCampaignApiCalls. A cache stamped
     * today is parsed with Gson and bound through setSpinnerFromSharedPref; otherwise the group is
     * fetched and bound by populateSpinners. Both TypeTokens describe the same list type.
     */
    private fun loadSpinnerValues() {
        val type1: Type = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
        val type2: Type = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
        lifecycleScope.launch {
            if(roleId=="625"){
                val date = preferences.crmLfeLeadDate.first()
                if(date == getCurrentDate()){
                    groupId = "30"
                    val gson = Gson()
                    val json = preferences.crmLeadLefSpinnerValues.first()

                    val spinnerValuesList: ArrayList<GetDDLValuesResponse> =
                        gson.fromJson(json, type1)
                    setSpinnerFromSharedPref(spinnerValuesList)
                }else{
                    groupId = "30"
                    getC2CMasterValues(groupId)
                }

            }else{
                val date = preferences.crmLeadDate.first()
                if(date == getCurrentDate()){
                    groupId = "28"
                    val gson = Gson()
                    val json = preferences.crmLeadSpinnerValues.first()

                    val spinnerValuesList: ArrayList<GetDDLValuesResponse> =
                        gson.fromJson(json, type2)
                    setSpinnerFromSharedPref(spinnerValuesList)
                }else{
                    groupId = "28"
                    getC2CMasterValues(groupId)
                }

            }

        }

    }

    /**
     * Counterpart of populateSpinners for cached lists; each branch here both reads the ids and
     * binds a spinner. internal, so other module code can call it.
     */
    internal fun setSpinnerFromSharedPref(spinnerValues: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(spinnerValues)
        when (groupId) {
            "28" -> saveSpinnerValueForGroupId28Preferences(spinnerValues)
            "29" -> saveSpinnerValueForGroupId29Preferences(spinnerValues)
            "30" -> saveSpinnerValueForGroupId30Preferences(spinnerValues)
        }
    }

    /**
     * Same label matching as saveSpinnerValueForGroupId28, then the list goes to the main spinner
     * with a listener that uses onSpinnerItemSelectedPreferences.
     */
    private fun saveSpinnerValueForGroupId28Preferences(spinnerValues: ArrayList<GetDDLValuesResponse>) {
        for (i: Int in spinnerValues.indices) {
            val listValue = spinnerValues[i].LIST_VALUE?.trim().toString()
            val valueId = spinnerValues[i].VALUE_ID.toString()
            if (listValue == AppConstantsC2C.appointmentFixed) {
                appointmentId = valueId
            }
            if (listValue == "Follow-up in CRM") {
                followupId = valueId
            }
            if (listValue == AppConstantsC2C.not_interested) {
                notInterestedId = valueId
            }
            if (listValue.equals(AppConstantsC2C.switchedOff, true)) {
                switchedOffId = valueId
            }
            if (listValue.equals(AppConstantsC2C.not_reachable, true)) {
                notReachableId = valueId
            }
        }

        Log.w("DATA_CHECK", "$appointmentId - $followupId - "
                + "$notInterestedId - $switchedOffId - $notReachableId")

        val customArrayAdapter = SpinnerAdapter(requireContext(), spinnerValues)
        customArrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.prompt =
            getString(R.string.update_feedback)
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = customArrayAdapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    feedbackReasonId = spinnerValues[position].VALUE_ID.toString()

                    Log.w("SPINNER_SELECTED", "$feedbackReasonId    " +
                            "-------   $feedbackReasonId - $followupId - $notInterestedId - " +
                            "$switchedOffId - $notReachableId")

                    // Earlier branch code, remark, lost reason and previous status are cleared
                    // before the branch choice, and groupId returns to 28.
                    lostReason = ""
                    reasonForClosing = ""
                    branchCode = ""
                    leadStatusId = ""
                    notInterestedFeedbackReasonId = ""
                    groupId = "28"

                    onSpinnerItemSelectedPreferences()
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Lays out the sheet like onSpinnerItemSelected, except that a disallowed follow-up also moves
     * the spinner back to its first item, not-interested reads group 29 from the cache when its
     * date is today, and the fallback branch resets groupId to 28.
     */
    private fun onSpinnerItemSelectedPreferences() {
        when (feedbackReasonId) {
            appointmentId -> {
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                hideNotInterestedSpinner()
                viewBindingFeedbackDialogFB.edtDate.setText("")
                viewBindingFeedbackDialogFB.edtDate.error = null
            }

            switchedOffId, notReachableId -> {
                lifecycleScope.launch {
                    leadStatusId = preferences.crmLeadStatusId.first().toString()
                }
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                hideNotInterestedSpinner()
            }

            followupId -> {
                lifecycleScope.launch {
                    val hasAppointmentFixed = preferences.crmLeadStatus.first()
                        .equals(AppConstantsC2C.appointmentFixed, ignoreCase = true)

                    if (hasAppointmentFixed || roleId == "625") {
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                        hideNotInterestedSpinner()
                        viewBindingFeedbackDialogFB.edtDate.setText("")
                        viewBindingFeedbackDialogFB.edtDate.error = null
                    } else {
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                        hideNotInterestedSpinner()
                        // Selecting position 0 fires the listener again when another item was
                        // chosen, so feedbackReasonId becomes the first item's id.
                        viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                        DialogHelper().showCustomAlertWith(
                            requireContext(),
                            "",
                            requireActivity().getString(R.string.crm_followup_message),
                            AppConstantsC2C.COMMON_ALERT_OK,
                            OkDialogListener(this@CRMLeadCampaign)
                        )
                    }
                }
            }

            // Runs in a coroutine because it reads the not-interested date stamp and, when fresh,
            // its cached list.
            notInterestedId -> {
                lifecycleScope.launch {
                    visibleNotInterestedSpinner()
                    viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                    groupId = "29"

                    // Reload the values unless the cached list was saved today
                    if (preferences.crmNotInterestedLeadDate.first() != getCurrentDate()) {
                        getC2CMasterValues(groupId.toString())
                    } else {
                        val data = preferences.crmLeadNotInterestedSpinnerValues.first()
                        val gson = Gson()
                        val departmentsList: ArrayList<GetDDLValuesResponse> =
                            gson.fromJson(data, object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type)
                        setSpinnerFromSharedPref(departmentsList)
                    }
                }
            }

            else -> {
                groupId = "28"
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                hideNotInterestedSpinner()
            }
        }
    }

    /**
     * ignoreCase = false means "others" or "OTHERS" do not match, and otherId then keeps its
     * earlier value.
     */
    private fun saveSpinnerValueForGroupId29Preferences(callLog: ArrayList<GetDDLValuesResponse>) {
        for (i in callLog.indices) {
            when {
                callLog[i].LIST_VALUE.equals("Others", ignoreCase = false) -> {
                    otherId = callLog[i].VALUE_ID.toString()
                }
            }
        }
        val adapter = SpinnerAdapter(requireContext(), callLog)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.setPrompt(getString(R.string.update_feedback))
        viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Position 0 is reported as soon as the adapter is set, so lostReason and
                // notInterestedFeedbackReasonId are filled before the user touches this spinner.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    lostReason = ""
                    notInterestedFeedbackReasonId = callLog[position].VALUE_ID.toString()
                    // VALUE_ID decides whether a remark is needed, while CRM_VALUE_ID is the value
                    // sent as LostReason.
                    lostReason = callLog[position].CRM_VALUE_ID.toString()
                    if (notInterestedFeedbackReasonId == otherId) {
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtRemark.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtRemark.setText("")
                        viewBindingFeedbackDialogFB.edtRemark.error = null
                    } else {
                        viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                    }
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Same label matching as saveSpinnerValueForGroupId30, after which the cached list is bound to
     * the main spinner.
     */
    private fun saveSpinnerValueForGroupId30Preferences(callLog: ArrayList<GetDDLValuesResponse>) {
        for (i in callLog.indices) {
            val feebackTrimmed = callLog[i].LIST_VALUE?.trim()
            val feebackTrimmedKey = feebackTrimmed.toString()
            val feedbackReasonId = callLog[i].VALUE_ID.toString()
            if (feebackTrimmedKey == "Assigned to branch") {
                assignedToBranch = feedbackReasonId
            }
            if (feebackTrimmedKey.equals(AppConstantsC2C.not_interested, ignoreCase = true)) {
                notInterestedId = feedbackReasonId
            }
            if (feebackTrimmedKey.equals(AppConstantsC2C.switchedOff, ignoreCase = true)) {
                switchedOffId = feedbackReasonId
            }
            if (feebackTrimmedKey.equals(AppConstantsC2C.not_reachable, ignoreCase = true)) {
                notReachableId = feedbackReasonId
            }
        }
        setSpinnerValueForGroupID30Preferences(callLog)
    }

    /**
     * Uses the same checks as setSpinnerValueForGroupID30, but also clears leadStatusId, and hands
     * the switched-off and not-interested choices to helpers that take the fragment.
     */
    private fun setSpinnerValueForGroupID30Preferences(callLog: ArrayList<GetDDLValuesResponse>) {
        val adapter = SpinnerAdapter(requireContext(), callLog)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.setPrompt(getString(R.string.update_feedback))
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    feedbackReasonId = callLog[position].VALUE_ID.toString()
                    lostReason = ""
                    reasonForClosing = ""
                    branchCode = ""
                    leadStatusId = ""
                    notInterestedFeedbackReasonId = ""
                    when {
                        feedbackReasonId == assignedToBranch -> {
                            viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                            viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.VISIBLE
                            hideNotInterestedSpinner()
                        }

                        feedbackReasonId == switchedOffId || feedbackReasonId == notReachableId -> {
                            viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                            viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                            viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                            viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                            hideNotInterestedSpinner()
                            lifecycleScope.launch {
                                updateLeadStatusIdForGroupID30Preferences()
                            }
                        }
                        feedbackReasonId == notInterestedId -> {
                            lifecycleScope.launch {
                                loadNotInterestedSpinnerForGroupID30Preferences()
                            }
                        }
                        else -> {
                            viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                            viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                        }
                    }
                    // Also reached for the automatic first selection after the adapter is set.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Single send point used by every branch of validationSaveFeedback.
     */
    private fun saveCustomerFeedback() {
        saveCrmCampaignFeedbackDetails()
    }

    /**
     * Builds the request from state gathered since makeC2CCall. Example, switched-off on a SIM
     * call: FeedbackStatus is switchedOffId, PrevFeedbackStatus the status saved at dialing, and
     * FollowupDate, LostReason and CallMaskingReferenceKey are empty.
     */
    private fun saveCrmCampaignFeedbackDetails() {
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                val callMaskingCheck = preferences.callMaskingEnabled.first()
                var callMaskingId1 = ""
                // The reference key is read only for masked calls; a null stored id throws at !!.
                if (callMaskingCheck == "1") {
                    callMaskingId1 = preferences.callMaskingId.first()!!
                }
                var followup = ""
                // Only appointment and follow-up send a date; other choices send an empty
                // FollowupDate even if requestToCallDate still holds an older pick.
                if (feedbackReasonId == appointmentId || feedbackReasonId == followupId) {
                    followup = AppConstantsC2C.reFormatDateAndTime(requestToCallDate,"",5).toString()
                }

                val jsonObject = HashMap<String, String>()
                jsonObject["CRMId"] = crmId.toString()
                jsonObject["CRMLeadId"] = crmLeadId.toString()
                jsonObject["CallDuration"] = callDurationForApi.toString()
                // An empty end time, as for a masked call without a status record, is replaced by
                // getTodayDate(2) at send time.
                jsonObject["CallEndTime"] = if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi.toString()
                jsonObject["CallStartTime"] = callStartTimeForApi.toString()
                jsonObject["CalledBy"] = userId.toString()
                jsonObject["CalledOn"] = getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
                // FeedbackRemarks is always sent empty; a typed remark travels as
                // ReasonForClosing.
                jsonObject["FeedbackRemarks"] =  ""
                jsonObject["FeedbackStatus"] = feedbackReasonId.toString()
                jsonObject["FollowupDate"] = followup
                jsonObject["LostReason"] = lostReason
                jsonObject["ReasonForClosing"] = reasonForClosing
                jsonObject["BranchCode"] = branchCode
                jsonObject["PrevFeedbackStatus"] = leadStatusId

                jsonObject["CallMaskingReferenceKey"] = callMaskingId1
                crmLeadViewModel.getCrmCampaignFeedbackDetails(jsonObject)

            }
        } else {
            val snackMsg = getString(R.string.please_check_your_internet_connection)
            snackMsg.showToast(requireContext())
        }
    }

    /**
     * The reply is cast to a list, and only its first CrmFeedbackSaveResponse is read; its Value
     * and ErrorMsg decide between the success and error dialogs.
     */
    private fun getCrmCampaignFeedbackDetailsResponseHandler() {
        // Create the observer which updates the UI.
        val saveObserver = Observer<Resource<Any>> { response ->
            if (response is Resource.Loading) {
                if (isShowing == false) {
                    muthootLoader.show(requireContext())
                }
                isShowing = true

            } else if (response is Resource.Success) {
                muthootLoader.dismiss()
                isShowing = false
                // An empty list shows the generic failure alert instead of going through
                // successDialogSaveFeedback.
                if ((response.value as ArrayList<*>).size > 0) {
                    val crmFeedbackSaveResponse = (response.value as ArrayList<CrmFeedbackSaveResponse>)[0]
                    val value = crmFeedbackSaveResponse.Value.toString()
                    val errorMsg = crmFeedbackSaveResponse.ErrorMsg.toString()
                    Log.w("Feedback_Response", "$value - $errorMsg")
                    successDialogSaveFeedback(value, errorMsg)
                } else {
                    DialogHelper().showCustomAlert(
                        requireContext(),
                        getString(R.string.empty_title),
                        requireActivity().getString(R.string.failed),
                        AppConstantsC2C.COMMON_ALERT
                    )
                }

                crmLeadViewModel.resetCrmCampaignFeedbackDetailsResponseHandler()

            } else if (response is Resource.Failure) {
                muthootLoader.dismiss()
                isShowing = false
                Log.e("Feedback_ERROR", "${response.errorMessage}")
                (requireActivity() as HomeActivity).handleError(response, true)
                crmLeadViewModel.resetCrmCampaignFeedbackDetailsResponseHandler()
            }
        }
        // Observe the LiveData, passing in the view's lifecycle owner and the observer.
        crmLeadViewModel.getCrmCampaignFeedbackSaveResponse.observe(viewLifecycleOwner, saveObserver)
    }

    /**
     * value must be numeric text, or toLong throws. Example: "15" is positive, so the success
     * dialog shows; "0" or "-1" shows ErrorMsg, or the generic failure text when ErrorMsg is
     * empty.
     */
    private fun successDialogSaveFeedback(value: String, errorMsg: String) {
        if (value.toLong() > 0) {
            DialogHelper().showCustomAlertWith(
                requireContext(),
                "",
                requireActivity().getString(R.string.feedback_save),
                AppConstantsC2C.COMMON_ALERT_OK,
                object : DialogInterface {
                    // After a save, the sheet closes and the lead and timing fields are cleared
                    // like the close button does, the duration returns to "0", and the list
                    // reloads so the new status shows.
                    override fun okClick() {
                        bottomSheetDialogFB.dismiss()
                        isBottomSheetOpen = false
                        viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                        viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
                        crmLeadId = ""
                        crmId = ""
                        start_time = 0L
                        end_time = 0L
                        callStartTimeForApi = ""
                        callEndTimeForApi = ""
                        callDurationForApi = "0"
                        getCrmLeadsData()
                    }
                })
        } else {
            if (errorMsg == "") {
                showErrorDialog(requireActivity().getString(R.string.failed))
            } else {
                showErrorDialog(errorMsg)
            }
        }
    }

    /**
     * OK enables save again, with the sheet still open and its choices kept, so the user can
     * correct them and send again.
     */
    private fun showErrorDialog(error: String) {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            getString(R.string.empty_title),
            error,
            AppConstantsC2C.COMMON_ALERT_OK,
            object : DialogInterface {
                override fun okClick() {
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }
            }) // Dialog End
    }

    /** ## Start - view more list item click */
    override fun updateStatusOnClick(position: Int, crmLeadId: String?, crmID: String?) {
        // Stored before the request so the reply handler knows which row to update. The id is
        // compared with the text "null", the form a missing value takes after string
        // interpolation, as in makeC2CCall.
        this.position = position
        if (crmLeadId != "null")
            getCrmLeadStatusApi(crmLeadId, crmID)
        else {
            "CRM Lead ID is empty!".showToast(requireContext())
        }
    }

    /**
     * Both ids are sent as text; the reply arrives through getCrmLeadStatusResponseHandler.
     */
    private fun getCrmLeadStatusApi(crmLeadId: String?, crmID:String?) {
        if (requireActivity().isInternetAvailable()) {
            crmLeadViewModel.getCrmLeadStatus(
                AppConstantsC2C.API_GET_CRM_LEAD_STATUS,
                token, "4.6", crmLeadId.toString(),crmID.toString()
            )

        } else {
            val snackMsg = getString(R.string.please_check_your_internet_connection)
            snackMsg.showToast(requireContext())
        }
    }

    /**
     * Reads the first record's LEAD_STATUS and writes it into the row held in position at the
     * moment the reply arrives, so it lands on the most recent status click.
     */
    private fun getCrmLeadStatusResponseHandler() {
        // Create the observer which updates the UI.
        val saveObserver = Observer<Resource<Any>> { response ->
            if (response is Resource.Loading) {
                if (isShowing == false) {
                    muthootLoader.show(requireContext())
                }
                isShowing = true

            } else if (response is Resource.Success) {
                muthootLoader.dismiss()
                isShowing = false

                if ((response.value as ArrayList<*>).size > 0) {
                    val crmLeadStatusResponse = (response.value as ArrayList<GetCrmLeadStatusResponse>)[0]
                    val leadStatus = crmLeadStatusResponse.LEAD_STATUS.toString()
                    Log.w("CrmLeadStatus_Response", leadStatus)

                    // customerList is the list given to the adapter constructor, so the item is
                    // changed in place and only that row is redrawn, with no reload.
                    customerList?.get(position)?.LEAD_STATUS = leadStatus
                    adapter?.notifyItemChanged(position)
                } else {
                    DialogHelper().showCustomAlert(
                        requireContext(),
                        "",
                        requireActivity().getString(R.string.no_lead_status),
                        AppConstantsC2C.COMMON_ALERT
                    )
                }
                crmLeadViewModel.resetCrmLeadStatusResponseHandler()

            } else if (response is Resource.Failure) {
                muthootLoader.dismiss()
                isShowing = false
                Log.e("CrmLeadStatus_ERROR", "${response.errorMessage}")
                (requireActivity() as HomeActivity).handleError(response, false)
                crmLeadViewModel.resetCrmLeadStatusResponseHandler()
            }
        }
        // Observe the LiveData, passing in the view's lifecycle owner and the observer.
        crmLeadViewModel.getCrmLeadStatusResponse.observe(viewLifecycleOwner, saveObserver)
    }

}
