package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.CallStatusResponse
import com.mibetia.android.clicktocall.data.responses.MakeCallResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetCrmBinding
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showLongToast
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CRMLeadCampaign : Fragment(), CommonInterface {

    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    private lateinit var viewBindingFeedbackDialogFB: BottomsheetCrmBinding

    //for broadcast receiver
    private var mReceiver: BroadcastReceiver? = null
    private var isDialogShowing = false
    private var isIncomingCall = false
    private var isBottomSheetOpen = false

    private var start_time: Long = 0
    private var end_time: Long = 0

    private var isShowing: Boolean? = null
    private var leadStatusId: String? = null
    private var lostReason: String? = null
    private var reasonForClosing: String? = null
    private var branchCode: String? = null

    private var crmId: String? = null
    private var crmLeadId: String? = null
    private var customerMobile: String? = null

    private var callMaskingId: String? = null
    private var callMaskingApiKey: String? = null

    //for call status
    private var callStartTimeForApi: String? = null
    private var callEndTimeForApi: String? = null
    private var callDurationForApi: String? = null

    private fun callMasking(apiKey: String?, callerPhoneNumber: String?) {
        // With no connection no request is made, and only a toast is shown.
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
                        val responseData = resource.data as MakeCallResponse?
                        if (responseData != null) {
                            // The response status is compared as text, so only the exact string
                            // "200" counts as success.
                            if (responseData.status == "200") {
                                callMaskingId = responseData.data?.id.toString()
                                //start handler for call status
                                lifecycleScope.launch {
                                    // The call status is requested 3 s after the call request
                                    // succeeds, and the countdown starts right away.
                                    delay(3000)
                                    callStatus()
                                }
                                checkCallingGIFTimer()
                                getString(R.string.answer_call_msg).showLongToast(requireContext())
                            } else {
                                DialogHelper().showCustomAlert(
                                    cContext = requireContext(),
                                    title = getString(R.string.empty_title),
                                    message = responseData.message,
                                    flag = AppConstantsC2C.COMMON_ALERT
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        loader.dismiss()
                        isShowing = false
                        Log.e("Call_Masking_ERROR", "" + resource.message)
                        DialogHelper().showCustomAlert(
                            cContext = requireContext(),
                            title = "",
                            message = resource.message,
                            flag = AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {}
                }
            }
        } else {
            getString(R.string.please_check_your_internet_connection).showToast(requireContext())
        }
    }

    private fun checkCallingGIFTimer() {
        DialogHelper.timer =
            object : CountDownTimer(20000L, 1000L) {
                override fun onTick(l: Long) {
                    homeActivityViewModel.callGifVisibility = true
                }

                // Reaching this point means no phone state change arrived within 20 s. "Wait"
                // restarts the same timer for another 20 s, and "Quit" just hides the animation.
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
                    DialogHelper.alertDialog = alertDialog
                    // The dialog cannot be cancelled, so the user has to choose Quit or Wait, and
                    // isDialogShowing is always cleared by one of the buttons.
                    DialogHelper.alertDialog.setCancelable(false)
                    DialogHelper.alertDialog.show()
                }
            }
        DialogHelper.timer.start()
        homeActivityViewModel.isTimerStarted = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //broadcast receiver that resets the call timer and tracks the call state whenever the phone state changes
        val filter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any phone state change means the call has moved on, so the pending Quit/Wait
                // dialog and the countdown are dropped before the state is handled.
                if (isDialogShowing) {
                    DialogHelper.alertDialog.dismiss()
                }
                // The shared timer is cancelled only when it was started, and the flag is cleared
                // so a later broadcast does not cancel it again.
                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // RINGING marks an incoming call, and OFFHOOK and IDLE then skip timing until IDLE
                // resets the flag.
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    isIncomingCall = true
                } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    extraStateOffHook()
                } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    homeActivityViewModel.callGifVisibility = false
                    // While the feedback sheet is open, IDLE is ignored so another call cannot
                    // overwrite the times already recorded for the open lead.
                    if (!isBottomSheetOpen) {
                        //only execute this state when BottomSheet is not open
                        extraStateIdle("0")
                    }
                    isIncomingCall = false
                }
            }
        }

        //register the broadcast receiver with attached context
        requireActivity().registerReceiver(mReceiver, filter)
    }

    private fun extraStateIdle(callMaskingStatus: String) {
        // This receiver always passes "0", so here only the local timing branch runs. "1" instead
        // asks the server for the status after 3 s.
        if (callMaskingStatus == "1") {
            // Enable Call Status
            Handler(Looper.getMainLooper()).postDelayed({
                callStatus()
            }, 3000L)
        } else {
            // This applies only to an outgoing call while no sheet is open and a lead is set. A
            // cleared lead is "", while a null lead still passes the check.
            if (!isBottomSheetOpen && !isIncomingCall && crmLeadId != "") {
                //stop
                callEndTimeForApi =
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                    ).format(Calendar.getInstance().time)
                end_time = Calendar.getInstance().timeInMillis
                val callDuration = end_time - start_time
                // Example: start 10:00:00.000 and end 10:02:05.400 give 125400 ms, which becomes
                // 125 s, so "125" is stored. Anything from 3600 s up is stored as "3600".
                val secDuration = Math.abs(TimeUnit.MILLISECONDS.toSeconds(callDuration))

                if (secDuration < 3600) {
                    callDurationForApi = secDuration.toString()
                } else if (secDuration >= 3600) {
                    callDurationForApi = "3600"
                }
                // A call shorter than one second gives 0 s and opens no feedback sheet.
                if (secDuration > 0) {
                    openBottomSheet()
                }
            }
        }
    }

    private fun extraStateOffHook() {
        // The start time is recorded only when the checks match those in extraStateIdle, so start
        // and end belong to the same outgoing call.
        if (!isBottomSheetOpen && !isIncomingCall && crmLeadId != "") {
            //start
            callStartTimeForApi =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                ).format(Calendar.getInstance().time)
            start_time = Calendar.getInstance().timeInMillis
        }
    }

    private fun callStatus() {
        if (requireActivity().isInternetAvailable()) {
            homeActivityViewModel.getCallMaskingStatusResponse(callMaskingApiKey.toString(),
                AppConstantsC2C.API_CALL_STATUS, callMaskingId, "json"
            ).observe(this) { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        // The loader is shown only when isShowing is false. It starts as null, so
                        // a LOADING result before any earlier result shows no loader.
                        if (isShowing == false) {
                            loader.show(requireContext())
                        }
                        isShowing = true
                    }
                    Status.SUCCESS -> {
                        loader.dismiss()
                        isShowing = false
                        val callStatusData = resource.data as CallStatusResponse?
                        val isEmpty = callStatusData?.data?.size == 0
                        if (!isEmpty) {
                            val responseData = resource.data as CallStatusResponse?
                            if (responseData != null) {
                                Log.w(
                                    "Call_Status_Response",
                                    "" + responseData.data?.get(0)?.startTime
                                )
                                // The server's first record replaces the locally measured times,
                                // and billSec becomes the duration.
                                callStartTimeForApi =
                                    responseData.data?.get(0)?.startTime.toString()
                                callEndTimeForApi = responseData.data?.get(0)?.endTime.toString()
                                callDurationForApi =
                                    responseData.data?.get(0)?.billSec.toString()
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
                            cContext = requireContext(),
                            title = requireContext().getString(R.string.failed_title),
                            message = resource.message,
                            flag = AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    else -> {}
                }
            }
        } else {
            DialogHelper().showCustomAlert(
                cContext = requireContext(),
                title = getString(R.string.no_internet),
                message = getString(R.string.please_check_your_internet_connection),
                flag = AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    private fun openBottomSheet() {
        if (activity != null) {
            // crmLeadId is "" after the sheet is closed, so a cleared lead shows a toast instead
            // of the sheet.
            if (crmLeadId != "") {
                // This flag is set before the sheet is shown, so phone state changes during
                // feedback entry do not reopen it or restart timing.
                isBottomSheetOpen = true

                loadSpinnerValues()
                datePicker()
                // Closing the sheet resets every per-lead and per-call field, so the next call
                // starts with no leftover times or feedback values.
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
                bottomSheetDialogFB.setCancelable(false)
                bottomSheetDialogFB.show()
            } else {
                "Something went wrong !".showToast(requireContext())
            }
        }
    }

}
