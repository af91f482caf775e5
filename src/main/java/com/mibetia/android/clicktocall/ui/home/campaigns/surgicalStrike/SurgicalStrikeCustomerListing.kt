package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.fragment.app.Fragment
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.util.currentDate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first

class SurgicalStrikeCustomerListing : Fragment() {

    // Spinner values are cached per day; reuse them if saved today, otherwise fetch fresh ones.
    private  suspend fun checkCallDuration(callDurationInSeconds: Long) {
        // Calls of exactly 10 seconds or longer use the pnpa values; shorter calls use the
        // callLessThan30Sec values.
        if (callDurationInSeconds >= 10) {
            val pnpaDate = preferences.pnpaDate.first()
            // Any stored date other than today's, including null, triggers a fresh fetch.
            if (pnpaDate != currentDate) {
                getC2CMasterValues()
            } else {
                val gson = Gson()
                val json = preferences.pnPaSpinnerValues.first()
                val spinnerDataList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                    json,
                    LoadSpinnerValuesType().type
                )
                setSpinnerFromSharedPref(spinnerDataList)
            }
        } else {
            val c2CNoAnswerDate = preferences.callLessThan30SecDate.first()
            if (c2CNoAnswerDate != currentDate) {
                getDDLValues()
            } else {
                val gson = Gson()
                val json = preferences.callLessThan30SecSpinnerValue.first()
                val spinnerDataList = gson.fromJson<ArrayList<GetDDLValuesResponse>>(
                    json,
                    LoadSpinnerValuesType().type
                )
                setSpinnerFromSharedPref(spinnerDataList)
            }
        }
    }


    /**
     * The subclass keeps the generic element type, so Gson builds GetDDLValuesResponse objects
     * instead of plain maps.
     */
    private  class LoadSpinnerValuesType :
        TypeToken<ArrayList<GetDDLValuesResponse>>()

    /**
     * Throws NullPointerException if the preference emits null.
     */
    private suspend fun fetchMaskingEnabledSouth(): String =
        preferences.isMaskingEnabledSouth.first()!!


    private suspend fun fetchMaskingEnabledNorth(): String =
        preferences.isMaskingEnabledNorth.first()!!


    private suspend fun saveCallMaskingId() {
        preferences.saveCallMaskingId(callMaskingId)
    }


    private   inner class ResetWinBackCrmSaveDetailsListener : DialogInterface {
        /**
         * Clears the feedback fields and zeroes the call timing and customer id before moving to
         * the lead update.
         */
        override  fun  okClick() {
            viewBindingFeedbackDialogFB.spinnerFeedback.setSelection(0)
            viewBindingFeedbackDialogFB.edtDate.setText("")
            callTopUpCustomerId = ""
            endTime = 0L
            startTime = 0L
            callStartTimeForApi = ""
            callEndTimeForApi = ""
            viewBindingFeedbackDialogFB.edtFistName.setText("")
            viewBindingFeedbackDialogFB.edtLastName.setText("")
            viewBindingFeedbackDialogFB.edtCity.setText("")
            viewBindingFeedbackDialogFB.edtEmailId.setText("")
            viewBindingFeedbackDialogFB.edtPincode.setText("")
            enableBottomSheet()
            moveToLeadUpdate()
        }
    }
}
