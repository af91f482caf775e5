package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.app.DatePickerDialog
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDateNew
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CRMLeadCampaign : CommonBottomSheetFragment(), CommonInterface {
    private lateinit var spinnerValuesList: ArrayList<GetDDLValuesResponse>

    private var leadStatusId: String? = null

    private var appointmentId: String? = null
    private var followupId: String? = null
    private var notInterestedId: String? = null
    private var switchedOffId: String? = null
    private var notReachableId: String? = null

    private var notInterestedFeedbackReasonId: String? = null

    private var requestToCallDate: String? = null
    private lateinit var groupId: String

    internal var otherId: String? = null

    private var dpDialog: DatePickerDialog? = null

    private var reasonForClosing: String? = null
    private var assignedToBranch: String? = null

    private var lostReason: String? = null
    private var branchCode: String? = null

    private var isShowing: Boolean? = null

    private var feedbackReasonId: String? = null
    lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding

    private var roleId: String? = null

    /**
     * Saves only when the field the current choice needs is filled in. Appointment and follow-up
     * need a date, assigned-to-branch needs a branch code, and the other reason needs a remark.
     * Any other choice saves with no check.
     */
    private fun validationSaveFeedback() {
        if (feedbackReasonId == appointmentId || feedbackReasonId == followupId) {
            if (viewBindingFeedbackDialogFB.edtDate.text.toString()
                    .isEmpty()) {
                viewBindingFeedbackDialogFB.edtDate.error = ""
            } else {
                // The save button is turned off before saving so a second tap can't submit twice.
                // Picking a spinner item turns it back on.
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                saveCustomerFeedback()
            }
        } else if (feedbackReasonId == assignedToBranch) {
            if (viewBindingFeedbackDialogFB.edtBranchCode.text.toString()
                    .isEmpty()) {
                viewBindingFeedbackDialogFB.edtBranchCode.error = "BranchCode can't be empty"
            } else {
                branchCode = ""
                branchCode = viewBindingFeedbackDialogFB.edtBranchCode.text.toString()
                viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = false
                saveCustomerFeedback()
            }
        } else if (notInterestedFeedbackReasonId == otherId) {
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
            saveCustomerFeedback()
        }
    }

    private val onDateSet =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            requestToCallDate = getFormattedStringDateNew(year, month + 1, day).toString()
            viewBindingFeedbackDialogFB.edtDate.setText(requestToCallDate)
        }

    private fun datePicker() {
        val calendar = Calendar.getInstance()
        setOnCLick(viewBindingFeedbackDialogFB.edtDate) {
            // The dialog is built once and reused. Its first date is the day datePicker() ran,
            // because calendar is read at that point.
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(), R.style.DatePickerTheme, onDateSet,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Sets the earliest pickable date one second before now, so past days can't be
                // chosen and today can still be picked.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            // Stops repeated taps on the date field from opening the dialog twice.
            if (!dpDialog!!.isShowing)
                dpDialog!!.show()
        }
    }

    private fun loadSpinnerValues() {
        val type1: Type = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
        val type2: Type = object : TypeToken<ArrayList<GetDDLValuesResponse>>() {}.type
        lifecycleScope.launch {
            // Role "625" reads list group "30". Every other role reads group "28".
            if(roleId=="625"){
                val date = preferences.getCrmLfeLeadDate().first()
                // The stored list is used only if it was saved today. Otherwise the values are
                // fetched again for the group.
                if(date == getCurrentDate()){
                    groupId = "30"
                    val gson = Gson()
                    val json = preferences.getCrmLeadLefSpinnerValues().first()

                    val spinnerValuesList: ArrayList<GetDDLValuesResponse> =
                        gson.fromJson(json, type1)
                    setSpinnerFromSharedPref(spinnerValuesList)
                }else{
                    groupId = "30"
                    getC2CMasterValues(groupId)
                }

            }else{
                val date = preferences.getCrmLeadDate().first()
                if(date == getCurrentDate()){
                    groupId = "28"
                    val gson = Gson()
                    val json = preferences.getCrmLeadLefSpinnerValues().first()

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
     * Replaces the contents of the shared list in place. spinnerValuesList must already be
     * initialised, or this access throws UninitializedPropertyAccessException. Any groupId other
     * than 28, 29 or 30 updates the list but does not fill the spinner.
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

    private fun saveSpinnerValueForGroupId28Preferences(spinnerValues: ArrayList<GetDDLValuesResponse>) {
        for (i: Int in spinnerValues.indices) {
            // Labels are compared after trimming. A null label turns into the text "null" and
            // matches nothing. Appointment, follow-up and not-interested must match exactly, while
            // switched-off and not-reachable ignore case. If several entries match, the last one
            // wins.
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
                    // position indexes the same list that was handed to the adapter.
                    feedbackReasonId = spinnerValues[position].VALUE_ID.toString()

                    Log.w("SPINNER_SELECTED", "$feedbackReasonId    " +
                            "-------   $feedbackReasonId - $followupId - $notInterestedId - " +
                            "$switchedOffId - $notReachableId")

                    // Clears the inputs from the previous choice so they don't go out with the new
                    // one. groupId returns to "28" whatever the role.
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

}
