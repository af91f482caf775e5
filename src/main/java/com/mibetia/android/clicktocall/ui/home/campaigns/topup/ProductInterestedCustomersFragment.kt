/*
 * Collects a referral lead for one customer and sends it to the server through the activity-scoped
 * TopUpViewModel. The product list is loaded into the first spinner, and choosing a product loads
 * its sub-products into a second spinner. The save button validates the form and sends either the
 * selected product's keys or, when the view model marks the flow as NCD, fixed keys. Three
 * LiveData observers share the isShowing flag so that one loader dialog covers every request, and
 * each observer calls the view model's reset method once it has handled a Success or Failure. Back
 * press opens a chain of dialogs that writes the customer fields back into the shared view model
 * and then navigates to the personal loan, two-wheeler loan or dashboard screen.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import androidx.activity.addCallback
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.SpinnerCRMProductsAdapter
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.LoadCRMProductResponse
import com.mibetia.android.clicktocall.databinding.FragmentProductInterestedBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_GET_CRM_PRODUCTS
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.API_GET_CRM_SUB_PRODUCTS
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.COMMON_ALERT_OK_CANCEL
import com.mibetia.android.clicktocall.util.AppConstantsC2C.Companion.NEW_REFERAL_OK_CANCEL
import com.mibetia.android.clicktocall.util.checkEmail
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.enable
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects loader and preferences before the view is created; the layout id passed to the base
 * class is the view that onViewCreated binds.
 */
@AndroidEntryPoint
class ProductInterestedCustomersFragment:Hilt_ProductInterestedCustomersFragment (R.layout.fragment_product_interested) {

    /**
     * Assigned in onViewCreated. Every click handler, observer and dialog callback below reads
     * views through it, so none of them may run before that point.
     */
    lateinit var binding: FragmentProductInterestedBinding


    @Inject
    lateinit var loader: Loader
    @Inject
    lateinit var preferences: UserPreferences

    /**
     * activityViewModels gives every fragment of the same activity one shared instance, which is
     * how the customer and campaign values arrive here and are passed on.
     */
    private val viewModel: TopUpViewModel by activityViewModels()
    private val homeActivityViewModel:HomeActivityViewModel by activityViewModels()

    /**
     * Shared by all three observers: a Loading that arrives while the loader is already up does
     * not call show again. Success and Failure set it back to false. Only true or false is ever
     * stored.
     */
    private var isShowing:Boolean? = false
    /**
     * Read by the delayed refresh callback to decide whether it may touch the button now or must
     * leave the work to onResume.
     */
    private var isOnPause:Boolean? = false
    /**
     * Set when the 5 s refresh delay ends during a pause, and cleared in onResume after the button
     * is restored.
     */
    private var isRefreshPending = false

    /**
     * Filled asynchronously by getSessionData. Until that coroutine finishes, both fields hold the
     * empty string.
     */
    private var token:String?  = ""
    private var userId:String?  = ""
    /**
     * An empty string means no product has been picked yet; saveClick rejects that outside NCD.
     * The field is overwritten each time the products spinner reports a selection.
     */
    var productID:String? = ""
    var productName = ""
    var crmKey:String? = ""
    var crmLayoutKey:String? = ""
    var crmLayoutKey2:String? = ""
    /**
     * Stays "0" unless a sub-product is chosen, and is reset to "0" when the sub-product list
     * comes back empty or fails; it is sent as cRMSubProductID.
     */
    var subProductID = "0"
    var subProductName:String? = ""

    /**
     * Trimmed copies of the form fields, taken in saveClick. The save methods build the request
     * from these rather than from the views.
     */
    private var etFirstName = ""
    private var etLastName = ""
    private var etMobileNumber = ""
    private var etEmail = ""
    private var etCity = ""
    private var etPinCode = ""

    /**
     * Copied from the shared view model in onViewCreated and written back to it just before
     * navigating away.
     */
    private var customerId:String? = ""
    private var campaignID:String? = ""
    private var customerName:String? = ""
    private var customerMobile:String? = ""
    private var isFrom:String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProductInterestedBinding.bind(view)

        // Only launches a coroutine and returns at once, so token and userId may still be empty
        // when the next lines run.
        getSessionData()

        customerId = viewModel.customerID
        campaignID = viewModel.campaignID
        customerName = viewModel.customerName
        customerMobile = viewModel.customerMobile
        isFrom = viewModel.isFrom

        homeActivityViewModel.name = "New Referral"

        Log.w("BundleData",
            "$customerId - $customerName")

