package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.CrmLeadCampaignAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.CrmLeadCustomersResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class CRMLeadCampaign :
    BaseFragment<FragmentC2cCustomerlistBinding>(FragmentC2cCustomerlistBinding::inflate),
    CommonInterface {

    private var adapter: CrmLeadCampaignAdapter? = null
    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    private var dpDialog: DatePickerDialog? = null
    private var end_time: Long = 0
    private var isBottomSheetOpen = false
    private var isDialogShowing = false
    private var isIncomingCall = false

    @Inject
    lateinit var loader: CustomProgressDialog

    private var mReceiver: BroadcastReceiver? = null

    @Inject
    lateinit var muthootLoader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    private var runnable: Runnable? = null
    private var start_time: Long = 0
    internal lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding

    private val crmLeadViewModel: CRMLeadViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    private var customerList = ArrayList<CrmLeadCustomersResponse>()
    private var isShowing: Boolean? = false
    private var token = ""
    private var userId = ""
    private var orgUnitId = ""
    private var roleId = ""
    internal var groupId = ""
    private var appointmentId = ""
    private var followupId = ""
    private var notInterestedId = ""
    private var switchedOffId = ""
    private var notReachableId = ""
    internal var leadStatusId = ""
    internal var lostReason = ""
    private var reasonForClosing = ""
    private var branchCode = ""
    internal var notInterestedFeedbackReasonId = ""
    internal var otherId = ""
    private var assignedToBranch = ""
    private var crmId = ""
    private var crmLeadId = ""
    private var customerName = ""
    private var customerMobile = ""
    private var CORPORATE = ""
    internal var callMaskingId = ""
    private var callMaskingApiKey = ""

    private var currentUserPhone = ""
    private var position = -1
    private val handler = Handler(Looper.getMainLooper())
    private var callStartTimeForApi = ""
    private var callEndTimeForApi = ""
    private var callDurationForApi = "0"

    private val bucketId = ""
    private var spinnerValuesList = ArrayList<GetDDLValuesResponse>()
    private var feedbackReasonId = ""
    private var requestToCallDate = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSessionData()
        // The same roleId check picks groupId 30 instead of 28 in crmLeadCampaignApiCalls, so the
        // title and the master-value group stay paired.
        if (roleId == "625") {
            homeActivityViewModel.setName("Digital Leads")
        } else {
            homeActivityViewModel.setName("Non Digital Leads")
        }
        // The sheet and its binding are built once per view and then reused, so later calls fill
        // the same views instead of inflating new ones.
        bottomSheetDialogFB = BottomSheetDialog(requireActivity(), R.style.BottomSheetThemeSnowWhite)
        viewBindingFeedbackDialogFB = BottomsheetCrmBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFeedbackDialogFB.root)
        initRecyclerView()
        // Observers are attached before the first request is sent.
        responseHandler()
        crmLeadCampaignApiCalls()
    }

    private fun responseHandler() {
        getSpinnerDDLResponseHandler()
        getCrmLeadsResponseHandler()
        getCrmCampaignFeedbackDetailsResponseHandler()
        getCrmLeadStatusResponseHandler()
    }

    private fun getSessionData() {
        lifecycleScope.launch {
            // Each stored session value is read once, and the !! throws if that preference is
            // null.
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
            roleId = preferences.roleId.first()!!
        }
    }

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
            if (roleId != "625") {
                val crmLeadDate = preferences.crmLeadDate.first() // Await the stored value

                // A plain string compare against today's date; a null or older stored date counts
                // as stale and triggers a refetch.
                if (crmLeadDate == getCurrentDate()) {
                    // Data is available for the current date, so get leads data
                    getCrmLeadsData()
                } else {
                    // Data is not available for the current date, so fetch master values
                    groupId = "28"
                    // The field groupId must be set before this call, because populateSpinners
                    // branches on the field, not on the argument passed here.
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
     * The parameter shadows the field groupId and is only sent with the request; the response
     * handler reads the field.
     */
    internal fun getC2CMasterValues(groupId: String) {
        // When offline, only the alert is shown: no request is sent, so no Loading state arrives
        // and the loader stays hidden.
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
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    // Several Loading emissions in a row show the loader only once; isShowing is
                    // cleared on both Success and Failure.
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
                    // An empty result skips populateSpinners, so spinnerValuesList and any saved
                    // values keep their previous contents.
                    if (response.value.size > 0) {
                        populateSpinners(response.value) // Populate spinners with response
                    }
                    // LiveData hands its last value to each new observer, so the response is reset
                    // once handled to keep a recreated view from processing it again.
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("DDL_Data_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
            }
        }
    }

    private fun populateSpinners(dataList: ArrayList<GetDDLValuesResponse>) {
        // The list is replaced wholesale on each fetch rather than merged, so duplicates across
        // fetches cannot build up.
        spinnerValuesList.clear()
        spinnerValuesList.addAll(dataList)

        // A groupId with no matching branch saves nothing, though spinnerValuesList has already
        // been refilled above.
        when (groupId) {
            "28" -> saveSpinnerValueForGroupId28(dataList)

            "29" -> saveSpinnerValueForGroupId29(dataList)

            "30" -> saveSpinnerValueForGroupId30(dataList)

        }

    }

}
