package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CRMLeadCampaign : Hilt_CRMLeadCampaign(), CommonInterface {

    @Inject
    lateinit var preferences: UserPreferences
    lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding
    var groupId: String? = null
    private var appointmentId: String? = null
    private var followupId: String? = null
    private var notInterestedId: String? = null
    private var switchedOffId: String? = null
    private var notReachableId: String? = null
    var leadStatusId: String? = null
    var lostReason: String? = null
    private var reasonForClosing: String? = null
    private var branchCode: String? = null
    var notInterestedFeedbackReasonId: String? = null
    private var feedbackReasonId: String? = null

    /**
     * Later matching entries overwrite earlier ones, and ids with no match keep their previous
     * value. The first three labels must match exactly; switched-off and not-reachable ignore
     * case. A null LIST_VALUE becomes the text "null" and matches nothing.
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
        // Only group "28" is cached and reloaded; other groups just refresh the ids above.
        if (groupId == "28") {
            // Cache the spinner values and today's date, then reload the leads
            val jsonString = Gson().toJson(arrayList)
            // The cache is saved before getCrmLeadsData runs, and the spinner is bound only after
            // it. The coroutine is cancelled with the owner's lifecycle.
            lifecycleScope.launch {
                preferences.saveCrmLeadSpinnerValues(jsonString)
                preferences.saveCRMLeadDate("$currentDate")
                getCrmLeadsData()
                setFeedbackSpinner(arrayList)
            }
        }
    }

    private fun setFeedbackSpinner(spinnerList: ArrayList<GetDDLValuesResponse>) {
        val adapter = SpinnerAdapter(requireContext(), spinnerList)
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        viewBindingFeedbackDialogFB.spinnerFeedback.prompt = getString(R.string.update_feedback);

        viewBindingFeedbackDialogFB.spinnerFeedback.adapter = adapter
        viewBindingFeedbackDialogFB.spinnerFeedback.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
                // Position i is valid here because the adapter is built from this same
                // spinnerList.
                feedbackReasonId = spinnerList[i].VALUE_ID.toString()

                // Fields from any earlier choice are cleared, and groupId is reset to "28" before
                // onSpinnerItemSelected reads them.
                lostReason = ""
                reasonForClosing = ""
                branchCode = ""
                leadStatusId = ""
                notInterestedFeedbackReasonId = ""
                groupId = "28"
                onSpinnerItemSelected()
                // Spinner also reports its initial position, so Save can be enabled without a user
                // pick.
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }
}