        // The comparison ignores case, so "ncd" also matches. A null isFrom does not match, which
        // keeps the product picker visible.
        if (isFrom.equals("NCD", true)){
            binding.txtProduct.visibility = View.GONE
            binding.rlSpinnerProductLayout.visibility = View.GONE
        }
        // Hidden until a selected product returns at least one sub-product.
        binding.llSubProductLayout.visibility = View.GONE

        // The observers are attached before the first product request is made below.
        responseHandler()

        getCRMProducts()

        setInputFilters()

        handleBackPress()

        binding.btnSave.setOnCLick {saveClick()}
        // Greys out and disables the icon, then reloads the products at once. The 5000 ms delay
        // only limits how often a reload can be tapped.
        binding.imgRefresh.setOnCLick {
            binding.imgRefresh.enable(false)
            binding.imgRefresh.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_refresh_ash))
            // Re-enable the refresh button after 5 seconds unless the fragment is paused
            binding.imgRefresh.postDelayed({
                // If the 5 s delay ends while the fragment is paused, the button is restored when
                // the fragment resumes.
                if (isOnPause==false) {
                    binding.imgRefresh.enable(true)
                    binding.imgRefresh.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_refresh
                        )
                    )
                } else {
                    isRefreshPending = true
                }
            }, 5000)
            getCRMProducts()
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and registered again if the view is recreated.
     */
    private fun responseHandler() {
        getCRMProductsDetailsResponseHandler()
        getCRMSubProductsDetailsResponseHandler()
        saveCRMProductsDetailsResponseHandler()
    }

    /**
     * Takes the first emission of each preference flow. The !! throws inside the coroutine if a
     * stored value is null. getCRMSubProducts and both save methods depend on these fields.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
        }
    }

    /**
     * Appends AllCaps to any filters the layout already set instead of replacing them, so typing
     * "pune" shows "PUNE" while limits such as a maximum length still apply.
     */
    private fun setInputFilters(){

        binding.etFistName.filters = binding.etFistName.filters + InputFilter.AllCaps()
        binding.etLastName.filters = binding.etLastName.filters + InputFilter.AllCaps()
        binding.etCity.filters = binding.etCity.filters + InputFilter.AllCaps()

    }

    /**
     * Without a connection, shows an alert and makes no request. The token is read again inside
     * the coroutine, so this call does not wait on getSessionData.
     */
    private fun getCRMProducts(){
        if(requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                token = preferences.userToken.first()!!
                viewModel.getCRMProductsDetails(API_GET_CRM_PRODUCTS, "4.6",
                    token!!)
            }
        }else{
            DialogHelper().showCustomAlert(requireContext(), getString(R.string.no_internet), getString(R.string.please_check_your_internet_connection), COMMON_ALERT)
        }
    }

    /**
     * Fills the products spinner from the response. An empty list leaves the spinner and the save
     * button as they were.
     */
    private fun getCRMProductsDetailsResponseHandler() {
        viewModel.getCRMProducts.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading -> {
                    // Shows the loader only if no other request has already shown it.
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    if (it.value.size > 0) {
                        Log.w("CRMProducts", it.value[0].CRM_PRODUCT_NAME.toString())

                        // The listener captures the same response list that the adapter shows, so
                        // the position it receives indexes into the matching row.
                        val adapter = SpinnerCRMProductsAdapter(requireContext(), it.value)

                        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
                        binding.spinnerProducts.prompt = "Select CRM"
                        binding.spinnerProducts.adapter = adapter

                        // A Spinner normally reports its first item as selected once the adapter
                        // is laid out, so the first product's sub-products are requested without
                        // any tap.
                        binding.spinnerProducts.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View,
                                    position: Int, idLong: Long,
                                ) {
                                    // toString on a null property gives the text "null", not an
                                    // empty string, so such a value would pass the empty check in
                                    // saveClick.
                                    productID = it.value[position].CRM_PRODUCT_ID.toString()
                                    productName = it.value[position].CRM_PRODUCT_NAME.toString()
                                    crmKey = it.value[position].CRM_KEY.toString()
                                    crmLayoutKey = it.value[position].CRM_LAYOUT_KEY.toString()
                                    crmLayoutKey2 = it.value[position].CRM_LAYOUT_KEY2.toString()
                                    binding.btnSave.enable(true)

                                    // Each new product selection sends its own sub-product
                                    // request, which refills or hides the second spinner.
                                    getCRMSubProducts(productID!!)
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {

                                }
                            }
                    }
                    // Called after the Success has been handled, whether or not the list had rows.
                    viewModel.resetCRMProductsDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    // The Failure is passed on to the host activity's handleError; the cast throws
                    // if the host is not a HomeActivity.
                    Log.e("CRMProducts_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, true)
                    viewModel.resetCRMProductsDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }


    /**
     * Uses the token field from getSessionData; the !! throws if it is null.
     */
    internal fun getCRMSubProducts(productId:String){
        if(requireActivity().isInternetAvailable()) {
            viewModel.getCRMSubProductsDetails(API_GET_CRM_SUB_PRODUCTS, productId, "4.6",
                token!!)
        }else{
            DialogHelper().showCustomAlert(requireContext(), getString(R.string.no_internet), getString(R.string.please_check_your_internet_connection), COMMON_ALERT)
        }
    }

    private fun getCRMSubProductsDetailsResponseHandler() {
        viewModel.getCRMSubProducts.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    if (it.value.size > 0) {
                        binding.llSubProductLayout.visibility = View.VISIBLE
                        Log.w("CRMSubProducts", it.value.size.toString())

                        // Each sub-product row is rewrapped as a LoadCRMProductResponse so the
                        // same adapter can show it: a sub-product with id 7 and name "Gold"
                        // becomes (7, "Gold", "", "", ""), with the id and name placed in the
                        // product id and name fields.
                        val list = ArrayList<LoadCRMProductResponse>()

                        for (i in 0 until it.value.size) {
                            list.add(LoadCRMProductResponse(
                                it.value[i].CRM_SUB_PRODUCT_ID,
                                it.value[i].SUB_PRODUCT_NAME,"","","")
                            )
                        }

                        val adapter = SpinnerCRMProductsAdapter(requireContext(), list)

                        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
                        binding.spinnerSubProducts.adapter = adapter

                        binding.spinnerSubProducts.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View,
                                    position: Int, idLong: Long,
                                ) {
                                    // Reads the sub-product back from the product id and name
                                    // fields, which is where the wrapping loop stored it.
                                    subProductID = list[position].CRM_PRODUCT_ID.toString()
                                    subProductName = list[position].CRM_PRODUCT_NAME.toString()
                                    binding.btnSave.enable(true)
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {

                                }
                            }
                    }else{
                        // An empty sub-product list hides the picker and clears the
                        // sub-product selection made earlier.
                        binding.llSubProductLayout.visibility = View.GONE
                        subProductID = "0"
                        subProductName = ""
                    }
                    viewModel.resetCRMSubProductsDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    // A failure hides the picker and clears the selection in the same way as an
                    // empty list, so the save never sends a sub-product from an earlier product.
                    binding.llSubProductLayout.visibility = View.GONE
                    subProductID = "0"
                    subProductName = ""
                    Log.e("CRMSubProducts_ERROR", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, true)
                    viewModel.resetCRMSubProductsDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }


    /**
     * The checks run in order and stop at the first failure, which gets the error text and the
     * focus. For example, a filled first name and an empty last name flag only the last name. The
     * request is sent only when every check passes.
     */
    private fun saveClick() {
        // Clears focus from the form before the fields are read.
        binding.llTextLayout.clearFocus()
        etFirstName = binding.etFistName.text.toString().trim()
        etLastName = binding.etLastName.text.toString().trim()
        etMobileNumber = binding.etMobileNo.text.toString().trim()
        etEmail = binding.etEmail.text.toString().trim()
        etCity = binding.etCity.text.toString().trim()
        etPinCode = binding.etPincode.text.toString().trim()

        if (etFirstName.isEmpty()) {
            binding.etFistName.error = "First name can't be empty."
            binding.etFistName.requestFocus()
        }else if (etLastName.isEmpty()) {
            binding.etLastName.error = "Last name can't be empty."
            binding.etLastName.requestFocus()
        }else if (etMobileNumber.isEmpty()) {
            binding.etMobileNo.error = "Mobile can't be empty."
            binding.etMobileNo.requestFocus()
        }else if (etMobileNumber.length != 10) {
            binding.etMobileNo.error = "Enter a valid Mobile."
            binding.etMobileNo.requestFocus()
        } else if (etEmail.isEmpty()) {
            binding.etEmail.error = "Email ID can't be empty."
            binding.etEmail.requestFocus()
        }else if (!etEmail.checkEmail()) {
            binding.etEmail.error = "Enter a valid Email ID."
            binding.etEmail.requestFocus()
        } else if (etCity.isEmpty()) {
            binding.etCity.error = "City name can't be empty."
            binding.etCity.requestFocus()
        }else if (etPinCode.isEmpty()) {
            binding.etPincode.error = "Pincode can't be empty."
            binding.etPincode.requestFocus()
        } else if (binding.etPincode.text.length != 6) {
            binding.etPincode.error = "Enter a valid Pincode."
            binding.etPincode.requestFocus()
        } else if(productID == "" && isFrom?.equals("NCD", true) == false){
            Toast.makeText(activity, "Select the product.", Toast.LENGTH_SHORT).show()
        }else{
            // This disables save so one tap sends one request. It is re-enabled when the success
            // dialog's OK is pressed or when the save does not go through.
            binding.btnSave.enable(false)
            // The same case-insensitive NCD test as in onViewCreated decides which request body is
            // built.
            if (isFrom.equals("NCD", true)){
                saveProductFormNCD()
            }else{
                saveProductForm()
            }
        }
    }

    // NCD leads are saved with fixed product and layout keys
    private fun saveProductFormNCD(){
        // Uses the same keys as saveProductForm. The product, sub-product, layout and product-key
        // entries are literals instead of spinner selections.
        if(requireActivity().isInternetAvailable()) {
            val jsonObject = HashMap<String, String>()
            // The !! calls throw if userId, campaignID or customerId is null at this point.
            jsonObject["allocatedUserID"] = userId!!
            jsonObject["campaignID"] = campaignID!!
            jsonObject["firstName"] = etFirstName
            jsonObject["lastName"] = etLastName
            jsonObject["mobileNumber"] = etMobileNumber
            jsonObject["emailID"] = etEmail
            jsonObject["city"] = etCity
            jsonObject["pincode"] = etPinCode
            jsonObject["cRMProductID"] = "10"
            jsonObject["cRMSubProductID"] = "0"
            jsonObject["customerID"] = customerId!!
            jsonObject["createdBy"] = userId!!
            jsonObject["subProduct"] = ""
            jsonObject["layoutKey"] = "101163"
            jsonObject["layoutKey2"] = "101320"
            jsonObject["cRMProductkey"] = "28"


            viewModel.saveCRMProductsDetails(jsonObject)
        }else{
            // When offline, the save button is enabled again so the user can retry after
            // reconnecting.
            binding.btnSave.enable(true)
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }

    /**
     * Interprets the save result. A positive number in the first row's Value means the lead was
     * saved; anything else shows the generic failure alert.
     */
    private fun saveCRMProductsDetailsResponseHandler() {
        viewModel.saveCRMProducts.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        // The loader is shown only when its dialog exists and is hidden; a null
                        // dialog makes this test false, so show is not called.
                        if (loader.dialog?.isShowing == false) {
                            loader.show(requireContext())
                        }
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    if (it.value.size > 0) {

                        // Value is parsed with toLong. For example, "125" leads to the success
                        // dialog and "0" leads to the failure alert. A null value throws at the
                        // !!, and text that is not a number throws NumberFormatException.
                        val value = it.value[0].Value
                        Log.w("CRMProducts_GOT", "Size - " + it.value.size)
                        if (value!!.toLong() > 0L) {
                            DialogHelper().showCustomAlertWith(requireContext(),"", getString(R.string.add_new_referral),
                                NEW_REFERAL_OK_CANCEL, dialogInterface = object: com.mibetia.android.clicktocall.data.interfaces.DialogInterface{
                                    // OK resets the form for another referral: it enables save,
                                    // clears every field, moves the product spinner back to its
                                    // first entry and hides the sub-products.
                                    override fun okClick() {
                                        loader.dismiss()
                                        binding.btnSave.enable(true)
                                        binding.etFistName.setText("")
                                        binding.etLastName.setText("")
                                        binding.etMobileNo.setText("")
                                        binding.etEmail.setText("")
                                        binding.etCity.setText("")
                                        binding.etPincode.setText("")
                                        binding.spinnerProducts.setSelection(0)
                                        binding.llSubProductLayout.visibility = View.GONE
                                    }
                                    // Cancel leaves this form by asking the host activity to
                                    // refresh.
                                    override fun cancelClick() {
                                        loader.dismiss()
                                        (requireActivity() as HomeActivity).refreshActivity()
                                    }
                                })
                        } else {
                            binding.btnSave.enable(true)
                            DialogHelper().showCustomAlert(requireContext(), getString(R.string.empty_title), getString(R.string.failed), COMMON_ALERT)
                        }
                    } else {
                        binding.btnSave.enable(true)
                        DialogHelper().showCustomAlert(requireContext(), getString(R.string.empty_title), getString(R.string.failed), COMMON_ALERT)
                    }
                    viewModel.resetSaveCRMProductsDetailsResponseHandler()
                }

                is Resource.Failure -> {
                    // Save is enabled again so the same form can be sent once more after the error
                    // has been handled.
                    loader.dismiss()
                    isShowing = false
                    binding.btnSave.enable(true)
                    (requireActivity() as HomeActivity).handleError(it, true)
                    Log.e("CRMProducts_ERROR", "" + it.errorMessage)
                    viewModel.resetSaveCRMProductsDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the request from the selections stored by the spinner listeners; each !! throws if
     * its field is null.
     */
    private fun saveProductForm(){
        if(requireActivity().isInternetAvailable()) {
            val jsonObject = HashMap<String, String>()
            jsonObject["allocatedUserID"] = userId!!
            jsonObject["campaignID"] = campaignID!!
            jsonObject["firstName"] = etFirstName
            jsonObject["lastName"] = etLastName
            jsonObject["mobileNumber"] = etMobileNumber
            jsonObject["emailID"] = etEmail
            jsonObject["city"] = etCity
            jsonObject["pincode"] = etPinCode
            jsonObject["cRMProductID"] = productID!!
            jsonObject["cRMSubProductID"] = subProductID
            jsonObject["customerID"] = customerId!!
            jsonObject["createdBy"] = userId!!
            jsonObject["subProduct"] = subProductName!!
            jsonObject["layoutKey"] = crmLayoutKey!!
            jsonObject["layoutKey2"] = crmLayoutKey2!!
            jsonObject["cRMProductkey"] = crmKey!!


            viewModel.saveCRMProductsDetails(jsonObject)
        }else{
            binding.btnSave.enable(true)
            showToast(getString(R.string.please_check_your_internet_connection), requireContext())
        }
    }

    /**
     * While the view exists, this callback takes the back press in place of the default back
     * handling. Only the dialog's OK leads onward to the next question.
     */
    private fun handleBackPress() {
        // The activity's back dispatcher gets the back key whichever view holds focus.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

                    DialogHelper().showCustomAlertWith(requireContext(),"", getString(R.string.go_back_product),
                        COMMON_ALERT_OK_CANCEL, dialogInterface = object: com.mibetia.android.clicktocall.data.interfaces.DialogInterface{
                            override fun okClick() {
                                dialogMoveToPersonalLoanFragment()
                            }
                        })
        }
    }

    /**
     * The first question in the chain. Yes copies the customer fields back into the shared view
     * model and opens the personal loan screen. No moves on to the vehicle loan question.
     */
    internal fun dialogMoveToPersonalLoanFragment() {
        DialogHelper().showCustomAlertWith(requireContext(),"", getString(R.string.need_personal_loan),
            NEW_REFERAL_OK_CANCEL, dialogInterface = object: com.mibetia.android.clicktocall.data.interfaces.DialogInterface{
                override fun okClick() {
                    viewModel.customerID = customerId
                    viewModel.campaignID = campaignID
                    viewModel.customerName = customerName
                    viewModel.customerMobile = customerMobile
                    findNavController().navigate(R.id.action_productInterestedCustomersFragment_to_personalLoanInterestedFragment)
                }
                override fun cancelClick() {
                    dialogMoveToVehicleLoanFragment()
                }
            })
    }

    /**
     * Yes writes the customer, campaign, caller and three "0" flags into the shared view model and
     * opens the two-wheeler screen. No goes to the dashboard.
     */
    private fun dialogMoveToVehicleLoanFragment() {
        DialogHelper().showCustomAlertWith(requireContext(),"", getString(R.string.need_vehicle_loan),
            NEW_REFERAL_OK_CANCEL, dialogInterface = object: com.mibetia.android.clicktocall.data.interfaces.DialogInterface{
                override fun okClick() {

                    viewModel.customerID = customerId
                    viewModel.campaignID = campaignID
                    viewModel.calledBy = userId
                    viewModel.isPlInterested = "0"
                    viewModel.isWorking = "0"
                    viewModel.isSalaryEligibleForPl = "0"

                    findNavController().navigate(R.id.action_productInterestedCustomersFragment_to_twoWheelerLoanInterestedFragment)
                }
                override fun cancelClick() {
                    findNavController().navigate(R.id.action_productInterestedCustomersFragment_to_dashBoardFragment)
                }
            })
    }

    /**
     * Marks the pause before super runs, so a refresh delay that ends from now on defers its work.
     */
    override fun onPause() {
        isOnPause = true
        super.onPause()
    }

    override fun onResume() {
        isOnPause = false
        super.onResume()
        // Restores the refresh button if its 5 s delay ended while the fragment was paused.
        if (isRefreshPending) {
            isRefreshPending = false
            binding.imgRefresh.enable(true)
            binding.imgRefresh.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_refresh))
        }
    }
}
