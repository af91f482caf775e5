/*
 * Collects personal-loan eligibility answers for a customer whose id, campaign, name and mobile
 * come from the activity-shared TopUpViewModel. The answers then go either to the vehicle-loan
 * screen or straight to the server. Three Yes/No spinners cascade: the second shows only after Yes
 * on the first, the third only after Yes on the second, and every change resets the spinners after
 * it. Save checks the visible spinners, turns them into "1"/"0" flags, disables the button and
 * asks about a vehicle loan. OK copies the flags into the view model and navigates; Cancel posts
 * them through savePLVLReferenceDetails, whose LiveData is observed from onViewCreated. Back press
 * opens a two-step dialog that leads to the vehicle-loan screen with all flags "0" or to the
 * dashboard.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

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
import com.mibetia.android.clicktocall.databinding.FragmentPersonalLoanInterestedBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PersonalLoanInterestedFragment : Hilt_PersonalLoanInterestedFragment(R.layout.fragment_personal_loan_interested) {

    /**
     * Read once in getSessionData for the token and user id.
     */
    @Inject
    lateinit var preferences: UserPreferences
    /**
     * Scoped to the activity, so it carries the customer fields set before this screen and
     * receives the answers before navigating on.
     */
    private val viewModel : TopUpViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    /**
     * Stops the loader from being shown again when Loading is emitted more than once before a
     * result arrives.
     */
    private var isShowing: Boolean? = false
    @Inject
    lateinit var loader: Loader

    lateinit var binding: FragmentPersonalLoanInterestedBinding
    /**
     * Both stay empty until the coroutine in getSessionData has read the preferences; userId is
     * later sent as CalledBy.
     */
    private var token = ""
    private var userId = ""

    /**
     * Index 0 is a placeholder; the code treats position 0 as unanswered, 1 as Yes and 2 as No.
     */
    private var spinnerYesNo = arrayOf("Choose a value","Yes","No")
    private var customerId = ""
    private var campaignID = ""
    private var customerName = ""
    private var customerMobile = ""
    /**
     * Set only when Save passes validation and read in the dialog callbacks; savePlDetailsOnly
     * uses !! on them, so it must not run before Save.
     */
    private var finalIsWorking: String? = null
    private var finalIs_salary_eligible_for_pl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       binding = FragmentPersonalLoanInterestedBinding.bind(view)

        getSessionData()
        // The !! throws if the earlier screen left any of these four fields null.
        customerId = viewModel.customerID!!
        campaignID = viewModel.campaignID!!
        customerName = viewModel.customerName!!
        customerMobile = viewModel.customerMobile!!

        homeActivityViewModel.name = requireActivity().getString(R.string.pl_reference)
        Log.w("BundleData2", "$customerId - $customerName")

        binding.etCustomerName.setText(customerName)
        binding.etCustomerName.isEnabled = false

        setAdapter()

        binding.btnSave.setOnCLick {

            // Hidden spinners are skipped by the visibility checks, so answering No to working
            // needs only the first spinner.
            if (binding.spinner1.selectedItemPosition == 0)
                showToast("Specify whether working or not ?",requireContext())
            else if (binding.layout2.visibility == View.VISIBLE && binding.spinner2.selectedItemPosition == 0)
                showToast("Specify whether salary is above Rs.20000 or not ?",requireContext())
            else if (binding.layout3.visibility == View.VISIBLE && binding.spinner3.selectedItemPosition == 0)
                showToast("Specify whether salary is creditd to bank or not ?",requireContext())
            else {
                // Example: Yes, Yes, No gives isWorking "1" and eligibility "0"; Yes, Yes, Yes
                // gives "1" and "1"; No on the first gives "0" and "0" whatever the others hold.
                val isWorking = if (binding.spinner1.selectedItemPosition == 1) "1" else "0"
                // Eligible only when working, salary above the limit and credited to a bank
                val is_salary_eligible_for_pl = if (isWorking == "1") {
                    if (binding.spinner2.selectedItemPosition == 1)
                    {
                        if (binding.spinner3.selectedItemPosition == 1)
                            "1"
                        else
                            "0"
                    }
                    else
                        "0"
                } else
                    "0"

                finalIsWorking = isWorking
                finalIs_salary_eligible_for_pl = is_salary_eligible_for_pl

                // Disabled so a second tap cannot start another dialog or save; the no-internet,
                // failure and result paths enable it again.
                binding.btnSave.isEnabled = false
                dialogMoveToVehicleLoanFragment()
            }
        }

        handleBackPress()
        responseHandler()
    }

    private fun responseHandler() {
        savePLVLReferenceDetailsResponseHandler()
    }

    private fun getSessionData() {
        lifecycleScope.launch {
            // first() suspends until the preference flow emits; a null stored value makes the !!
            // throw inside the coroutine.
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
        }
    }

    private fun setAdapter()
    {
        // One adapter backs all three spinners, so they offer the same three entries.
        val aa = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, spinnerYesNo)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner1.adapter = aa
        binding.spinner2.adapter = aa
        binding.spinner3.adapter = aa

        // Hidden at start so only the first question shows until it is answered Yes.
        binding.layout2.visibility = View.GONE
        binding.layout3.visibility = View.GONE

        binding.spinner1.setSelection(0)
        binding.spinner2.setSelection(0)
        binding.spinner3.setSelection(0)

        binding.spinner1.onItemSelectedListener = this.spinner1Listener
        binding.spinner2.onItemSelectedListener = this.spinner2Listener
        binding.spinner3.onItemSelectedListener = this.spinner3Listener
    }

    /**
     * Yes reveals the salary question; any other choice hides both follow-ups. Resetting spinner2
     * and spinner3 to the placeholder stops an earlier answer from surviving after the first
     * answer changes.
     */
    private var spinner1Listener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, arg1: View?, position: Int, arg3: Long) {
                if (position == 1)
                    binding.layout2.visibility = View.VISIBLE
                else {
                    binding.layout2.visibility = View.GONE
                    binding.layout3.visibility = View.GONE
                }

                binding.spinner2.setSelection(0)
                binding.spinner3.setSelection(0)
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

    /**
     * Yes reveals the bank-credit question; a change here resets spinner3 to the placeholder.
     */
    private var spinner2Listener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, arg1: View?, position: Int, arg3: Long) {
                if (position == 1)
                    binding.layout3.visibility = View.VISIBLE
                else
                    binding.layout3.visibility = View.GONE

                binding.spinner3.setSelection(0)
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

    /**
     * Does nothing, because Save reads spinner3's position directly.
     */
    private var spinner3Listener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, arg1: View?, position: Int, arg3: Long) {

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

    /**
     * Shown after a valid Save; OK sets isPlInterested to "1" in the view model along with the
     * derived flags, while Cancel saves only the personal-loan answers.
     */
    private fun dialogMoveToVehicleLoanFragment() {

        val builder = DialogHelper()
        builder.showCustomAlertWith(requireContext(), "",
            getString(R.string.need_vehicle_loan),
          AppConstantsC2C.NEW_REFERAL_OK_CANCEL, object :
              DialogInterface {
          override fun okClick()
          {
              viewModel.customerID = customerId
              viewModel.campaignID =  campaignID
              viewModel.calledBy = userId
              viewModel.isPlInterested = "1"
              viewModel.isWorking = finalIsWorking
              viewModel.isSalaryEligibleForPl = finalIs_salary_eligible_for_pl
              findNavController().navigate(R.id.action_personalLoanInterestedFragment_to_twoWheelerLoanInterestedFragment)
          }

              override fun cancelClick() {
                  savePlDetailsOnly()
              }
      }
        )
    }

    private fun savePlDetailsOnly()
    {
        // With no connection no request is sent; the button is enabled again so the user can
        // retry.
        if (isInternetAvailable(requireActivity()))
        {
            // Every vehicle-loan field is sent as "0", with an empty purchase date, because the
            // user declined a vehicle loan.
            val map = HashMap<String, String>()
            map["CustomerId"] = customerId
            map["CalledBy"] = userId
            map["CampaignId"] = campaignID
            map["PlInterested"] = "1"
            map["plIsWorking"] = finalIsWorking!!
            map["IsSalaryEligibleForpl"] = finalIs_salary_eligible_for_pl!!
            map["VlInterested"] = "0"
            map["vlOccupationType"] = "0"
            map["IsSalaryEligibleForVl"] = "0"
            map["VlItrFiled"] = "0"
            map["VlIsPropertyAvailable"] = "0"
            map["VlIsLongTermStay"] = "0"
            map["VehiclePurchaseDate"] = ""

            viewModel.savePLVLReferenceDetails(map)
        }
        else
        {
            binding.btnSave.isEnabled = true
            val builder = DialogHelper()
            builder.showCustomAlert(requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT)
        }
    }

    private fun savePLVLReferenceDetailsResponseHandler() {
        // Bound to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        viewModel.savePLVLReference.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Shows the loader only on the first Loading after a result has cleared the
                    // flag.
                    if (isShowing == false)
                        loader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    if (it.value.size > 0) {
                        // The first element's Value is parsed as a Long and a positive number
                        // counts as a saved reference; text that is not a number makes toLong
                        // throw.
                        val successfulSave = it.value[0].Value.toString()
                        Log.w("PLVLReference", successfulSave)
                        if (successfulSave.toLong() > 0)
                        {
                            val builder = DialogHelper()
                            builder.showCustomAlertWith(requireContext(), "",
                                getString(R.string.reference_success),
                                AppConstantsC2C.COMMON_ALERT_OK, object : DialogInterface {
                                    // Enables the button again, then has the HomeActivity refresh
                                    // itself.
                                    override fun okClick() {
                                        binding.btnSave.isEnabled = true
                                        (requireActivity() as HomeActivity).refreshActivity()
                                    }
                                }
                            )
                        }
                        else
                        {
                            // A value of zero or below shows the generic failure alert and enables
                            // the button again.
                            binding.btnSave.isEnabled = true
                            val builder = DialogHelper()
                            builder.showCustomAlert(requireContext(),
                                getString(R.string.empty_title),
                                getString(R.string.failed),
                                AppConstantsC2C.COMMON_ALERT)
                        }
                    }
                    // Called after every Success, including an empty list, which shows no dialog.
                    viewModel.resetSavePLVLReferenceResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    binding.btnSave.isEnabled = true
                    (requireActivity() as HomeActivity).handleError(it, showNodata = true)
                    Log.e("PLVLReference_ERROR", "" + it.errorMessage)
                    viewModel.resetSavePLVLReferenceResponseHandler()
                }
                else -> {}
            }
        }
    }

    private fun handleBackPress() {

        // The activity's back dispatcher gets the back key whichever view holds focus.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                val builder = DialogHelper()
                builder.showCustomAlertWith(requireContext(), "",
                    getString(R.string.go_back_personalloan),
                    AppConstantsC2C.COMMON_ALERT_OK_CANCEL, object :
                        DialogInterface {
                        override fun okClick() {
                            // Confirming leads to a second dialog instead of leaving at once.
                            moveBackToDashboard()
                        }
                    }
                )
        }
    }

    /**
     * OK sends all personal-loan flags as "0" to the vehicle-loan screen; Cancel goes to the
     * dashboard without saving anything.
     */
    private fun moveBackToDashboard()
    {
        val builder = DialogHelper()
        builder.showCustomAlertWith(requireContext(), "",
            getString(R.string.need_vehicle_loan),
            AppConstantsC2C.NEW_REFERAL_OK_CANCEL, object :
                DialogInterface {
                override fun okClick()
                {
                        viewModel.customerID = customerId
                        viewModel.campaignID =  campaignID
                        viewModel.calledBy = userId
                        viewModel.isPlInterested = "0"
                        viewModel.isWorking = "0"
                        viewModel.isSalaryEligibleForPl = "0"
                        findNavController().navigate(R.id.action_personalLoanInterestedFragment_to_twoWheelerLoanInterestedFragment)
                }

                override fun cancelClick() {
                   findNavController().navigate(R.id.action_personalLoanInterestedFragment_to_dashBoardFragment)
                }
            }
        )
    }
}
