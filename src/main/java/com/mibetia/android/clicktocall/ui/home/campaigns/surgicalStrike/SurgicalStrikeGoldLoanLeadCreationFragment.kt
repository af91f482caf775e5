/*
 * Builds and submits a gold loan lead form. onViewCreated prefills customer details from the
 * activity-scoped SurgicalStrikeViewModel, wires the listeners and requests the per-gram market
 * rate. getSessionData then reads the token and user IDs from UserPreferences, and only after that
 * fires the token-bearing lookup requests. Each request pairs a view-model call with a LiveData
 * observer that acts on Success data and passes Failure to HomeActivity, and most observers show
 * the injected Loader on Loading. The isShowing flag is shared by all observers so overlapping
 * requests show one loader, and marketRate lets the required amount and approximate weight fields
 * convert into each other.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.GenderSpinnerAdapter
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.BingoFetchActivityResponse
import com.mibetia.android.clicktocall.data.responses.BingoNatureOfInstitutionResponse
import com.mibetia.android.clicktocall.data.responses.BingoSalutationAndGenderResponse
import com.mibetia.android.clicktocall.data.responses.BingoGetPergramRateResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.LeadSaveResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetBingoBinding
import com.mibetia.android.clicktocall.databinding.FragmentBingoLeadVerificationBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.checkEmail
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDate
import com.mibetia.android.clicktocall.util.getReFormattedDate
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that gets UserPreferences and a Loader by field injection and shares
 * three view models with its activity, so values set by earlier screens (name, email, call
 * duration, customer ID) are readable here.
 */
