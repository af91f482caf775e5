package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CRMLeadCampaign : Fragment(), CommonInterface {

    lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding

    private var lostReason: String? = null

    private var notInterestedId: String? = null
    private var switchedOffId: String? = null
    private var notReachableId: String? = null
    private var leadStatusId: String? = null
    private var reasonForClosing: String? = null
    private var branchCode: String? = null
    private var notInterestedFeedbackReasonId: String? = null
    private var otherId: String? = null
    private var assignedToBranch: String? = null
    private var feedbackReasonId: String? = null

    /**
     * Fills the not-interested reason spinner and shows the remark field only for the "Others"
     * reason.
     */
    private fun saveSpinnerValueForGroupId29Preferences(callLog: ArrayList<GetDDLValuesResponse>) {
        // If several items match, the last one wins.
        for (i in callLog.indices) {
            when {
                // Case-sensitive match, unlike the labels in the group 30 list.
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
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    lostReason = ""
                    notInterestedFeedbackReasonId = callLog[position].VALUE_ID.toString()
                    lostReason = callLog[position].CRM_VALUE_ID.toString()
                    // If no item is labelled exactly "Others", otherId stays null and this branch
                    // is never taken.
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
                    // A Spinner reports position 0 once after its adapter is set, so this runs
                    // even before the user picks anything.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Finds the ids of the special feedback labels, then fills the main feedback spinner.
     */
    private fun saveSpinnerValueForGroupId30Preferences(callLog: ArrayList<GetDDLValuesResponse>) {
        for (i in callLog.indices) {
            val feebackTrimmed = callLog[i].LIST_VALUE?.trim()
            // A null LIST_VALUE becomes the text "null" here and so matches none of the labels
            // below.
            val feebackTrimmedKey = feebackTrimmed.toString()
            val feedbackReasonId = callLog[i].VALUE_ID.toString()
            // Exact, case-sensitive match, unlike the three checks that follow.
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
        // The ids must be resolved before the listener is attached, because it compares each
        // selection against them.
        setSpinnerValueForGroupID30Preferences(callLog)
    }

    private fun setSpinnerValueForGroupID30Preferences(callLog: ArrayList<GetDDLValuesResponse>) {
        val adapter = SpinnerAdapter(requireContext(), callLog)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFeedbackDialogFB.spinnerFeedback.setPrompt(getString(R.string.update_feedback))
        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Clear the values of the previous choice so a new feedback choice carries
                    // none of them.
                    feedbackReasonId = callLog[position].VALUE_ID.toString()
                    lostReason = ""
                    reasonForClosing = ""
                    branchCode = ""
                    leadStatusId = ""
                    notInterestedFeedbackReasonId = ""
                    when {
                        // Branch order matters: the first matching id wins, so an entry sharing
                        // the branch id never reaches the other branches. An id whose label was
                        // not found stays null and never equals the non-null selection.
                        feedbackReasonId == assignedToBranch -> {
                            viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                            viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.VISIBLE
                            hideNotInterestedSpinner()
                        }

                        // Switched off and not reachable save at once, without waiting for the
                        // save button.
                        feedbackReasonId == switchedOffId || feedbackReasonId == notReachableId -> {
                            viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                            viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                            viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                            viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                            hideNotInterestedSpinner()
                            lifecycleScope.launch {
                                saveCustomerFeedback()
                            }
                        }
                        feedbackReasonId == notInterestedId -> {
                            lifecycleScope.launch {
                                viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                            viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                        }
                    }
                    // Also reached for the automatic first selection after the adapter is set, so
                    // a first item that is switched off or not reachable saves straight away.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun saveCustomerFeedback() {
        saveCrmCampaignFeedbackDetails()
    }
}
