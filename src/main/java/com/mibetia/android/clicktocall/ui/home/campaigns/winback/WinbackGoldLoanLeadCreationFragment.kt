/*
 * Collects a gold-loan lead for a customer chosen earlier in the win-back flow, fills its
 * dropdowns and the per-gram gold rate from the network, validates the form and submits it as a
 * flat string map. onViewCreated reads the customer from the activity-scoped WinbackViewModel,
 * registers LiveData observers, and only then sends requests through the shared
 * SurgicalStrikeViewModel and TopUpViewModel. Each observer consumes its result and calls the
 * matching reset method in both its Success and Failure branches. The per-gram rate links the
 * required-amount and approximate-weight fields in both directions. After a successful save, the
 * form is cleared and a chain of dialogs offers referrals, copying the customer's details into
 * TopUpViewModel before each navigation.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.GenderSpinnerAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.BingoFetchActivityResponse
import com.mibetia.android.clicktocall.data.responses.BingoNatureOfInstitutionResponse
import com.mibetia.android.clicktocall.data.responses.BingoSalutationAndGenderResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBingoBinding
import com.mibetia.android.clicktocall.databinding.FragmentBingoLeadVerificationBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike.SurgicalStrikeViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT_OK
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.DdMMyyyy
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.MMddyyyy
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.NEW_REFERAL_OK_CANCEL
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.YyyyMMdd
import com.mibetia.android.clicktocall.util.checkEmail
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDate
import com.mibetia.android.clicktocall.util.getReFormattedDate
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WinbackGoldLoanLeadCreationFragment : Hilt_WinbackGoldLoanLeadCreationFragment<FragmentBingoLeadVerificationBinding>(FragmentBingoLeadVerificationBinding::inflate) {

    /**
     * Source of the session values and the cached master-list data. Its flows are read once with
     * first() inside coroutines, never collected continuously.
     */
    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Progress loader shared by every request on this screen. The isShowing flag is checked before
     * show() so that overlapping Loading states open it only once.
     */
    @Inject
    lateinit var muthootloader: Loader

    /**
     * All four view models are scoped to the activity, so their state outlives this fragment.
     * WinbackViewModel supplies the customer, SurgicalStrikeViewModel runs the lead-related calls,
     * and TopUpViewModel loads the master values and receives the hand-off data before navigation.
     */
    private val winBackViewModel by activityViewModels<WinbackViewModel>()
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    private val surgicalStrikeViewModel by activityViewModels<SurgicalStrikeViewModel>()
    private val topUpViewModel by activityViewModels<TopUpViewModel>()

    /**
     * Both the binding and the dialog are created in onViewCreated. Because they are lateinit,
     * reaching either one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBindingDialogSCR: BottomsheetBingoBinding
    private lateinit var bottomSheetDialogSCR: BottomSheetDialog

    /**
     * Created lazily on the first tap of a date field and then kept. Later taps reuse it and only
     * call show() when it is not already visible.
     */
    private var dpDialog: DatePickerDialog? = null

    private var customerName: String = ""
    private var customerMobile: String = ""
    private var bundleCustomerId: String = ""
    /**
     * Set to true on Loading and to false on Success or Failure in the observers. The == false
     * checks mean a null value would never open the loader.
     */
    private var isShowing: Boolean? = false

    /**
     * Filled asynchronously by getSessionData. They remain empty strings until that coroutine has
     * read the preferences.
     */
    private var token: String = ""
    private var userId: String = ""
    private var cbsRoleId: String = ""
    private var orgUnitID: String = ""

    private var callDuration: String = ""
    private var customerID: String = ""
    private var feedbackSaveCallDuration: String = ""
    private var selectedDate: String = ""
    private var selectedExpectedDate: String = ""
    /**
     * Per-gram gold rate taken from the first row of the rate response. It stays 0 until that call
     * succeeds, and while it is 0 both calculators return "0".
     */
    private var marketRate: Int? = 0
    /**
     * VALUE_ID of the master entry whose LIST_VALUE is "Promise to come". While both this and the
     * selected reason are still "", they compare equal, so the bottom-sheet save takes the
     * date-required branch.
     */
    private var promiseToPayID: String = ""
    private var notInterestedFeedbackReasonId: String = ""
    private var activityValue: String = ""
    private var natureOfInstitution: String = ""
    /**
     * Lookup key for the salutation/gender request, and also the switch that decides which spinner
     * a response fills. It must still be "2" when the first request goes out in onViewCreated.
     */
    private var valueId: String = "2"
    private var salutation: String = ""
    private var gender: String = ""

    private var etRequiredAmount: String = ""
    private var etApproxWeightOfGold: String = ""
    private var etMobile: String = ""
    private var etFirstName: String = ""
    private var etLastName: String = ""
    private var etAddress: String = ""
    private var etEmail: String = ""
    private var etCity: String = ""
    private var etPinCode: String = ""
    private var etEmployeeAccompanied: String = ""
    private var etNameOfInstitution: String = ""
    private var etWeightOfGold: String = ""
    private var etLoanAmount: String = ""
    /**
     * Shared input of calculateWeight and calculateAmount. Each text watcher writes the text of
     * its own field here, and "0" stands in for an empty field.
     */
    private var enteredValue: String = "0"
    /**
     * Whole-number form of the required amount. enteredValue.toLong() throws NumberFormatException
     * for text that is not a whole number, such as "12.5".
     */
    private var intEnteredValue: Long? = 0
    /**
     * Holds the last string produced by either calculator.
     */
    private var result: String = ""
    /**
     * Backing list of the feedback spinner in the bottom sheet. It is cleared and refilled on each
     * load so that spinner positions index it directly.
     */
    private var spinnerValuesList: ArrayList<GetDDLValuesResponse> = ArrayList()

    /**
     * The order of steps matters: the response observers are registered before any request is
     * sent, so every Loading, Success and Failure emission is handled by this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This only launches a coroutine, so token and the other session values are not ready on
        // the next line. That is why the coroutine further down reads the token again before the
        // three lookup calls.
        getSessionData()

        // Each !! throws NullPointerException if the previous screen did not set that
        // WinbackViewModel field.
        callDuration = winBackViewModel.callDuration!!
        customerName = winBackViewModel.customerName!!
        customerMobile = winBackViewModel.customerMobile!!
        bundleCustomerId = winBackViewModel.customerID!!
        customerID = bundleCustomerId.toString()
        feedbackSaveCallDuration = winBackViewModel.callDurationFeedbackSave!!

        // Sets the screen name on the activity-wide HomeActivityViewModel.
        homeActivityViewModel.name = "Gold Loan Lead Creation"

        // The bottom sheet is built and given its content once per view creation. The date picker
        // and the feedback spinner wiring below both depend on viewBindingDialogSCR already
        // existing.
        bottomSheetDialogSCR = BottomSheetDialog(requireContext())
        viewBindingDialogSCR = BottomsheetBingoBinding.inflate(layoutInflater)
        bottomSheetDialogSCR.setContentView(viewBindingDialogSCR.root)

        // When the chosen feedback reason is the promise entry, a date is required. An empty date
        // field gets an error marker and nothing else happens. Otherwise, as with any other
        // reason, the save button is disabled and the date is cleared.
        viewBindingDialogSCR.btnSaveBottomsheet.setOnCLick {

            if (notInterestedFeedbackReasonId == promiseToPayID) {

                if (viewBindingDialogSCR.edtDate.text.toString() == "") {
                    // Assigning an empty string still shows the error icon on the field, only
                    // without a message.
                    viewBindingDialogSCR.edtDate.error = ""
                } else {
                    viewBindingDialogSCR.btnSaveBottomsheet.isEnabled = false
                    viewBindingDialogSCR.edtDate.error = null
                    viewBindingDialogSCR.edtDate.setText("")
                }
            } else {
                viewBindingDialogSCR.btnSaveBottomsheet.isEnabled = false
                viewBindingDialogSCR.edtDate.error = null
                viewBindingDialogSCR.edtDate.setText("")
            }
        }

        // Both pickers need the bottom-sheet binding created above, because datePicker attaches to
        // its date field.
        datePicker()
        datePickerExpectedDate()

        checkBoxListener()
        textChangeListener()
        // The loan-info section starts hidden. checkBoxListener shows it again while the take-over
        // box is checked.
        binding.tvLoanInfo.visibility = View.GONE
        binding.llLoanInfo.visibility = View.GONE

        responseHandler()

        // Fetches the per-gram rate that the amount/weight conversion divides and multiplies by.
        getGoldPerGramMarketRate()

        getFeedbackDetails()

        // Runs on the view's lifecycle scope and awaits the token first, so the three lookup
        // requests carry it. Their responses arrive independently through the observers registered
        // above.
        viewLifecycleOwner.lifecycleScope.launch {
            token = preferences.userToken.first()!!

            getBingoActivity()

            getBingoNatureOfInstitution()

            getBingoSalutationAndGender(valueId)
        }

        // Submitting only validates at this point. The network call happens inside
        // getBingoLeadDetailsUpdate once every check passes.
        binding.btSubmit.setOnCLick {
            getBingoLeadDetailsUpdate()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when this fragment's view
     * is destroyed and registered again on the next onViewCreated.
     */
    private fun responseHandler() {
        getBingoGetPerGramRateDetailsResponseHandler()
        getBranchManagerSpinnerDDLResponseHandler()
        getBingoFetchActivityDetailsResponseHandler()
        getBingoNatureOfInstitutionResponseHandler()
        getBingoSalutationAndGenderResponseHandler()
        getBingoWinBackSurgicalStrikeLeadDetailsResponseHandler()
    }

    /**
     * Uses the fragment's lifecycleScope rather than the view's. A null in any preference makes
     * its !! throw inside the coroutine.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            cbsRoleId = preferences.cbsRoleId.first()!!
            orgUnitID = preferences.unitId.first()!!
        }
    }

    /**
     * Visibility is the only effect here. The take-over state is read again at submit time, both
     * to require the extra fields and to send IsTakeOver.
     */
    private fun checkBoxListener() {

        binding.cbTakeOver.setOnCheckedChangeListener { compoundButton, isChecked ->

            if (isChecked) {
                binding.tvLoanInfo.visibility = View.VISIBLE
                binding.llLoanInfo.visibility = View.VISIBLE
            } else {
                binding.tvLoanInfo.visibility = View.GONE
                binding.llLoanInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Links the two fields through the market rate. For example, with a rate of 5000, typing 10000
     * as the amount sets the weight to "2.000", and typing 3 as the weight sets the amount to
     * "15000".
     */
    private fun textChangeListener() {

        binding.etRequiredAmount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

                // Only react to user input, not to text set by the other field's watcher
                if (binding.etRequiredAmount.isFocused) {

                    // The trimmed text is stored in the shared enteredValue, which calculateWeight
                    // reads.
                    enteredValue = binding.etRequiredAmount.text.toString().trim()

                    if (enteredValue.isNotEmpty()) {
                        // intEnteredValue is only assigned here; the conversion itself reads
                        // enteredValue.
                        intEnteredValue = enteredValue.toLong()
                        binding.etApproximateWeightOfGold.setText(calculateWeight())
                    } else if (enteredValue.isEmpty()) {
                        // Clearing the field sets "0", so the other field shows 0 rather than
                        // leaving stale text.
                        enteredValue = "0"
                        intEnteredValue = 0
                        binding.etApproximateWeightOfGold.setText(calculateWeight())
                    }
                }
            }
        })

        binding.etApproximateWeightOfGold.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

                if (binding.etApproximateWeightOfGold.isFocused) {

                    // This path updates only enteredValue; intEnteredValue keeps the last amount
                    // typed.
                    enteredValue = binding.etApproximateWeightOfGold.text.toString().trim()

                    if (enteredValue.isNotEmpty()) {
                        binding.etRequiredAmount.setText(calculateAmount())
                    } else if (enteredValue.isEmpty()) {
                        enteredValue = "0"
                        binding.etRequiredAmount.setText(calculateAmount())
                    }
                }
            }
        })
    }

    /**
     * Divides the amount in enteredValue by the rate and formats the quotient to three decimals.
     * For example, 7500 / 5000 gives "1.500". A rate of 0 short-circuits to "0" instead of
     * dividing.
     */
    private fun calculateWeight(): String? {

        // The !! throws if marketRate was set to null from a response row.
        if (marketRate!! != 0) {
            result = "%.3f".format(enteredValue.toDouble() / marketRate!!)
        } else {
            result = "0"
        }

        // Maps the text form of an infinite quotient to "0".
        if (result == "Infinity") {
            result = "0"
        }

        return result
    }

    /**
     * Multiplies the weight by the rate, and toInt() truncates toward zero. For example, 2.5 ×
     * 5000 gives "12500", and 0.0333 × 100 gives "3". Text that does not parse counts as 0.0, so
     * the result is "0".
     */
    private fun calculateAmount(): String? {

        if (marketRate!! != 0) {

            result = ((enteredValue.toDoubleOrNull() ?: 0.0) * marketRate!!).toInt().toString()
        } else {
            result = "0"
        }

        if (result == "Infinity") {
            result = "0"
        }

        return result
    }

    /**
     * Handles the promise date in the bottom sheet. Calendar months are 0-based, so 1 is added
     * before formatting. The Calendar is captured when this method runs, and the dialog opens on
     * that day.
     */
    private fun datePicker() {
        val calendar = Calendar.getInstance()

        val materialDateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->

            selectedDate = getFormattedStringDate(year, (month + 1), dayOfMonth).toString()
            viewBindingDialogSCR.edtDate.setText(selectedDate)
            viewBindingDialogSCR.edtDate.error = null
        }

        viewBindingDialogSCR.edtDate.setOnCLick {

            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(),
                    R.style.DatePickerTheme,
                    materialDateListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Setting the minimum date a second before now keeps today selectable and blocks
                // past days.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }

            // Repeated taps while the dialog is open do not call show() again.
            if (!dpDialog!!.isShowing) {
                dpDialog!!.show()
            }
        }
    }

    /**
     * Same pattern as datePicker, but it fills the expected-date field on the main form. Submit
     * later reformats that value for the request.
     */
    private fun datePickerExpectedDate() {
        val calendar = Calendar.getInstance()

        val materialDateListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->

            selectedExpectedDate = getFormattedStringDate(year, (month + 1), dayOfMonth).toString()
            binding.etExpectedDateOfAvail.setText(selectedExpectedDate)
            binding.etExpectedDateOfAvail.error = null
        }

        binding.etExpectedDateOfAvail.setOnCLick {

            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(),
                    R.style.DatePickerTheme,
                    materialDateListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }

            if (!dpDialog!!.isShowing) {
                dpDialog!!.show()
            }

            // show() returns before the user picks a date, so this debug log reformats whatever
            // text the field held at tap time, from MMddyyyy to DdMMyyyy.
            Log.w(
                "DATECHECKVALUE : ",
                getReFormattedDate(
                    binding.etExpectedDateOfAvail.text.toString(),
                    MMddyyyy,
                    DdMMyyyy
                )
                    .toString() + " - TRUEDate : " + binding.etExpectedDateOfAvail.text
            )
        }
    }

    /**
     * Without a connection only the alert is shown, and marketRate stays 0, so both conversions
     * keep producing "0".
     */
    private fun getGoldPerGramMarketRate() {
        if (requireActivity().isInternetAvailable()) {
            surgicalStrikeViewModel.getBingoGetPerGramRateDetails()
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet), getString(
                    R.string.please_check_your_internet_connection
                ), COMMON_ALERT
            )
        }
    }

    /**
     * The loader appears on Loading, and the rate is read on Success. Reset is called after both
     * Success and Failure.
     */
    private fun getBingoGetPerGramRateDetailsResponseHandler() {
        surgicalStrikeViewModel.getBingoGetPerGramRateDetailsResponse.observe(viewLifecycleOwner) { response ->

            when (response) {

                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false

                    // Only the first row is used. An empty list leaves the previous rate in place.
                    if (response.value.isNotEmpty()) {
                        marketRate = response.value[0].MARKET_RATE
                        Log.w("GoldPerGramMarketRate", marketRate.toString())
                    }
                    surgicalStrikeViewModel.resetBingoGetPerGramRateDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("GoldPerGram_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, false)
                    surgicalStrikeViewModel.resetBingoGetPerGramRateDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Compares the stored master-list date with today's date. populateSpinners saves today's date
     * after a load, so later visits on the same day skip the request.
     */
    private fun getFeedbackDetails() {
        lifecycleScope.launch {
            val storedDate = preferences.crmLeadDate.first()
            val actualDate = getCurrentDate()

            // Master values are refreshed at most once per day
            if (storedDate != actualDate) {
                getC2CMasterValues()
            }
        }
    }

    /**
     * The endpoint constant and the literal arguments are passed to TopUpViewModel unchanged, and
     * the result arrives in getBranchManagerSpinnerDDLResponseHandler.
     */
    private fun getC2CMasterValues() {
        topUpViewModel.getDDLDataDetails(
            AppConstantsC2C.API_C2C_MASTER_VALUES,
            token,
            "45",
            "4.6"
        )
    }

    /**
     * An empty list still dismisses the loader and resets, but it leaves the spinner and the
     * cached values untouched.
     */
    private fun getBranchManagerSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) { response ->

            when (response) {

                is Resource.Loading -> {

                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.w("C2CMaster_Response", response.value.size.toString())

                    if (response.value.isNotEmpty()) {
                        populateSpinners(response.value)
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("C2CMaster_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the master values into the backing list, finds the promise entry, caches the list as
     * JSON with today's date, and binds the bottom-sheet feedback spinner.
     */
    private fun populateSpinners(response: ArrayList<GetDDLValuesResponse>) {
        spinnerValuesList.clear()
        spinnerValuesList.addAll(response)

        // If several rows carry that LIST_VALUE, the last one wins. If none does, promiseToPayID
        // keeps its earlier value.
        for (i in 0 until response.size) {

            if (response[i].LIST_VALUE == "Promise to come") {
                promiseToPayID = response[i].VALUE_ID.toString()
            }
        }

        // These writes are what getFeedbackDetails checks on the next visit to skip the reload.
        lifecycleScope.launch {
            preferences.saveCrmLeadNotInterestedSpinnerValues(Gson().toJson(spinnerValuesList))
            preferences.saveCRMLeadDate(getCurrentDate().toString())
        }

        val customAdapterNotInterestedSpinner = SpinnerAdapter(requireContext(), spinnerValuesList)
        customAdapterNotInterestedSpinner.setDropDownViewResource(R.layout.custom_spinner_dropdown)

        viewBindingDialogSCR.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingDialogSCR.spinnerFeedback.adapter = customAdapterNotInterestedSpinner
        viewBindingDialogSCR.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes spinnerValuesList, the same list the adapter was built
                    // from.
                    notInterestedFeedbackReasonId = spinnerValuesList[position].VALUE_ID.toString()

                    // The date field is visible only for the promise reason, matching the date
                    // requirement in the save handler.
                    if (notInterestedFeedbackReasonId == promiseToPayID) {
                        viewBindingDialogSCR.edtDate.visibility = View.VISIBLE
                    } else {
                        viewBindingDialogSCR.edtDate.visibility = View.GONE
                    }

                    viewBindingDialogSCR.edtRemark.visibility = View.VISIBLE
                    // Picking any reason re-enables the save button that a previous save disabled.
                    viewBindingDialogSCR.btnSaveBottomsheet.isEnabled = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Requests the activity list; the response fills the disabled activity spinner.
     */
    private fun getBingoActivity() {
        surgicalStrikeViewModel.getBingoFetchActivityDetails(
            AppConstantsC2C.API_BINGO_FETCH_ACTIVITY, "4.6", token,
            "1"
        )
    }

    private fun getBingoFetchActivityDetailsResponseHandler() {
        surgicalStrikeViewModel.getBingoFetchActivityDetailsResponse.observe(viewLifecycleOwner) { response ->

            when (response) {

                is Resource.Loading -> {

                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false

                    if (response.value.isNotEmpty()) {
                        Log.w("BingoFetchActivity", response.value.size.toString())
                        setActivitySpinner(response.value)
                    }
                    surgicalStrikeViewModel.resetBingoFetchActivityDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("BingoFetch_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, false)
                    surgicalStrikeViewModel.resetBingoFetchActivityDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * The spinner is locked against user changes and preselected to the row whose ACTIVITY_ID is
     * "2". activityValue is filled only through the listener below.
     */
    private fun setActivitySpinner(response: ArrayList<BingoFetchActivityResponse>) {
        val customAdapter = GenderSpinnerAdapter(
            requireContext(), response
        )

        customAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        binding.spinnerActivity.prompt = getString(R.string.gender)
        binding.spinnerActivity.adapter = customAdapter
        binding.spinnerActivity.isEnabled = false
        binding.spinnerActivity.isClickable = false
        // If several rows match, the last one becomes the selection. If none matches, the spinner
        // keeps its default first row.
        for (i in 0 until response.size) {

            if (response[i].ACTIVITY_ID == "2") {
                binding.spinnerActivity.setSelection(i)
            }
        }
        binding.spinnerActivity.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    activityValue = response[position].ACTIVITY_ID.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Requests the institution types; the response fills spinnerNameOfInstitution.
     */
    private fun getBingoNatureOfInstitution() {
        surgicalStrikeViewModel.getBingoNatureOfInstitutionDetails(
            AppConstantsC2C.API_BINGO_NATURE_OF_INSTITUTION,
            "4.6",
            token,
            "NatureInstitution"
        )
    }

    /**
     * Same Loading, Success and Failure handling as the other lookups, with reset after Success
     * and after Failure.
     */
    private fun getBingoNatureOfInstitutionResponseHandler() {
        surgicalStrikeViewModel.getBingoNatureOfInstitutionResponse.observe(viewLifecycleOwner) { response ->

            when (response) {

                is Resource.Loading -> {

                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false

                    if (response.value.isNotEmpty()) {
                        Log.w("BingoNature", "Size - " + response.value.size)
                        setNameOfInstitutionSpinner(response.value)
                    }
                    surgicalStrikeViewModel.resetBingoNatureOfInstitutionResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("BingoNature_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, false)
                    surgicalStrikeViewModel.resetBingoNatureOfInstitutionResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Rows are converted to BingoFetchActivityResponse so the same GenderSpinnerAdapter can
     * display them. The listener still reads Id from the original list, at the same index.
     */
    private fun setNameOfInstitutionSpinner(response: ArrayList<BingoNatureOfInstitutionResponse>) {

        val staticArrayList: ArrayList<BingoFetchActivityResponse> = ArrayList()

        for (i in 0 until response.size) {

            val valueDETID: String? = response[i].Id
            val listValue: String? = response[i].Value
            staticArrayList.add(BingoFetchActivityResponse(valueDETID, listValue))
        }

        val customAdapter = GenderSpinnerAdapter(
            requireContext(), staticArrayList
        )

        customAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        binding.spinnerNameOfInstitution.prompt = getString(R.string.gender)
        binding.spinnerNameOfInstitution.adapter = customAdapter
        binding.spinnerNameOfInstitution.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // If this never fires, natureOfInstitution stays "" and is sent as "0".
                    natureOfInstitution = response[position].Id.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * The same endpoint serves both lists. The key passed here decides which list comes back.
     */
    private fun getBingoSalutationAndGender(valueId: String) {
        surgicalStrikeViewModel.getBingoSalutationAndGenderDetails(
            AppConstantsC2C.API_BINGO_SALUTATION_AND_GENDER,
            "4.6",
            token,
            valueId
        )
    }

    /**
     * Unlike the other observers, Loading does nothing here, so the loader never opens for these
     * two requests, although Success and Failure still dismiss it.
     */
    private fun getBingoSalutationAndGenderResponseHandler() {
        surgicalStrikeViewModel.getBingoSalutationAndGenderResponse.observe(viewLifecycleOwner) { response ->

            when (response) {

                is Resource.Loading -> {}

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false

                    if (response.value.isNotEmpty()) {
                        Log.w("SalutationAndGender", "Size - " + response.value.size)
                        setSalutationAndGenderSpinner(response.value)
                    }
                    surgicalStrikeViewModel.resetBingoSalutationAndGenderResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Salutation&Gender_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, false)
                    surgicalStrikeViewModel.resetBingoSalutationAndGenderResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * The first response builds the salutation spinner and sends the follow-up request with the
     * changed key. That second response, arriving while valueId is "22", takes the else branch and
     * fills the gender spinner.
     */
    private fun setSalutationAndGenderSpinner(response: ArrayList<BingoSalutationAndGenderResponse>) {

        // valueId "2" returns salutations; it then switches to "22" to request genders
        if (valueId == "2") {

            valueId = "22"
            val staticArrayList: ArrayList<BingoFetchActivityResponse> = ArrayList()

            for (i in 0 until response.size) {

                val valueDETID: String = response[i].VALUE_DETID
                val listValue: String = response[i].LIST_VALUE
                staticArrayList.add(BingoFetchActivityResponse(valueDETID, listValue))
            }

            // An exception while building the adapter, for example from requireContext() once the
            // fragment has detached, is printed and the spinner is left unbound.
            try {
                val customAdapter = GenderSpinnerAdapter(
                    requireContext(), staticArrayList
                )

                customAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
                binding.spinnerSalutation.prompt = getString(R.string.gender)
                binding.spinnerSalutation.adapter = customAdapter
                getBingoSalutationAndGender(valueId)

                binding.spinnerSalutation.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {

                            // salutation holds the selected row's VALUE_DETID and is compared
                            // against fixed IDs during validation.
                            salutation = response[position].VALUE_DETID
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }
                    }
                getBingoSalutationAndGender(valueId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            // Second pass: the same mapping, but into spinnerGender, and valueId is not changed
            // again.
            val staticArrayList: ArrayList<BingoFetchActivityResponse> = ArrayList()

            for (i in 0 until response.size) {

                val valueDETID: String = response[i].VALUE_DETID
                val listValue: String = response[i].LIST_VALUE
                staticArrayList.add(BingoFetchActivityResponse(valueDETID, listValue))
            }

            try {
                val customAdapter = GenderSpinnerAdapter(
                    requireContext(), staticArrayList
                )

                customAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
                binding.spinnerGender.prompt = getString(R.string.gender)
                binding.spinnerGender.adapter = customAdapter
                binding.spinnerGender.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // gender holds the selected row's VALUE_DETID for the mismatch checks
                            // and the Gender parameter.
                            gender = response[position].VALUE_DETID
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads every field into members, then runs an ordered chain of checks where the first failure
     * shows a toast and stops. For example, an empty first name with a 9-digit mobile reports the
     * mobile length first.
     */
    private fun getBingoLeadDetailsUpdate() {

        etRequiredAmount = binding.etRequiredAmount.text.toString().trim()
        etApproxWeightOfGold = binding.etApproximateWeightOfGold.text.toString().trim()
        selectedExpectedDate = binding.etExpectedDateOfAvail.text.toString().trim()
        etMobile = binding.etMobileNumber.text.toString().trim()
        etFirstName = binding.etFirstName.text.toString().trim()
        etLastName = binding.etLastName.text.toString().trim()
        etAddress = binding.etAddress.text.toString().trim()
        etEmail = binding.etEmailId.text.toString().trim()
        etCity = binding.etCity.text.toString().trim()
        etPinCode = binding.etPinCode.text.toString().trim()
        etEmployeeAccompanied = binding.etEmployeeAccompanied.text.toString().trim()
        etNameOfInstitution = binding.etNameOfInstitution.text.toString().trim()
        etWeightOfGold = binding.etWeightOfGold.text.toString().trim()
        etLoanAmount = binding.etLoanAmount.text.toString().trim()

        if (etRequiredAmount.isEmpty()) {
            showToast(
                "Please enter Required Amount", requireContext()
            )
        } else if (etApproxWeightOfGold.isEmpty()) {
            showToast(
                "Please enter required weight of Gold", requireContext()
            )
        } else if (selectedExpectedDate.isEmpty()) {
            showToast(
                "Please enter expected Date of Avail", requireContext()
            )
        } else if (etMobile.isEmpty()) {
            showToast(
                "Please enter mobile number", requireContext()
            )
        } else if (etMobile.length != 10) {
            // The trimmed mobile must be exactly 10 characters; the characters themselves are not
            // checked here.
            showToast(
                "Please enter 10 digit mobile number", requireContext()
            )
        } else if (etFirstName.isEmpty()) {
            showToast(
                "Please enter First Name", requireContext()
            )
        } else if (etLastName.isEmpty()) {
            showToast(
                "Please enter Last Name", requireContext()
            )
        } else if (salutation == "2" && gender == "104") {

            showToast(
                "salutation and gender mismatch", requireContext()
            )
        } else if ((salutation == "3" || salutation == "4" || salutation == "45") && gender == "103") {

            showToast(
                "salutation and gender mismatch", requireContext()
            )
        } else if (etAddress.isEmpty()) {
            showToast(
                "Please enter Address", requireContext()
            )
        } else if (etEmail.isEmpty()) {
            showToast(
                "Please enter Email", requireContext()
            )
        } else if (!checkEmail(etEmail)) {
            showToast(
                "Please enter a valid Email.", requireContext()
            )
        } else if (etCity.isEmpty()) {
            showToast(
                "Please enter City", requireContext()
            )
        } else if (etPinCode.isEmpty()) {
            showToast(
                "Please enter PinCode", requireContext()
            )
        } else if (etEmployeeAccompanied.isEmpty()) {
            showToast(
                "Please enter Employee Name", requireContext()
            )
        } else if (binding.cbTakeOver.isChecked && etNameOfInstitution.isEmpty()) {

            showToast(
                "Please enter Name of Institution", requireContext()
            )
        } else if (binding.cbTakeOver.isChecked && etLoanAmount.isEmpty()) {
            showToast(
                "Please enter Loan amount", requireContext()
            )
        } else if (binding.cbTakeOver.isChecked && etWeightOfGold.isEmpty()) {
            showToast(
                "Please enter Weight of Gold Loan", requireContext()
            )
        } else {
            getBingoWinBackSurgicalStrikeLeadDetailsUpdate()
        }
    }

    /**
     * Builds the request map from the validated members and the selection state. Checkboxes become
     * "1" or "0", and several keys are sent as fixed values.
     */
    private fun getBingoWinBackSurgicalStrikeLeadDetailsUpdate() {

        if (requireActivity().isInternetAvailable()) {

            var btIsTakeOver = "0"

            if (binding.cbTakeOver.isChecked) {
                btIsTakeOver = "1"
            }

            var btISLoanAtHome = "0"

            if (binding.cbLoanAtHomeRequired.isChecked) {
                btISLoanAtHome = "1"
            }

            val parameters = HashMap<String, String>()
            parameters["LeadType"] = "1"
            parameters["IsTakeOver"] = btIsTakeOver
            parameters["IsLoanAtHome"] = btISLoanAtHome
            parameters["IsLoanAgnstProperty"] = "0"
            parameters["Salutation"] = salutation
            parameters["FirstName"] = etFirstName
            parameters["LastName"] = etLastName
            parameters["Gender"] = gender
            parameters["DOB"] = ""
            parameters["RequiredAmount"] = etRequiredAmount
            parameters["ApproxWeight"] = etApproxWeightOfGold
            // The field holds the text from getFormattedStringDate. It is converted from DdMMyyyy
            // to YyyyMMdd, so a date such as 05/03/2025 would be sent as 2025-03-05, assuming
            // those constants have their usual meaning.
            parameters["ExpectDate"] = if (selectedExpectedDate.isEmpty()) {
                ""
            } else {
                getReFormattedDate(
                    selectedExpectedDate,
                    DdMMyyyy,
                    YyyyMMdd
                ).toString()
            }
            parameters["Email"] = etEmail
            // Empty selections and fields default to "0" here, while other keys keep empty
            // strings.
            parameters["NatureInstitution"] =
                if (natureOfInstitution == "") "0" else natureOfInstitution
            parameters["NameInstitution"] = etNameOfInstitution
            parameters["CurrentLoanAmount"] = if (etLoanAmount == "") "0" else etLoanAmount
            parameters["CurrentWeight"] = if (etWeightOfGold == "") "0" else etWeightOfGold
            parameters["PledgeFormPath"] = ""
            parameters["DisbursementDate"] = ""
            parameters["PropertyType"] = "0"
            parameters["OccupancyType"] = "0"
            parameters["PropertyOwnerName"] = ""
            parameters["CIBILScore"] = ""
            parameters["StateId"] = "13"
            parameters["City"] = etCity
            parameters["Pincode"] = etPinCode
            parameters["Address1"] = etAddress
            parameters["ActivityId"] = activityValue
            parameters["OrgUnitid"] = orgUnitID
            parameters["Mobile"] = etMobile
            // customerID comes from WinbackViewModel and falls back to "0" when empty.
            parameters["Customerid"] = if (customerID == "") "0" else customerID
            parameters["CreatedBy"] = userId
            parameters["EmpCode"] = etEmployeeAccompanied
            parameters["DocType"] = "0"
            parameters["DocNumber"] = "0"
            // Sends the call duration stored for feedback saving, not the callDuration read
            // earlier.
            parameters["CallDuration"] = feedbackSaveCallDuration

            surgicalStrikeViewModel.getBingoWinBackSurgicalStrikeLeadDetails(parameters)
        } else {
            DialogHelper().showCustomAlert(
                requireContext(), getString(R.string.no_internet), getString(
                    R.string.please_check_your_internet_connection
                ), COMMON_ALERT
            )
        }
    }

    /**
     * On Success, the first row's Value is parsed and, together with STATUS, picks the outcome
     * dialog. toLong() throws on non-numeric text.
     */
    private fun getBingoWinBackSurgicalStrikeLeadDetailsResponseHandler() {
        surgicalStrikeViewModel.getBingoWinBackSurgicalStrikeLeadDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    if (response.value.isNotEmpty()) {
                        val valueStr = response.value[0].Value.toString()
                        val status = response.value[0].STATUS.toString()
                        Log.w("WinBack_Response", "$valueStr - $status")

                        // The outcome is chosen in order. Any positive Value means the lead was
                        // saved. 0 with STATUS "-1" gives the employee-code message, -1 gives the
                        // duplicate-mobile message, and anything else, such as 0 with STATUS "1",
                        // gives the no-manager message.
                        if (valueStr.toLong() > 0) {
                            DialogHelper().showCustomAlertWith(
                                requireContext(), "", requireActivity().getString(
                                    R.string.lead_save
                                ), COMMON_ALERT_OK, object : DialogInterface {

                                    // The fields are cleared before the referral chain starts, so
                                    // navigating back shows an empty form.
                                    override fun okClick() {
                                        clearAllFields()
                                        dialogMoveToProductFragment()
                                    }
                                }
                            )
                        } else if (valueStr.toLong() == 0L && status == "-1") {
                            val msg = requireActivity().getString(R.string.emp_code_fail)
                            showFailedDialog(msg)
                        } else if (valueStr.toLong() == -1L) {
                            val msg = requireActivity().getString(R.string.mobile_duplication)
                            showFailedDialog(msg)
                        } else {
                            val msg = requireActivity().getString(R.string.no_manager_is_assigned)
                            showFailedDialog(msg)
                        }
                    }
                    surgicalStrikeViewModel.resetBingoWinBackSurgicalStrikeLeadDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("WinBack_ERROR", "" + response.errorMessage)
                    (requireActivity() as HomeActivity).handleError(response, true)
                    surgicalStrikeViewModel.resetBingoWinBackSurgicalStrikeLeadDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * First of three chained prompts. OK copies the customer into TopUpViewModel and navigates to
     * that product screen. Cancel moves to the next prompt, and the last Cancel returns to the
     * win-back customer list.
     */
    internal fun dialogMoveToProductFragment() {
        DialogHelper().showCustomAlertWith(requireContext(), "", getString(
            R.string.new_referral
        ),
            NEW_REFERAL_OK_CANCEL, object : DialogInterface {

                override fun okClick() {
                    // The destination reads these TopUpViewModel fields, so they must be set
                    // before navigate() is called.
                    topUpViewModel.customerID = bundleCustomerId
                    topUpViewModel.campaignID = "4"
                    topUpViewModel.customerName = customerName
                    topUpViewModel.customerMobile = customerMobile

                    findNavController().navigate(R.id.action_winbackGoldLoanLeadCreationFragment_to_productInterestedCustomersFragment)
                }

                override fun cancelClick() {
                    dialogMoveToPersonalLoanFragment()
                }
            })
    }

    /**
     * Second prompt. On OK it sets the same TopUpViewModel fields as the first prompt.
     */
    private fun dialogMoveToPersonalLoanFragment() {
        DialogHelper().showCustomAlertWith(requireContext(), "", getString(
            R.string.need_personal_loan
        ),
            NEW_REFERAL_OK_CANCEL, object : DialogInterface {

                override fun okClick() {
                    topUpViewModel.customerID = bundleCustomerId
                    topUpViewModel.campaignID = "4"
                    topUpViewModel.customerName = customerName
                    topUpViewModel.customerMobile = customerMobile

                    findNavController().navigate(R.id.action_winbackGoldLoanLeadCreationFragment_to_personalLoanInterestedFragment)
                }

                override fun cancelClick() {
                    dialogMoveToTwoWheelerLoanFragment()
                }
            })
    }

    /**
     * Final prompt. OK sets a different field set (calledBy and three "0" flags, with no name or
     * mobile) before navigating.
     */
    private fun dialogMoveToTwoWheelerLoanFragment() {
        DialogHelper().showCustomAlertWith(requireContext(), "", getString(
            R.string.need_vehicle_loan
        ),
            NEW_REFERAL_OK_CANCEL, object : DialogInterface {

                override fun okClick() {
                    topUpViewModel.customerID = bundleCustomerId
                    topUpViewModel.campaignID = "4"
                    topUpViewModel.calledBy = userId
                    topUpViewModel.isPlInterested = "0"
                    topUpViewModel.isWorking = "0"
                    topUpViewModel.isSalaryEligibleForPl = "0"

                    findNavController().navigate(R.id.action_winbackGoldLoanLeadCreationFragment_to_twoWheelerLoanInterestedFragment)
                }

                override fun cancelClick() {
                    findNavController().navigate(
                        R.id.action_winbackGoldLoanLeadCreationFragment_to_winbackCustomerListing
                    )
                }
            })
    }

    /**
     * OK re-enables the submit button.
     */
    private fun showFailedDialog(msg: String) {
        DialogHelper().showCustomAlertWith(requireContext(), "", msg, COMMON_ALERT_OK, object :
            DialogInterface {

            override fun okClick() {
                binding.btSubmit.isEnabled = true
            }
        })
    }

    /**
     * Empties both the cached members and the visible fields. Checkboxes, spinner selections,
     * salutation, gender and the promise date are left as they are.
     */
    internal fun clearAllFields() {
        this.etRequiredAmount = ""
        binding.etRequiredAmount.text?.clear()

        this.etApproxWeightOfGold = ""
        binding.etApproximateWeightOfGold.text?.clear()

        this.selectedExpectedDate = ""
        binding.etExpectedDateOfAvail.text?.clear()

        this.etMobile = ""
        binding.etMobileNumber.text?.clear()

        this.etFirstName = ""
        binding.etFirstName.text?.clear()

        this.etLastName = ""
        binding.etLastName.text?.clear()

        this.etAddress = ""
        binding.etAddress.text?.clear()

        this.etEmail = ""
        binding.etEmailId.text?.clear()

        this.etCity = ""
        binding.etCity.text?.clear()

        this.etPinCode = ""
        binding.etPinCode.text?.clear()

        this.etEmployeeAccompanied = ""
        binding.etEmployeeAccompanied.text?.clear()

        this.etNameOfInstitution = ""
        binding.etNameOfInstitution.text?.clear()

        this.etWeightOfGold = ""
        binding.etWeightOfGold.text?.clear()

        this.etLoanAmount = ""
        binding.etLoanAmount.text?.clear()
    }
}
