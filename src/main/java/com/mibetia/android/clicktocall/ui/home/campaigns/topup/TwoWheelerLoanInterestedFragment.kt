/*
 * Collects a short eligibility form for a two-wheeler loan reference and submits it along with the
 * PL answers already held in the activity-scoped TopUpViewModel. onViewCreated copies the
 * customer, campaign and PL values from that view model, fills the spinners, wires the date picker
 * and back handler, and starts observing savePLVLReference before any submit can happen. Two
 * selection listeners show or hide follow-up spinner rows, and doValidation checks only the rows
 * that are visible before savePLVLReferenceApi turns spinner positions into "0"/"1"/"2" codes in a
 * flat string map. One observer handles the result of both the full submit and the PL-only save
 * sent when backing out.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.SaveCustomerSurveyResponse
import com.mibetia.android.clicktocall.databinding.FragmentTwoWheelerInterestedBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.getFormattedStringDate
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.enable
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TwoWheelerLoanInterestedFragment : Hilt_TwoWheelerLoanInterestedFragment(R.layout.fragment_two_wheeler_interested) {

    /**
     * Bound in onViewCreated. The listeners, date callback and observer all read it, so none of
     * them may run before that assignment.
     */
    lateinit var binding: FragmentTwoWheelerInterestedBinding

    /**
     * Activity-scoped, so the IDs and PL answers read in onViewCreated are whatever the activity's
     * instance holds at that moment, and the save result comes back through the same instance.
     */
    private val viewModel: TopUpViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Built on the first tap of the date field and then reused, so the dialog keeps its picker
     * state between taps.
     */
    private var dpDialog: DatePickerDialog? = null

    /**
     * Filled asynchronously by getSessionData.
     */
    private var token = ""
    private var userId = ""
    /**
     * Copied from the view model in onViewCreated. Both submit paths apply !! to these, so a null
     * value makes the save throw.
     */
    private var customerId: String? = ""
    private var calledBy: String? = ""
    private var campaignID: String? = ""
    private var isPlInterested: String? = ""
    private var isWorking: String? = ""
    private var isSalaryEligibleForPl: String? = ""

    /**
     * Position 0 is a prompt that doValidation treats as "nothing chosen". Positions 1 and 2
     * become occupation codes "1" and "2". professionSpinnerListener matches on the entry text, so
     * renaming an entry means updating that listener too.
     */
    private val profSpinnerVals = arrayOf(
        "Select profession", "Salaried", "Own business"
    )
    /**
     * Position 1 is Yes, 2 is No and 0 counts as unanswered. itFilingSpinnerListener compares
     * against the text "Yes" and "No".
     */
    private val spinnerYesNo = arrayOf(
        "Choose a value", "Yes", "No"
    )

    /**
     * Display-form date from getFormattedStringDate. It stays empty until a date is picked, and
     * validation blocks submit until then.
     */
    private var vehicle_purchase_date = ""

    @Inject
    lateinit var loader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTwoWheelerInterestedBinding.bind(view)

        getSessionData()

        customerId = viewModel.customerID
        campaignID = viewModel.campaignID
        calledBy = viewModel.calledBy
        isPlInterested = viewModel.isPlInterested
        isWorking = viewModel.isWorking
        isSalaryEligibleForPl = viewModel.isSalaryEligibleForPl

        homeActivityViewModel.name = "VL Reference"

        Log.w("BundleData", "$customerId - $campaignID")

        // Adapters are set before the listeners are attached, and the observer is registered
        // before the save button gets its click handler.
        setAdapter()
        datePicker()
        handleBackPress()
        responseHandler()

        binding.btnSave.setOnCLick {
            doValidation()
        }

    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * is registered again for each new view.
     */
    private fun responseHandler() {
        resetSavePLVLReferenceResponseHandler()
    }

    private fun getSessionData() {
        lifecycleScope.launch {
            // first() suspends until each preference emits. The !! throws inside the coroutine if
            // a stored value is null.
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
        }
    }

    private fun setAdapter() {
        val profAdapter = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            profSpinnerVals
        )
        profAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinnerProfession.adapter = profAdapter

        val yesNoAdapter = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            spinnerYesNo
        )
        yesNoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // One adapter instance backs all five yes/no spinners. Each spinner still keeps its own
        // selection.
        binding.spinnerSalaried.adapter = yesNoAdapter
        binding.spinnerItFiling.adapter = yesNoAdapter
        binding.spinnerProfit.adapter = yesNoAdapter
        binding.spinnerProperty.adapter = yesNoAdapter
        binding.spinnerPresAdd.adapter = yesNoAdapter

        // All four follow-up rows start hidden. The present-address spinner's row is not touched,
        // and doValidation checks it without any visibility test.
        binding.rvSalSpinner.visibility = View.GONE
        binding.rvItSpinner.visibility = View.GONE
        binding.rvProfitSpinner.visibility = View.GONE
        binding.rvPropSpinner.visibility = View.GONE

        binding.spinnerProfession.setSelection(0)
        binding.spinnerSalaried.setSelection(0)
        binding.spinnerItFiling.setSelection(0)
        binding.spinnerProfit.setSelection(0)
        binding.spinnerProperty.setSelection(0)
        binding.spinnerPresAdd.setSelection(0)

        // Only profession and IT filing drive visibility. The other spinners have no listener and
        // are read only on submit.
        binding.spinnerProfession.onItemSelectedListener = professionSpinnerListener
        binding.spinnerItFiling.onItemSelectedListener = itFilingSpinnerListener


    }

    private fun datePicker() {

        val calendar = Calendar.getInstance()
        // The dialog reports a zero-based month, hence the +1. For example, picking 5 March passes
        // month 2, which is formatted as month 3.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            vehicle_purchase_date = getFormattedStringDate(year, month + 1, dayOfMonth).toString()

            binding.tvDate.text = vehicle_purchase_date

        }

        binding.tvDate.setOnCLick {
            // Created lazily so that repeated taps reuse one dialog instead of building a new one
            // each time.
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(), R.style.DatePickerTheme, dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Setting minDate one second before now keeps today selectable while blocking
                // every earlier day.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            // Skips show() while the dialog is already open, so quick repeated taps do not show it
            // twice.
            if (dpDialog?.isShowing == false) {
                dpDialog!!.show()
            }
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, showing one toast. A follow-up row
     * counts only while it is visible, so a hidden row left at position 0 never blocks saving. The
     * button is disabled and the request built only after every check passes.
     */
    private fun doValidation() {

        if (binding.spinnerProfession.selectedItemPosition == 0) {
            showToast("Specify the profession.", requireContext())
        } else {

            if (binding.rvSalSpinner.visibility == View.VISIBLE) {
                if (binding.spinnerSalaried.selectedItemPosition == 0) {
                    showToast(
                        "Specify whether salary credited to bank is more than Rs.8000.",
                        requireContext()
                    )
                    return
                }

            }

            if (binding.rvItSpinner.visibility == View.VISIBLE) {
                if (binding.spinnerItFiling.selectedItemPosition == 0) {
                    showToast("Specify whether filing IT returns or not.", requireContext())
                    return
                }

            }

            if (binding.rvProfitSpinner.visibility == View.VISIBLE) {
                if (binding.spinnerProfit.selectedItemPosition == 0) {
                    showToast("Specify whether profit more than 1 lakh or not.", requireContext())
                    return
                }

            }

            if (binding.rvPropSpinner.visibility == View.VISIBLE) {
                if (binding.spinnerProperty.selectedItemPosition == 0) {
                    showToast("Specify whether there any propery.", requireContext())
                    return
                }

            }

            if (binding.spinnerPresAdd.selectedItemPosition == 0) {
                showToast(
                    "Specify whether you are staying in present address or not",
                    requireContext()
                )

            } else {
                // The date field still holding the hint text means no date was picked, because the
                // date callback overwrites that text.
                if (binding.tvDate.text.toString() == resources.getString(R.string.hint_purchasing_date)) {
                    showToast(
                        "Select approximate date of purchasing of vehicle",
                        requireContext()
                    )

                } else {
                    // Disabled to block a second submit. The response handlers re-enable it.
                    binding.btnSave.enable(false)
                    savePLVLReferenceApi()
                }
            }

        }

    }

    /**
     * Runs only after doValidation passes. With no connectivity it re-enables the button itself,
     * because no response will arrive to do so.
     */
    private fun savePLVLReferenceApi() {
        if (requireActivity().isInternetAvailable()) {
            val vlOccupationType: String
            val vlItrFiled: String
            val vlIsPropertyAvailable: String
            val isSalaryEligibleForVl: String

            // Salaried (position 1) gives occupation "1", ITR "0" and property "0". Salary
            // eligibility comes from spinnerSalaried: Yes gives "1" and No gives "0".
            if (binding.spinnerProfession.selectedItemPosition == 1) {
                vlOccupationType = "1"
                vlItrFiled = "0"
                vlIsPropertyAvailable = "0"
                if (binding.spinnerSalaried.selectedItemPosition==1){
                    isSalaryEligibleForVl = "1"
                }else{
                    isSalaryEligibleForVl = "0"
                }
            } else if (binding.spinnerProfession.selectedItemPosition == 2) {
                // Own business gives ITR "1" only when IT filing is Yes and profit is Yes.
                // Property is "1" only when IT filing is No and property is Yes. For example, IT
                // filing No with property Yes gives ITR "0" and property "1".
                vlOccupationType = "2"
                isSalaryEligibleForVl = "0"
                if (binding.spinnerItFiling.selectedItemPosition == 1 && binding.spinnerProfit.selectedItemPosition == 1) {
                    vlItrFiled = "1"
                } else {
                    vlItrFiled = "0"
                }

                if (binding.spinnerItFiling.selectedItemPosition == 2 && binding.spinnerProperty.selectedItemPosition == 1) {
                    vlIsPropertyAvailable = "1"
                } else {
                    vlIsPropertyAvailable = "0"
                }

            } else {
                // doValidation never lets position 0 get here, but all four codes are still set to
                // "0" so every val is assigned.
                vlOccupationType = "0"
                vlItrFiled = "0"
                vlIsPropertyAvailable = "0"
                isSalaryEligibleForVl = "0"
            }

            val vlIsLongTermStay: String
            // Position 0 was already rejected by validation, so "0" here means No.
            if (binding.spinnerPresAdd.selectedItemPosition == 1) {
                vlIsLongTermStay = "1"
            } else {
                vlIsLongTermStay = "0"
            }

            // Keys are sent exactly as spelled, including mixed case such as "plIsWorking" and
            // "IsSalaryEligibleForpl". The PL entries are the view-model values passed through
            // unchanged.
            val mMap: MutableMap<String, String> = HashMap()
            mMap["CustomerId"] = customerId!!
            mMap["CalledBy"] = calledBy!!
            mMap["CampaignId"] = campaignID!!

            mMap["PlInterested"] = isPlInterested!!
            mMap["plIsWorking"] = isWorking!!
            mMap["IsSalaryEligibleForpl"] = isSalaryEligibleForPl!!

            // Fixed at "1" on this path, while savePlDetailsOnly sends "0".
            mMap["VlInterested"] = "1"
            mMap["vlOccupationType"] = vlOccupationType
            mMap["IsSalaryEligibleForVl"] = isSalaryEligibleForVl
            mMap["VlItrFiled"] = vlItrFiled
            mMap["VlIsPropertyAvailable"] = vlIsPropertyAvailable
            mMap["VlIsLongTermStay"] = vlIsLongTermStay
            mMap["VehiclePurchaseDate"] =
                AppConstantsC2C.reFormatDateAndTime(vehicle_purchase_date, "", 5).toString()

            // The result arrives on savePLVLReference and is handled by the observer in
            // resetSavePLVLReferenceResponseHandler.
            viewModel.savePLVLReferenceDetails(mMap)
        } else {
            binding.btnSave.enable(true)
            val dialogHelper = DialogHelper()
            dialogHelper.showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * Serves both the full submit and savePlDetailsOnly, since both post to the same LiveData.
     * Success needs a non-empty list whose first Value parses above zero. An empty list or a value
     * of zero or less shows the generic failure alert instead. Each finished result ends with a
     * reset call on the view model, after the alerts are shown.
     */
    private fun resetSavePLVLReferenceResponseHandler() {
        viewModel.savePLVLReference.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Shown on Loading and dismissed in both the Success and the Failure branches.
                    loader.show(requireContext())
                }
                is Resource.Success -> {
                    loader.dismiss()
                    if (it.value.size > 0) {
                        val result = it.value[0].Value
                        Log.w("PLVLTwoWheeler_GOT", "Size - ${it.value.size}")
                        // Success means the value parses to a positive Long. A null value throws,
                        // and non-numeric text throws NumberFormatException. Zero or less shows the
                        // failure alert.
                        if (result!!.toLong() > 0) {
                            val dialogHelper = DialogHelper()
                            dialogHelper.showCustomAlertWith(
                                requireContext(), "", getString(R.string.reference_success),
                                AppConstantsC2C.COMMON_ALERT_OK, object : DialogInterface {
                                    // The button is re-enabled only when OK is tapped, and then
                                    // the host activity refreshes itself. The cast requires
                                    // HomeActivity to be the host.
                                    override fun okClick() {
                                        binding.btnSave.enable(true)
                                        (requireActivity() as HomeActivity).refreshActivity()
                                    }
                                })
                        } else {
                            binding.btnSave.enable(true)
                            DialogHelper().showCustomAlert(
                                requireContext(),
                                getString(R.string.empty_title),
                                getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT
                            )
                        }

                    } else {
                        binding.btnSave.enable(true)
                        val dialogHelper = DialogHelper()
                        dialogHelper.showCustomAlert(
                            requireContext(),
                            getString(R.string.empty_title),
                            getString(R.string.failed),
                            AppConstantsC2C.COMMON_ALERT
                        )
                    }
                    viewModel.resetSavePLVLReferenceResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    // Re-enables the button and passes the failure to the host activity's
                    // handleError before logging it.
                    binding.btnSave.enable(true)
                    (requireActivity() as HomeActivity).handleError(it, true)
                    Log.e("PLVLTwoWheeler_ERROR", "${it.errorMessage}")
                    viewModel.resetSavePLVLReferenceResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the callback is removed with the view and does not stack up
     * across view recreations. The callback is enabled, so back never pops this screen directly.
     * Only OK has a handler here.
     */
    private fun handleBackPress() {
        // The activity's back dispatcher gets the back key whichever view holds focus.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Show the custom dialog
                val dialogHelper = DialogHelper()
                dialogHelper.showCustomAlertWith(requireContext(),
                    "",
                    getString(R.string.go_back_vehicleloan),
                    AppConstantsC2C.COMMON_ALERT_OK_CANCEL,
                    object : DialogInterface {
                        override fun okClick() {
                            moveToDashboard()
                        }

                    })
        }
    }

    /**
     * If PL interest is "1", the PL answers are saved with every VL field zeroed, and the screen
     * stays until the observer's success or failure path runs. Any other value navigates straight
     * to the dashboard without saving.
     */
    internal fun moveToDashboard() {
        if (isPlInterested == "1") {
            savePlDetailsOnly()
        } else {
            findNavController().navigate(R.id.action_twoWheelerLoanInterestedFragment_to_dashBoardFragment)
        }
    }

    /**
     * Unlike savePLVLReferenceApi, this path has no connectivity check and does not disable the
     * button, but its response goes through the same observer. VehiclePurchaseDate is sent as an
     * empty string.
     */
    private fun savePlDetailsOnly() {

        val mMap: MutableMap<String, String> = HashMap()
        mMap["CustomerId"] = customerId!!
        mMap["CalledBy"] = calledBy!!
        mMap["CampaignId"] = campaignID!!

        mMap["PlInterested"] = isPlInterested!!
        mMap["plIsWorking"] = isWorking!!
        mMap["IsSalaryEligibleForpl"] = isSalaryEligibleForPl!!

        mMap["VlInterested"] = "0"
        mMap["vlOccupationType"] = "0"
        mMap["IsSalaryEligibleForVl"] = "0"
        mMap["VlItrFiled"] = "0"
        mMap["VlIsPropertyAvailable"] = "0"
        mMap["VlIsLongTermStay"] = "0"
        mMap["VehiclePurchaseDate"] = ""

        viewModel.savePLVLReferenceDetails(mMap)
    }

    /**
     * Every selection first resets the four follow-up spinners to position 0, so answers given for
     * an earlier profession never carry over to the new one. Row choice matches on entry text, and
     * any text other than the two professions hides all four rows.
     */
    private val professionSpinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            binding.spinnerSalaried.setSelection(0)
            binding.spinnerItFiling.setSelection(0)
            binding.spinnerProfit.setSelection(0)
            binding.spinnerProperty.setSelection(0)

            if (parent?.selectedItem.toString() == "Salaried") {
                binding.rvSalSpinner.visibility = View.VISIBLE
                binding.rvItSpinner.visibility = View.GONE
                binding.rvProfitSpinner.visibility = View.GONE
                binding.rvPropSpinner.visibility = View.GONE
            } else if (parent?.selectedItem.toString() == "Own business") {
                binding.rvSalSpinner.visibility = View.GONE
                binding.rvItSpinner.visibility = View.VISIBLE
                binding.rvProfitSpinner.visibility = View.GONE
                binding.rvPropSpinner.visibility = View.GONE
            } else {
                binding.rvSalSpinner.visibility = View.GONE
                binding.rvItSpinner.visibility = View.GONE
                binding.rvProfitSpinner.visibility = View.GONE
                binding.rvPropSpinner.visibility = View.GONE
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }

    /**
     * Yes shows the profit question and No shows the property question. Both are reset to 0 first,
     * matching the ITR and property code rules in savePLVLReferenceApi.
     */
    private val itFilingSpinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            binding.spinnerProfit.setSelection(0)
            binding.spinnerProperty.setSelection(0)

            if (parent?.selectedItem.toString() == "Yes") {
                binding.rvProfitSpinner.visibility = View.VISIBLE
                binding.rvPropSpinner.visibility = View.GONE
            } else if (parent?.selectedItem.toString() == "No") {
                binding.rvProfitSpinner.visibility = View.GONE
                binding.rvPropSpinner.visibility = View.VISIBLE
            } else {
                binding.rvProfitSpinner.visibility = View.GONE
                binding.rvPropSpinner.visibility = View.GONE
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
}
