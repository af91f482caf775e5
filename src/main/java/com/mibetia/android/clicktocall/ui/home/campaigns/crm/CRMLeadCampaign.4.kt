package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.adapters.CrmLeadCampaignAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.CrmLeadCustomersResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.databinding.FragmentC2cCustomerlistBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fragment that lists CRM lead customers, handles the feedback spinner of the
 * bottom sheet and starts calls to a chosen customer, masked or via the SIM.
 */
@AndroidEntryPoint
class CRMLeadCampaign : BaseFragment<FragmentC2cCustomerlistBinding>(), CommonInterface {

    private var adapter: CrmLeadCampaignAdapter? = null
    internal lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding
    private var customerList: ArrayList<CrmLeadCustomersResponse>? = null
    private var isShowing: Boolean? = false
    private var token: String? = ""
    private var userId: String? = ""
    private var orgUnitId: String? = ""
    private var roleId: String? = ""
    internal var groupId: String = ""
    private var notInterestedId: String? = ""
    private var switchedOffId: String? = ""
    private var notReachableId: String? = ""
    internal var lostReason: String? = ""
    private var reasonForClosing: String? = ""
    private var branchCode: String? = ""
    internal var notInterestedFeedbackReasonId: String? = ""
    private var assignedToBranch: String? = ""
    private var crmId: String? = ""
    private var crmLeadId: String? = ""
    private var customerName: String? = ""
    private var customerMobile: String = ""
    private var CORPORATE: String = ""

    private var callMaskingApiKey: String = ""
    private var currentUserPhone: String = ""
    private var callStartTimeForApi: String? = ""
    private var callDurationForApi: String? = "0"
    private var feedbackReasonId: String? = ""


    /**
     * Fills the feedback spinner and shows or hides the bottom-sheet fields that match the chosen
     * reason.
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
                    feedbackReasonId = "${arrayList[position].VALUE_ID}"
                    // Reasons left over from an earlier selection are cleared first, so only the
                    // branch chosen below can fill them in again.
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
                        // Runs in the fragment's lifecycleScope, so it is cancelled when that
                        // lifecycle ends.
                        lifecycleScope.launch {
                            handleFeedbackSelection(this@CRMLeadCampaign)
                        }
                    } else if (feedbackReasonId == notInterestedId) {
                        visibleNotInterestedSpinner()
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                        viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                        // groupId is kept on the fragment as well as passed on, because it is
                        // internal and readable outside this listener.
                        groupId = "29"
                        getC2CMasterValues(groupId)
                    } else {
                        viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                        viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                    }
                    // The save button is enabled after any selection, whichever branch ran.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

    }

    internal fun getCrmLeadsData() {
        // Without a connection no request is made, and only the alert is shown.
        if (requireActivity().isInternetAvailable()) {
            getCrmLeadViewModel().getCrmLeads(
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
        getCrmLeadViewModel().getCrmLeadsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    loader?.dismiss()
                    isShowing = false
                    // An empty list shows the no-data view instead of the list.
                    if (it.value?.size!! > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        // The old list is emptied before the reference moves to the new result.
                        customerList?.clear()
                        customerList = it.value
                        populateRecyclerView(it.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    // LiveData hands its last value to each new observer. Resetting after handling
                    // keeps a recreated view from handling this result again.
                    getCrmLeadViewModel().resetCrmLeadsResponseHandler()
                }
                is Resource.Failure -> {
                    loader?.dismiss()
                    isShowing = false
                    Log.e("CustomerList_ERROR", "" + it.errorMessage)
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    getCrmLeadViewModel().resetCrmLeadsResponseHandler()
                }
                is Resource.Loading -> {
                    // Repeated Loading emissions show the loader only once, until Success or
                    // Failure clears the flag.
                    if (isShowing == false) {
                        loader?.show(requireContext())
                    }
                    isShowing = true
                }
            }
        }
    }

    /**
     * A new adapter is built for each successful result rather than updating the old one.
     */
    private fun populateRecyclerView(customerArray: ArrayList<CrmLeadCustomersResponse>) {
        adapter = CrmLeadCampaignAdapter(
            customerArray = customerArray, commonInterface = this
        )
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }


    /**
     * Stores the chosen customer's details, then calls masked or via the SIM depending on the
     * region's masking flag.
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        // Each value is read through a string template, so a missing key or null value becomes the
        // text "null". A missing MOBILE then fails the length check, and a missing CORPORATE falls
        // to the SIM path.
        crmId = "${dataHashMap["CRM_ID"]}"
        crmLeadId = "${dataHashMap["CRM_LEAD_ID"]}"
        customerName = "${dataHashMap["CUST_NAME"]}"
        customerMobile = "${dataHashMap["MOBILE"]}"
        CORPORATE = "${dataHashMap["CORPORATE"]}"

        // The phone-state permission is checked before anything else. Without it, no number is
        // validated and no call is placed.
        if (getHomeActivityViewModel().isPhoneStatePermissionGranted(requireActivity())) {
            // Only the length is checked. Any 10-character value passes, digits or not.
            if (customerMobile.length == 10) {
                //Checks whether call masking is enabled for the customer's region, then places the call
                lifecycleScope.launch {
                    // Only "South" and "North" read a masking flag. Any other region keeps this
                    // empty value and is called via the SIM.
                    var isMaskingEnabled = ""
                    when (CORPORATE) {
                        "South" -> {
                            isMaskingEnabled =
                                getPreferences().isMaskingEnabledSouth().first()!!
                        }
                        "North" -> {
                            isMaskingEnabled =
                                getPreferences().isMaskingEnabledNorth().first()!!
                        }
                        else -> {
                            print("nothing")
                        }
                    }
                    // Masking is used only when the stored flag is exactly "1". Any other value
                    // dials through the SIM.
                    if (isMaskingEnabled == "1") {
                        callMaskingApiKey = getPreferences().getCallMaskingApiKey().first()
                        currentUserPhone = getPreferences().getMobileNumber().first()
                        // Start time and duration are set again before every masked call, so
                        // values from an earlier call are not reported for this one.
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

}
