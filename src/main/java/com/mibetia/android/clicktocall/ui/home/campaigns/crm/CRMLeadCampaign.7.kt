package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Collects feedback on a CRM lead.
 */
@AndroidEntryPoint
class CRMLeadCampaign : Hilt_CRMLeadCampaign(), CommonInterface {

    // View binding for the feedback dialog
    private lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding

    // User role and master values group ID
    private var roleId: String? = null
    private var groupId: String? = null

    // Lead status and feedback reason IDs
    private var appointmentId: String? = null
    private var followupId: String? = null
    private var notInterestedId: String? = null
    private var switchedOffId: String? = null
    private var notReachableId: String? = null

    var leadStatusId: String? = null
    private var feedbackReasonId: String? = null

    /**
     * Shows or hides the dialog fields for the selected feedback reason. Branches are tried in
     * order, so if two IDs are equal, or feedbackReasonId and an ID are both null, the earlier
     * branch wins.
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
                // Runs after the fields below are hidden, so leadStatusId is set only once the
                // preference is read.
                lifecycleScope.launch {
                    leadStatusId = getPreferences().crmLeadStatusId.first().toString()
                }
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                hideNotInterestedSpinner()
            }

            followupId -> {
                lifecycleScope.launch {
                    val hasAppointmentFixed = getPreferences().crmLeadStatus.first()
                        .equals(AppConstantsC2C.appointmentFixed, ignoreCase = true)

                    // Role 625 gets the date field even when the lead's status is not the
                    // fixed-appointment status.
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
                        // Resets the selection to position 0 so follow-up does not stay selected
                        // once it is refused.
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

            notInterestedId -> {
                lifecycleScope.launch {
                    visibleNotInterestedSpinner()
                    viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                    // Set before the fetch below, which uses it as the master-values group.
                    groupId = "29"

                    // Reload the values unless the cached list was saved today
                    if (getPreferences().crmNotInterestedLeadDate.first() != getCurrentDate()) {
                        getC2CMasterValues(groupId.toString())
                    } else {
                        val data = getPreferences().crmLeadNotInterestedSpinnerValues.first()
                        val gson = Gson()
                        // The TypeToken keeps the element type, so Gson builds
                        // GetDDLValuesResponse items rather than maps.
                        val departmentsList: ArrayList<GetDDLValuesResponse> =
                            gson.fromJson(data, object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type)
                        setSpinnerFromSharedPref(departmentsList)
                    }
                }
            }

            else -> {
                // Every branch except this one and the not-interested branch leaves groupId
                // unchanged. This branch also leaves edtBranchCode's visibility as it was.
                groupId = "28"
                viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                hideNotInterestedSpinner()
            }
        }
    }
}
