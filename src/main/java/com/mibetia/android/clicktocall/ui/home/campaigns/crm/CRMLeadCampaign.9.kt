package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.CrmFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.CrmLeadCustomersResponse
import com.mibetia.android.clicktocall.data.responses.GetCrmLeadStatusResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Screen for CRM lead campaigns. It receives list item clicks through CommonInterface and keeps
 * the state of the call currently being logged until feedback is saved.
 */
@AndroidEntryPoint
class CRMLeadCampaign : Fragment(), CommonInterface {

    lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding
    private lateinit var bottomSheetDialogFB: BottomSheetDialog

    @Inject
    lateinit var muthootLoader: Loader

    private var customerList: ArrayList<CrmLeadCustomersResponse>? = arrayListOf()
    private var isBottomSheetOpen = false

    private var isShowing: Boolean? = false
    private var token = ""
    private var userId = ""

    private var appointmentId = ""
    private var followupId = ""
    private var leadStatusId = ""
    private var lostReason = ""
    private var reasonForClosing = ""
    private var branchCode = ""
    private var crmId = ""
    private var crmLeadId = ""
    private var callMaskingId = ""
    private var position = 0
    private var start_time = 0L
    private var end_time = 0L
    private var callStartTimeForApi = ""
    private var callEndTimeForApi = ""
    private var callDurationForApi = ""
    private var feedbackReasonId = ""
    private var requestToCallDate = ""

    /**
     * Builds the feedback payload from the current call state and submits it. The result arrives
     * through getCrmCampaignFeedbackDetailsResponseHandler.
     */
    private fun saveCrmCampaignFeedbackDetails() {
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                // The masking reference is read only when masking is "1". Otherwise
                // CallMaskingReferenceKey is sent as an empty string.
                val callMaskingCheck = preferences.callMaskingEnabled.first()
                var callMaskingId1 = ""
                if (callMaskingCheck == "1") {
                    callMaskingId1 = preferences.callMaskingId.first()!!
                }
                var followup = ""
                // A follow-up date is sent only for the appointment or follow-up reasons. Every
                // other reason sends an empty FollowupDate.
                if (feedbackReasonId == appointmentId || feedbackReasonId == followupId) {
                    followup = AppConstantsC2C.reFormatDateAndTime(requestToCallDate,"",5).toString()
                }

                val jsonObject = HashMap<String, String>()
                jsonObject["CRMId"] = crmId.toString()
                jsonObject["CRMLeadId"] = crmLeadId.toString()
                jsonObject["CallDuration"] = callDurationForApi.toString()
                // If no end time was recorded, today's date from getTodayDate(2) is sent in its
                // place.
                jsonObject["CallEndTime"] = if (AppConstants.checkIsEmpty(callEndTimeForApi)) getTodayDate(2).toString() else callEndTimeForApi.toString()
                jsonObject["CallStartTime"] = callStartTimeForApi.toString()
                jsonObject["CalledBy"] = userId.toString()
                jsonObject["CalledOn"] = getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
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
     * Bound to viewLifecycleOwner, so it must be registered after the view exists, and it stops
     * when the view is destroyed.
     */
    private fun getCrmCampaignFeedbackDetailsResponseHandler() {
        // Create the observer which updates the UI.
        val saveObserver = Observer<Resource<Any>> { response ->
            if (response is Resource.Loading) {
                // isShowing is shared by both observers, so repeated Loading emissions show the
                // loader only once and do not stack it.
                if (isShowing == false) {
                    muthootLoader.show(requireContext())
                }
                isShowing = true

            } else if (response is Resource.Success) {
                muthootLoader.dismiss()
                isShowing = false
                // An empty result list is reported as a generic failure.
                if ((response.value as ArrayList<*>).size > 0) {
                    val crmFeedbackSaveResponse = (response.value as ArrayList<CrmFeedbackSaveResponse>)[0]
                    val value = crmFeedbackSaveResponse.value.toString()
                    val errorMsg = crmFeedbackSaveResponse.errorMsg.toString()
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

                // Clearing the response after handling keeps LiveData from replaying this result
                // when an observer is attached again, which would show the dialog a second time.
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

    private fun successDialogSaveFeedback(value: String, errorMsg: String) {
        // value is expected to be a numeric string. A positive number counts as a successful save,
        // and zero or below goes to the error path.
        if (value.toLong() > 0) {
            DialogHelper().showCustomAlertWith(
                requireContext(),
                "",
                requireActivity().getString(R.string.feedback_save),
                AppConstantsC2C.COMMON_ALERT_OK,
                object : DialogInterface {
                    // Clears the per-call state so the next lead starts with no CRM ids or call
                    // timings from this one. Duration goes back to "0", not "", and the leads list
                    // is then reloaded.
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
            // When the server gives no message, the generic failure text is shown instead.
            if (errorMsg == "") {
                showErrorDialog(requireActivity().getString(R.string.failed))
            } else {
                showErrorDialog(errorMsg)
            }
        }
    }

    private fun showErrorDialog(error: String) {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            getString(R.string.empty_title),
            error,
            AppConstantsC2C.COMMON_ALERT_OK,
            object : DialogInterface {
                override fun okClick() {
                    // Re-enables saving so the user can retry after the error is dismissed.
                    viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
                }
            }) // Dialog End
    }

    /** ## Start - view more list item click */
    override fun updateStatusOnClick(position: Int, crmLeadId: String?, crmID: String?) {
        // Remembered so the status response can update this same row in customerList.
        this.position = position
        // Only the literal text "null" is rejected here. Any other value, including an empty
        // string, is sent on.
        if (crmLeadId != "null")
            getCrmLeadStatusApi(crmLeadId, crmID)
        else {
            "CRM Lead ID is empty!".showToast(requireContext())
        }
    }

    /**
     * Requests the current status of one lead. The answer is handled in
     * getCrmLeadStatusResponseHandler.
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

                // An empty result list means no status was returned for this lead.
                if ((response.value as ArrayList<*>).size > 0) {
                    val crmLeadStatusResponse = (response.value as ArrayList<GetCrmLeadStatusResponse>)[0]
                    val leadStatus = crmLeadStatusResponse.LEAD_STATUS.toString()
                    Log.w("CrmLeadStatus_Response", leadStatus)

                    // Updates the cached row in place. If customerList is null, nothing is
                    // updated.
                    customerList?.get(position)?.LEAD_STATUS = leadStatus
                } else {
                    DialogHelper().showCustomAlert(
                        requireContext(),
                        "",
                        requireActivity().getString(R.string.no_lead_status),
                        AppConstantsC2C.COMMON_ALERT
                    )
                }
                // Clearing the response keeps the retained LiveData value from updating the lead
                // status again when the view is recreated.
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
