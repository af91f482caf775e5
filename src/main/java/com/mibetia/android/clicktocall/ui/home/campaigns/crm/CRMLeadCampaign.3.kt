package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Decides which feedback controls are visible for the chosen reason and keeps the
// ids of the spinner values loaded for groups 29 and 30.
@AndroidEntryPoint
class CRMLeadCampaign(
) : Hilt_CRMLeadCampaign(),CommonInterface {

    lateinit var viewBindingFeedbackDialogFB : BottomsheetCrmBinding
    private var roleId : String? = null
    var otherId : String? = null
    var groupId : String? = null
    private var followupId : String? = null
    private var notInterestedId : String? = null
    private var switchedOffId : String? = null
    private var notReachableId : String? = null
    var leadStatusId : String? = null
    private var appointmentId : String? = null
    private var feedbackReasonId : String? = null
    private var assignedToBranch : String? = null

    private fun onSpinnerItemSelected() {
        // Kotlin's when compares the reason id against each id by equality, and the first branch
        // that matches wins. If the reason is null while appointmentId is still null, the
        // appointment branch runs.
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
                // The id is read from preferences in a coroutine, so the views below are hidden
                // before leadStatusId is updated. Code that runs right after this may still see
                // the old value.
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
                 // Visibility changes only after the stored lead status is read, so the controls
                 // update a moment after the selection.
                 lifecycleScope.launch {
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
                         // rlCrm keeps whatever visibility it had before; only the inner fields
                         // are hidden.
                         viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                         viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                         viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                         hideNotInterestedSpinner()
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
            notInterestedId -> {
                // Group 29 holds the "not interested" reasons
                groupId = "29"
                visibleNotInterestedSpinner()
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                // groupId was set to "29" just above, so it is not null here.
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
     * Matching is exact and case-sensitive on "Others". When several entries match, the last one
     * wins. When none match, otherId keeps its previous value.
     */
    private fun saveSpinnerValueForGroupId29(arrayList: ArrayList<GetDDLValuesResponse>) {
        for (i in arrayList.indices) {
            if (arrayList[i].getLIST_VALUE().equals("Others"))
            {
                otherId = arrayList[i].getVALUE_ID().toString()
            }
        }
        // otherId is captured for any group, but the spinner is refreshed only while group 29 is
        // the active group.
        if (groupId.equals("29")) {
            lifecycleScope.launch {
                updateSpinnerValuesForGroupId29(arrayList, this@CRMLeadCampaign)
            }
        }
    }

    private fun saveSpinnerValueForGroupId30(arrayList: ArrayList<GetDDLValuesResponse>) {
        for (i in arrayList.indices) {
            // A null LIST_VALUE becomes the text "null", so it does not match "Assigned to
            // branch".
            val selectedValue = arrayList[i].getLIST_VALUE()?.trim().toString()
            val selectedValueId = arrayList[i].getVALUE_ID().toString()
            // Unlike the checks below, this label must match exactly, including case.
            if (selectedValue == "Assigned to branch")
            {
                assignedToBranch = selectedValueId
            }
            // A later entry with the same label overwrites an earlier id. An id with no matching
            // entry keeps its old value, possibly null.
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
        // String?.equals returns false when groupId is null, so no refresh happens until a group
        // is chosen.
        if (groupId.equals("30")) {
            lifecycleScope.launch {
                updateSpinnerValuesForGroupId30(arrayList, this@CRMLeadCampaign)
            }
        }
    }

}