@AndroidEntryPoint
class SurgicalStrikeGoldLoanLeadCreationFragment :
    Hilt_SurgicalStrikeGoldLoanLeadCreationFragment(R.layout.fragment_bingo_lead_verification) {

    private lateinit var binding: FragmentBingoLeadVerificationBinding
    /**
     * Bottom sheet built once in onViewCreated; its spinnerFeedback is only filled when
     * getC2CMasterValues succeeds.
     */
    private lateinit var bottomSheetDialogSCR: BottomSheetDialog
    /**
     * One DatePickerDialog reference, created lazily by whichever of datePicker or
     * datePickerExpectedDate is clicked first; the click handlers test it for null before building
     * it.
     */
    private var dpDialog: DatePickerDialog? = null
    private var selectedDateExpectedDate: String = ""
    private var token: String = ""
    private var userId: String = ""
    private var cbsRoleId: String = ""
    /**
     * Drives the two-stage salutation/gender load: it starts at "2", and
     * setSalutationAndGenderSpinner switches it to "22" after the first list arrives, so the same
     * observer knows which spinner the next response fills.
     */
    private var valueId: String = "2"
    /**
     * Shared by every response observer so that a Loader already shown by one request is not shown
     * again by another; each Success or Failure dismisses it and clears the flag.
     */
    private var isShowing: Boolean = false
    /**
     * VALUE_ID of the master-list entry labelled "Promise to come"; stays "" when the list is
     * never loaded or has no such entry.
     */
    private var promiseToPayID: String = ""
    /**
     * VALUE_ID of the item picked in the bottom sheet feedback spinner; compared with
     * promiseToPayID to decide whether a date is needed.
     */
    private var notInterestedFeedbackReasonId: String = ""
    private lateinit var viewBindingDialogSCR: BottomsheetBingoBinding
    /**
     * Backing list for the feedback spinner adapter; cleared and refilled on each master-values
     * response, so positions from onItemSelected index into it directly.
     */
    private val spinnerValuesList: ArrayList<GetDDLValuesResponse> = ArrayList()
    /**
     * ACTIVITY_ID of the selected item in the locked activity spinner, sent as ActivityId.
     */
    private var activityValue: String = ""
    /**
     * VALUE_DETID values from the salutation and gender spinners; both feed the mismatch check in
     * getBingoLeadDetailsUpdate and the submitted map.
     */
    private var salutation: String = ""
    private var gender: String = ""
    private var selectedDate: String = ""
    /**
     * Gold rate per gram from the first row of the rate response; stays 0 until that response
     * arrives, and calculateWeight treats 0 as unknown.
     */
    private var marketRate: Int? = 0
    private var customerID: String = ""
    /**
     * Trimmed field snapshots taken by getBingoLeadDetailsUpdate at submit time;
     * getBingoWinBackSurgicalStrikeLeadDetails reads these rather than the views, so it must run
     * after that snapshot.
     */
    private var etRequiredAmount = ""
    private var etApproxWeightOfGold = ""
    private var etExpectedDateOfAvail = ""
    private var etMobile = ""
    private var etFirstName = ""
    private var etLastName = ""
    private var etAddress = ""
    private var etEmail = ""
    private var etCity = ""
    private var etPinCode = ""
    private var etEmployeeAccompanied = ""
    private var etNameOfInstitution = ""
    private var etWeightOfGold = ""
    private var etLoanAmount = ""
    private var orgUnitID: String = ""
    /**
     * Trimmed text of whichever of the two amount/weight fields the user is typing in, reset to
     * "0" when that field is emptied; input to calculateWeight and calculateAmount.
     */
    private var enteredValue: String = "0"
    private var result: String = ""
    private var callDuration = ""
    private var natureOfInstitution = ""
    /**
     * Call duration from the view model that is sent as CallDuration with the lead.
     */
    private var feedbackSaveCallDuration = ""

    @Inject
    lateinit var preferences: UserPreferences
    private val surgicalStrikeViewModel: SurgicalStrikeViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()

    @Inject
    lateinit var muthootLoader: Loader
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Sets up the screen in a fixed order: bind views, copy view-model values, build the bottom
     * sheet, attach listeners, hide the take-over section, request the market rate, then load
     * session data and lookups.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBingoLeadVerificationBinding.bind(view)

        // The !! operators throw a NullPointerException if the view model was not given these
        // values before this fragment opened.
        callDuration = surgicalStrikeViewModel.callDuration!!
        customerID = surgicalStrikeViewModel.customerID!!
        feedbackSaveCallDuration = surgicalStrikeViewModel.callDurationFeedbackSave!!
        // Sets the title text held by the activity view model.
        homeActivityViewModel.name = "Gold Loan Lead Creation"

        binding.etFirstName.setText(surgicalStrikeViewModel.firstName)
        binding.etLastName.setText(surgicalStrikeViewModel.lastName)
        binding.etEmailId.setText(surgicalStrikeViewModel.email)
        binding.etCity.setText(surgicalStrikeViewModel.city)
        binding.etPinCode.setText(surgicalStrikeViewModel.pinCode)

        // The bottom sheet and its binding must exist before datePicker and populateSpinners run,
        // since both touch viewBindingDialogSCR.
        bottomSheetDialogSCR = BottomSheetDialog(requireContext())
        viewBindingDialogSCR = BottomsheetBingoBinding.inflate(layoutInflater)
        bottomSheetDialogSCR.setContentView(viewBindingDialogSCR.root)

        // When the chosen feedback reason is the promise ID, an empty date only marks the date
        // field with an error; otherwise, and once a date is present, the button is disabled and
        // the date field is cleared.
        viewBindingDialogSCR.btnSaveBottomsheet.setOnCLick {
            if (notInterestedFeedbackReasonId == promiseToPayID) {
                if (viewBindingDialogSCR.edtDate.text.toString() == "") {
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

        // The two picker setups attach click handlers to different fields, but both read and fill
        // the single dpDialog reference.
        datePicker()
        datePickerExpectedDate()
        checkBoxListener()
        textChangeListener()
        // The take-over section starts hidden and is only shown by checkBoxListener when
        // cbTakeOver is ticked.
        binding.tvLoanInfo.visibility = View.GONE
        binding.llLoanInfo.visibility = View.GONE
        // Started before getSessionData; this request passes no token, so it does not wait for
        // preferences.
        getGoldPerGramMarketRate()
        getSessionData()


        binding.btSubmit.setOnCLick {
            getBingoLeadDetailsUpdate()
        }

    }

    /**
     * Reads each preference Flow's first value inside a coroutine, so the token is set before any
     * of the four lookup requests below pass it; a null preference throws through !!.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            cbsRoleId = preferences.cbsRoleId.first()!!
            orgUnitID = preferences.unitId.first()!!
            getFeedbackDetails()
            getBingoActivity()
            getBingoNatureOfInstitution()
            getBingoSalutationAndGender(valueId)
        }
    }

    /**
     * Keeps the take-over label and fields visible only while cbTakeOver is checked; validation
     * and the IsTakeOver flag also read this checkbox.
     */
    private fun checkBoxListener() {
        binding.cbTakeOver.setOnCheckedChangeListener { _, isChecked ->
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
     * Links the two fields through marketRate: typing an amount writes the matching weight and
     * typing a weight writes the matching amount.
     */
    private fun textChangeListener() {
        binding.etRequiredAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The focus check stops the loop: setText on the other field fires that field's
                // watcher, but as it is not focused it does nothing.
                if (binding.etRequiredAmount.isFocused) {
                    enteredValue = binding.etRequiredAmount.text.toString().trim()
                    if (enteredValue.isNotEmpty()) {
                        val calculateWeight = calculateWeight()
                        binding.etApproximateWeightOfGold.setText(calculateWeight)
                    } else {
                        enteredValue = "0"
                        val calculateWeight = calculateWeight()
                        binding.etApproximateWeightOfGold.setText(calculateWeight)
                    }
                }

            }
        })
        binding.etApproximateWeightOfGold.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Mirror of the amount watcher; a cleared weight writes "0" into the required amount.
            override fun afterTextChanged(editable: Editable) {
                if (binding.etApproximateWeightOfGold.isFocused) {
                    enteredValue = binding.etApproximateWeightOfGold.text.toString().trim()
                    if (enteredValue.isNotEmpty()) {
                        val calculateAmount = calculateAmount()
                        binding.etRequiredAmount.setText(calculateAmount)
                    } else {
                        enteredValue = "0"
                        val calculateAmount = calculateAmount()
                        binding.etRequiredAmount.setText(calculateAmount)
                    }
                }
            }
        })
    }

    /**
     * Divides the entered amount by the per-gram rate and formats to three decimals; for example
     * 12500 at rate 5000 gives "2.500". A missing or zero rate gives "", and unparsable input
     * counts as 0.0.
     */
    private fun calculateWeight(): String {
        val rate = marketRate ?: 0
        // String.format uses the default locale, so the decimal separator can differ from a dot.
        result = if (rate == 0) "" else "%.3f".format((enteredValue.toDoubleOrNull() ?: 0.0) / rate)
        return result
    }

    /**
     * Multiplies the entered weight by the rate and truncates toward zero; for example 2.5 grams
     * at 5000 gives "12500", and 2.3337 at 5000 gives 11668.5, written as "11668".
     */
    private fun calculateAmount(): String {
        result = ((enteredValue.toDoubleOrNull() ?: 0.0) * marketRate!!).toInt().toString()
        return result
    }

    /**
     * Date picker for the bottom sheet edtDate field; the picked date is formatted and written
     * into that field, clearing any error set by the save button.
     */
    private fun datePicker() {
        val calendar = Calendar.getInstance()
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            (getFormattedStringDate(year, month + 1, dayOfMonth)).toString().also {
                selectedDate = it
            }
            viewBindingDialogSCR.edtDate.setText(selectedDate)
            viewBindingDialogSCR.edtDate.error = null
        }
        viewBindingDialogSCR.edtDate.setOnCLick {
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(), R.style.DatePickerTheme, listener, calendar.get(
                        Calendar.YEAR
                    ), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Sets the minimum to just before the current time, so past days are blocked while
                // today stays selectable.
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            // The isShowing check prevents a second show call on a dialog that is already open.
            if (!dpDialog!!.isShowing) dpDialog!!.show()
        }
    }

    /**
     * Date picker for the expected date of avail field; submission reads the text of that field,
     * not selectedDateExpectedDate.
     */
    private fun datePickerExpectedDate() {
        val calendar = Calendar.getInstance()
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            (getFormattedStringDate(year, month + 1, dayOfMonth)).toString().also {
                selectedDateExpectedDate = it
            }
            binding.etExpectedDateOfAvail.setText(selectedDateExpectedDate)
            binding.etExpectedDateOfAvail.error = null
        }
        binding.etExpectedDateOfAvail.setOnCLick {
            if (dpDialog == null) {
                dpDialog = DatePickerDialog(
                    requireActivity(), R.style.DatePickerTheme, listener, calendar.get(
                        Calendar.YEAR
                    ), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                )
                dpDialog!!.datePicker.minDate = System.currentTimeMillis() - 1000
            }
            if (!dpDialog!!.isShowing) dpDialog!!.show()
        }
    }

    /**
     * Starts the rate request and registers its observer, which fills marketRate.
     */
    private fun getGoldPerGramMarketRate() {
        /* Market Rate Details */
        getBingoGetPerGramRateDetails()
        getBingoGetPerGramRateDetailsResponseHandler()
    }

    /*getBingoGetPerGramRateDetails*/
    private fun getBingoGetPerGramRateDetails() {
        surgicalStrikeViewModel.getBingoGetPerGramRateDetails()
    }

    /**
     * On Success only the first row's MARKET_RATE is used; an empty list leaves marketRate
     * unchanged, so weight calculations stay blank.
     */
    private fun getBingoGetPerGramRateDetailsResponseHandler() {
        surgicalStrikeViewModel.getBingoGetPerGramRateDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing)
                        muthootLoader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    val dataList = it.value
                    if (dataList.size > 0) {
                        marketRate = dataList[0].MARKET_RATE
                        Log.w("GoldPerGramMarketRate", "$marketRate")
                    }
                    // The reset call is made after each Success and Failure handled here.
                    surgicalStrikeViewModel.resetBingoGetPerGramRateDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("GoldPerGram_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    surgicalStrikeViewModel.resetBingoGetPerGramRateDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Loads the feedback master list at most once per day: the stored crmLeadDate is compared with
     * getCurrentDate, and the request is skipped when they match.
     */
    private fun getFeedbackDetails() {
        lifecycleScope.launch {
            val prevDate = preferences.crmLeadDate.first()
            if (prevDate != getCurrentDate())
                getC2CMasterValues()
        }
    }

    /**
     * Requests the master dropdown values with the fixed arguments shown and the session token,
     * then attaches the observer that fills the feedback spinner.
     */
    private fun getC2CMasterValues() {
        topUpViewModel.getDDLDataDetails(
            AppConstantsC2C.API_C2C_MASTER_VALUES,
            token,
            "45"
            , "4.6"
        )
        getBranchManagerSpinnerDDLResponseHandler()
    }

    private fun getBranchManagerSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing)
                        muthootLoader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    val dataList = it.value
                    Log.w("C2CMaster_Response", "${dataList.size}")
                    // An empty list leaves the feedback spinner, the stored values and the stored
                    // date untouched, so the next visit requests again.
                    if (dataList.size > 0) {
                        populateSpinners(dataList)
                    }
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("C2CMaster_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Copies the list into spinnerValuesList, records the promise ID, saves the list as JSON with
     * today's date, and binds the feedback spinner.
     */
    private fun populateSpinners(arrayList: ArrayList<GetDDLValuesResponse>) {

        spinnerValuesList.clear()
        spinnerValuesList.addAll(arrayList)

        // Matches on the exact label text; if several entries match, the last one wins.
        for (activity in arrayList.indices) {
            if (arrayList[activity].LIST_VALUE == "Promise to come") {
                promiseToPayID = arrayList[activity].VALUE_ID.toString()
            }
        }
        // Saving today's date here is what makes getFeedbackDetails skip the request later on the
        // same day.
        lifecycleScope.launch {
            val value = Gson().toJson(spinnerValuesList)
            preferences.saveCrmLeadNotInterestedSpinnerValues(value)
            preferences.saveCRMLeadDate(getCurrentDate().toString())
        }


        val branchManagerAdapter = SpinnerAdapter(
            requireContext(),
            spinnerValuesList,
        )
        branchManagerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingDialogSCR.spinnerFeedback.prompt = getString(R.string.update_feedback)
        viewBindingDialogSCR.spinnerFeedback.adapter = branchManagerAdapter

        viewBindingDialogSCR.spinnerFeedback.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Records the picked reason, shows the date field only for the promise reason, and
                // always shows the remark field and enables the save button.
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View,
                    p2: Int,
                    p3: Long
                ) {
                    // p2 is the adapter position, valid for spinnerValuesList since the adapter
                    // was built from that list.
                    notInterestedFeedbackReasonId = spinnerValuesList[p2].VALUE_ID.toString()

                    if (notInterestedFeedbackReasonId == promiseToPayID) {
                        viewBindingDialogSCR.edtDate.visibility = View.VISIBLE
                    } else {
                        viewBindingDialogSCR.edtDate.visibility = View.GONE
                    }
                    viewBindingDialogSCR.edtRemark.visibility = View.VISIBLE
                    viewBindingDialogSCR.btnSaveBottomsheet.isEnabled = true

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
    }

    /**
     * Starts the activity list request with the token and attaches its observer.
     */
    private fun getBingoActivity() {
        /* Bingo Activity Details */
        getBingoFetchActivityDetails()
        getBingoFetchActivityDetailsResponseHandler()
    }

    /*getBingoFetchActivityDetails*/
    private fun getBingoFetchActivityDetails() {
        surgicalStrikeViewModel.getBingoFetchActivityDetails(
            AppConstantsC2C.API_BINGO_FETCH_ACTIVITY,
            "4.6",
            token,
            "1"
        )
    }

    private fun getBingoFetchActivityDetailsResponseHandler() {
        surgicalStrikeViewModel.getBingoFetchActivityDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing)
                        muthootLoader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    val value = it.value
                    if (value.size > 0) {
                        Log.w("BingoFetchActivity", "${value.size}")
                        setActivitySpinner(value)
                    }
                    surgicalStrikeViewModel.resetBingoFetchActivityDetailsResponseHandler()
                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("BingoFetch_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    surgicalStrikeViewModel.resetBingoFetchActivityDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Binds the activity list to a disabled, non-clickable spinner, so the user cannot change it;
     * the only choice is set in code.
     */
    private fun setActivitySpinner(value: ArrayList<BingoFetchActivityResponse>) {
        val branchManagerAdapter = GenderSpinnerAdapter(
            requireContext(),
            value,
        )
        branchManagerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        binding.spinnerActivity.prompt = getString(R.string.gender)
        binding.spinnerActivity.adapter = branchManagerAdapter
        binding.spinnerActivity.isEnabled = false
        binding.spinnerActivity.isClickable = false
        // Selects the entry whose ACTIVITY_ID is "12"; with no match the spinner keeps position 0,
        // and with several the last one is used.
        for (node in value.indices) {
            if (value[node].ACTIVITY_ID == "12") {
                binding.spinnerActivity.setSelection(node)
            }
        }

        // The selection made above reaches this listener, which is the only place activityValue is
        // set.
        binding.spinnerActivity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View, p2: Int, p3: Long) {
                activityValue = value[p2].ACTIVITY_ID.toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    /**
     * Starts the nature-of-institution request with the fixed key shown and attaches its observer.
     */
    private fun getBingoNatureOfInstitution() {
        /* Bingo Nature Of Institution */
        getBingoNatureOfInstitutionDetails()
        getBingoNatureOfInstitutionResponseHandler()
    }

    /*getBingoNatureOfInstitutionDetails*/
    private fun getBingoNatureOfInstitutionDetails() {
        surgicalStrikeViewModel.getBingoNatureOfInstitutionDetails(
            AppConstantsC2C.API_BINGO_NATURE_OF_INSTITUTION,
            "4.6",
            token,
            "NatureInstitution"
        )
    }

    private fun getBingoNatureOfInstitutionResponseHandler() {
        surgicalStrikeViewModel.getBingoNatureOfInstitutionResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing)
                        muthootLoader.show(requireContext())

                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    val value = it.value
                    if (value.size > 0) {
                        Log.w("BingoNature", "Size - ${value.size}")
                        setNameOfInstitutionSpinner(value)
                    }
                    surgicalStrikeViewModel.resetBingoNatureOfInstitutionResponseHandler()
                }
                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("BingoNature_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    surgicalStrikeViewModel.resetBingoNatureOfInstitutionResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Repacks each Id/Value pair into BingoFetchActivityResponse so the same GenderSpinnerAdapter
     * can display them.
     */
    private fun setNameOfInstitutionSpinner(value: ArrayList<BingoNatureOfInstitutionResponse>) {
        val tempArray = ArrayList<BingoFetchActivityResponse>()
        for (data in value.indices) {
            val id = value[data].Id
            val data1 = value[data].Value
            tempArray.add(BingoFetchActivityResponse(id, data1))
        }

        val branchManagerAdapter = GenderSpinnerAdapter(
            requireContext(),
            tempArray,
        )
        branchManagerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        binding.spinnerNameOfInstitution.prompt = getString(R.string.gender)
        binding.spinnerNameOfInstitution.adapter = branchManagerAdapter



        binding.spinnerNameOfInstitution.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View, p2: Int, p3: Long) {
                // Reads from the original list at p2; this is valid because tempArray was filled
                // in the same order.
                natureOfInstitution = value[p2].Id.toString()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    /**
     * Requests one salutation/gender list for the given valueId and attaches the observer; called
     * again from setSalutationAndGenderSpinner for the second stage.
     */
    private fun getBingoSalutationAndGender(valueId: String) {
        /* Bingo Salutation and gender */
        getBingoSalutationAndGenderDetails(valueId)
        getBingoSalutationAndGenderResponseHandler()
    }

    /*getBingoSalutationAndGenderDetails*/
    private fun getBingoSalutationAndGenderDetails(valueId: String) {
        surgicalStrikeViewModel.getBingoSalutationAndGenderDetails(
            AppConstantsC2C.API_BINGO_SALUTATION_AND_GENDER,
            "4.6",
            token,
            valueId
        )
    }

    /**
     * The Loading branch does nothing here, but Success and Failure still dismiss the shared
     * Loader and clear isShowing.
     */
    private fun getBingoSalutationAndGenderResponseHandler() {
        surgicalStrikeViewModel.getBingoSalutationAndGenderResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    val value = it.value
                    if (value.size > 0) {
                        Log.w("SalutationAndGender", "Size - ${value.size}")
                        setSalutationAndGenderSpinner(value)
                    }
                    surgicalStrikeViewModel.resetBingoSalutationAndGenderResponseHandler()
                }

                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("Salutation&Gender_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    surgicalStrikeViewModel.resetBingoSalutationAndGenderResponseHandler()
                }

                else -> {}
            }
        }
    }

    /**
     * The same observer fills two spinners in turn, chosen by the field valueId: at "2" the list
     * goes to spinnerSalutation and the value becomes "22"; at "22" the next list goes to
     * spinnerGender.
     */
    private fun setSalutationAndGenderSpinner(value: ArrayList<BingoSalutationAndGenderResponse>) {
        if (valueId == "2") {
            // Must change before the follow-up request below, otherwise the next response would
            // take this branch again and refill the salutation spinner.
            valueId = "22"
            val tempArray = ArrayList<BingoFetchActivityResponse>()
            for (data in value.indices) {
                val valueDetId = value[data].VALUE_DETID
                val listValue = value[data].LIST_VALUE
                tempArray.add(BingoFetchActivityResponse(valueDetId, listValue))
            }

            val branchManagerAdapter = GenderSpinnerAdapter(
                requireContext(),
                tempArray,
            )
            branchManagerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
            binding.spinnerSalutation.prompt = getString(R.string.gender)
            binding.spinnerSalutation.adapter = branchManagerAdapter
            // Requests the gender list using the updated valueId.
            getBingoSalutationAndGender(valueId)



            binding.spinnerSalutation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View, p2: Int, p3: Long) {
                    // Reads VALUE_DETID from the response list at p2, which matches tempArray's
                    // order.
                    salutation = value[p2].VALUE_DETID
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
            getBingoSalutationAndGender(valueId)
        } else {
            val tempArray = ArrayList<BingoFetchActivityResponse>()
            for (data in value.indices) {
                val valueDetId = value[data].VALUE_DETID
                val listValue = value[data].LIST_VALUE
                tempArray.add(BingoFetchActivityResponse(valueDetId, listValue))
            }

            val branchManagerAdapter = GenderSpinnerAdapter(
                requireContext(),
                tempArray,
            )
            branchManagerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
            binding.spinnerGender.prompt = getString(R.string.gender)
            binding.spinnerGender.adapter = branchManagerAdapter



            binding.spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    gender = value[p2].VALUE_DETID
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Snapshots every form field, then checks them in a fixed order; the first failing check shows
     * its toast and stops, and only a fully valid form reaches the submit request.
     */
    private fun getBingoLeadDetailsUpdate() {
        etRequiredAmount = binding.etRequiredAmount.text.toString().trim()
        etApproxWeightOfGold = binding.etApproximateWeightOfGold.text.toString().trim()
        etExpectedDateOfAvail = binding.etExpectedDateOfAvail.text.toString().trim()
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
            showToast("Please enter Required Amount", requireContext())
        } else if (etApproxWeightOfGold.isEmpty()) {
            showToast("Please enter required weight of Gold", requireContext())
        } else if (etExpectedDateOfAvail.isEmpty()) {
            showToast("Please enter expected Date of Avail", requireContext())
        } else if (etMobile.isEmpty()) {
            showToast("Please enter mobile number", requireContext())
        } else if (etMobile.length != 10) {
            showToast("Please enter 10 digit mobile number", requireContext())
        } else if (etFirstName.isEmpty()) {
            showToast("Please enter First Name", requireContext())
        } else if (etLastName.isEmpty()) {
            showToast("Please enter Last Name", requireContext())
        } else if ((salutation == "2" && gender == "104") || ((salutation == "3" || salutation == "4" || salutation == "45") && gender == "103")) {
            showToast("salutation and gender mismatch", requireContext())
        } else if (etAddress.isEmpty()) {
            showToast("Please enter Address", requireContext())
        } else if (etEmail.isEmpty()) {
            showToast("Please enter Email", requireContext())
        } else if (!checkEmail(etEmail)) {
            showToast("Please enter a valid Email.", requireContext())
        } else if (etCity.isEmpty()) {
            showToast("Please enter City", requireContext())
        } else if (etPinCode.isEmpty()) {
            showToast("Please enter PinCode", requireContext())
        } else if (etEmployeeAccompanied.isEmpty()) {
            showToast("Please enter Employee Name", requireContext())
        } else if (binding.cbTakeOver.isChecked && etNameOfInstitution.isEmpty()) {
            showToast("Please enter Name of Institution", requireContext())
        } else if (binding.cbTakeOver.isChecked && etLoanAmount.isEmpty()) {
            showToast("Please enter Loan amount", requireContext())
        } else if (binding.cbTakeOver.isChecked && etWeightOfGold.isEmpty()) {
            showToast("Please enter Weight of Gold Loan", requireContext())
        } else {
            getBingoWinBackSurgicalStrikeLeadDetailsUpdate()
        }
    }

    /**
     * Sends the lead and attaches its result observer; each successful validation runs this again.
     */
    private fun getBingoWinBackSurgicalStrikeLeadDetailsUpdate() {
        /*WinBackSurgicalStrikeLead Details*/
        getBingoWinBackSurgicalStrikeLeadDetails()
        getBingoWinBackSurgicalStrikeLeadDetailsResponseHandler()
    }

    /**
     * Builds the string map sent to the lead save request; checkboxes map to "1"/"0", some keys
     * carry the fixed values shown, and empty optional numeric fields default to "0".
     */
    private fun getBingoWinBackSurgicalStrikeLeadDetails() {
        var map = HashMap<String, String>()
        map["LeadType"] = "1"
        map["IsTakeOver"] = if (binding.cbTakeOver.isChecked) "1" else "0"
        map["IsLoanAtHome"] = if (binding.cbLoanAtHomeRequired.isChecked) "1" else "0"
        map["IsLoanAgnstProperty"] = "0"
        map["Salutation"] = salutation
        map["FirstName"] = etFirstName
        map["LastName"] = etLastName
        map["Gender"] = gender
        map["DOB"] = ""
        map["RequiredAmount"] = etRequiredAmount
        map["ApproxWeight"] = etApproxWeightOfGold
        // The date is converted from the pattern held in AppConstantsC2C.ddMMyyyy to the one in
        // AppConstantsC2C.MMddyyyy; the empty branch cannot occur after validation, but it keeps
        // the map valid if validation changes.
        map["ExpectDate"] =
            if (etExpectedDateOfAvail.isEmpty()) "" else getReFormattedDate(
                etExpectedDateOfAvail,
                AppConstantsC2C.ddMMyyyy,
                AppConstantsC2C.MMddyyyy
            ).toString()
        map["Email"] = etEmail
        // An unselected institution type, or an empty customer ID below, is sent as "0" rather
        // than "".
        map["NatureInstitution"] = if (natureOfInstitution == "") "0" else natureOfInstitution
        map["NameInstitution"] = etNameOfInstitution
        map["CurrentLoanAmount"] = if (etLoanAmount == "") "0" else etLoanAmount
        map["CurrentWeight"] = if (etWeightOfGold == "") "0" else etWeightOfGold
        map["PledgeFormPath"] = ""
        map["DisbursementDate"] = ""
        map["PropertyType"] = "0"
        map["OccupancyType"] = "0"
        map["PropertyOwnerName"] = ""
        map["CIBILScore"] = ""
        map["StateId"] = "13"
        map["City"] = etCity
        map["Pincode"] = etPinCode
        map["Address1"] = etAddress
        map["ActivityId"] = activityValue
        map["OrgUnitid"] = orgUnitID
        map["Mobile"] = etMobile
        map["Customerid"] = if (customerID == "") "0" else customerID
        map["CreatedBy"] = userId
        map["EmpCode"] = etEmployeeAccompanied
        map["DocType"] = "0"
        map["DocNumber"] = "0"
        map["CallDuration"] = feedbackSaveCallDuration
        surgicalStrikeViewModel.getBingoWinBackSurgicalStrikeLeadDetails(
            map
        )
    }

    /**
     * Interprets the first row of the save response: Value is parsed as a number and, together
     * with STATUS, picks one of four dialogs.
     */
    private fun getBingoWinBackSurgicalStrikeLeadDetailsResponseHandler() {
        surgicalStrikeViewModel.getBingoWinBackSurgicalStrikeLeadDetailsResponse.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing)
                        muthootLoader.show(requireContext())

                    isShowing = true
                }
                is Resource.Success -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    val value = it.value
                    if (value.size > 0) {
                        val id = value[0].Value.toString()
                        val msg = value[0].STATUS.toString()
                        Log.w("WinBack_Response", "$id - $msg")
                        when {
                            // A positive ID means the lead was saved; the OK button leaves the
                            // screen through onBackPressed.
                            id.toLong() > 0 -> {
                                DialogHelper().showCustomAlertWith(
                                    requireContext(),
                                    "",
                                    requireActivity().getString(R.string.lead_save),
                                    AppConstantsC2C.COMMON_ALERT_OK,
                                    object : DialogInterface {
                                        override fun okClick() {
                                            requireActivity().onBackPressed()
                                        }
                                    }
                                )
                            }
                            // Example: Value "0" with STATUS "-1" shows the employee code message;
                            // Value "0" with any other STATUS falls to the generic failure.
                            id.toLong() == 0L && msg == "-1" -> {
                                showFailedDialog(requireActivity().getString(R.string.emp_code_fail))
                            }
                            // A Value of -1 shows the mobile duplication message.
                            id.toLong() == -1L -> {
                                showFailedDialog(requireActivity().getString(R.string.mobile_duplication))
                            }
                            else -> {
                                showFailedDialog(requireActivity().getString(R.string.failed))
                            }
                        }

                    }
                    surgicalStrikeViewModel.resetBingoWinBackSurgicalStrikeLeadDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    muthootLoader.dismiss()
                    isShowing = false
                    Log.e("WinBack_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, true)
                    surgicalStrikeViewModel.resetBingoWinBackSurgicalStrikeLeadDetailsResponseHandler()
                }

                else -> {}
            }
        }

    }

    /**
     * Shows a message with an OK button whose click re-enables the submit button.
     */
    private fun showFailedDialog(msg: String) {
        DialogHelper().showCustomAlertWith(
            requireContext(),
            "",
            msg,
            AppConstantsC2C.COMMON_ALERT_OK,
            object : DialogInterface {
                override fun okClick() {
                    binding.btSubmit.isEnabled = true
                }
            })
    }
}
