/*
 * Caches the not-interested dropdown values with today's date, then fills the feedback sheet's
 * not-interested spinner with them. Picking an item records its VALUE_ID and CRM_VALUE_ID on the
 * campaign. When that ID equals otherId, the remark box shows, empty and error-free, and otherwise
 * the extra fields hide. Each pick turns Save back on.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.view.View
import android.widget.AdapterView

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.google.gson.Gson

internal suspend fun updateSpinnerValuesForGroupId29(arrayList: ArrayList<GetDDLValuesResponse>, campaign: CRMLeadCampaign) = with(campaign) {
    val gson = Gson()
    // The list is kept in preferences as a Gson JSON string, and today's date is saved beside it.
    val json = gson.toJson(arrayList)
    preferences.saveCrmLeadNotInterestedSpinnerValues(json)
    preferences.saveCrmNotInterestedLeadDate(getCurrentDate().toString())

    val spinnerAdapter = SpinnerAdapter(requireContext(), arrayList)
    spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
    viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.prompt =
        getString(R.string.update_feedback)
    viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.adapter = spinnerAdapter
    viewBindingFeedbackDialogFB.spinnerFeedbackNotInterested.onItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                lostReason = ""
                // position indexes arrayList directly, because the adapter was built on that same
                // list.
                notInterestedFeedbackReasonId = arrayList[position].VALUE_ID.toString()
                lostReason = arrayList[position].CRM_VALUE_ID.toString()

                // This is a string comparison, so only the item whose VALUE_ID text equals otherId
                // opens the remark entry. The remark is cleared so that an earlier entry does not
                // carry over.
                if (notInterestedFeedbackReasonId == otherId) {
                    viewBindingFeedbackDialogFB.rlCrm.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtRemark.visibility = View.VISIBLE
                    viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE

                    viewBindingFeedbackDialogFB.edtRemark.setText("")
                    viewBindingFeedbackDialogFB.edtRemark.error = null
                } else {
                    viewBindingFeedbackDialogFB.rlCrm.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtRemark.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtDate.visibility = View.GONE
                    viewBindingFeedbackDialogFB.edtBranchCode.visibility = View.GONE
                }
                // Any selection re-enables Save, including the first one the spinner reports by
                // itself once the adapter is set.
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
}
