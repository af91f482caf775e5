/*
 * Shows a campaign bucket's customer list, places a call to a chosen customer, and collects
 * feedback about that call in a bottom sheet. A call goes either through a call-masking API or
 * directly through the device SIM, depending on a stored flag for the customer's CORPORATE value.
 * On view creation it resets the shared call state, registers observers for three LiveData
 * results, then uses stored dates to decide whether to request dropdown values or the customer
 * list first. A PHONE_STATE receiver registered in onAttach drives the call lifecycle. OFFHOOK
 * stamps the start time; IDLE either computes the SIM call's duration or, after a delay, asks the
 * masking API for the call status, and both paths open the feedback sheet. A successful save
 * clears the call flags so the next call starts from a clean state.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.SpinnerAdapter
import com.mibetia.android.clicktocall.data.adapters.ZilZipCustomersAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.network.Status
import com.mibetia.android.clicktocall.data.responses.CallStatusResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipCustomerListResponse
import com.mibetia.android.clicktocall.databinding.BottomsheetZilzipFeedbackDialogBinding
import com.mibetia.android.clicktocall.databinding.FragmentZilZipCustomerListingBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.currentDate
import com.mibetia.android.clicktocall.util.getFormattedStringDateNew
import com.mibetia.android.clicktocall.util.getTodayDate
import com.mibetia.android.clicktocall.util.getCurrentDate
import com.mibetia.android.clicktocall.util.initCallViaSim
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showLongToast
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import com.mibetia.android.clicktocall.util.viewutil.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt generates the base class from the binding and view-model type arguments. The fragment
 * passes itself to the list adapter as a CommonInterface, and makeC2CCall is where a call request
 * from a row enters this class.
 */
@AndroidEntryPoint
class ZilZipCustomerListingFragment :
    Hilt_ZilZipCustomerListingFragment<FragmentZilZipCustomerListingBinding, ZilZipViewModel>(FragmentZilZipCustomerListingBinding::inflate),
    CommonInterface {

    /**
     * Inflated once per view in initViews and reused for every feedback sheet. Spinner selections
     * and text fields therefore keep their values between calls until clearFeedbackValues or a
     * spinner selection resets them.
     */
    private lateinit var viewBindingFb: BottomsheetZilzipFeedbackDialogBinding
    /**
     * The same dialog instance is shown again after each call; showFeedbackBottomSheetDialog only
     * rebinds its button listeners before showing it.
     */
    private lateinit var bottomSheetDialogFB: BottomSheetDialog
    private var adapter: ZilZipCustomersAdapter? = null
    /**
     * Created and registered in onAttach and unregistered in onDetach. It therefore lives for the
     * whole attachment, not just the current view.
     */
    private var mReceiver: BroadcastReceiver? = null

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var loader: CustomProgressDialog

    /**
     * Shown for the customer list, dropdown, call-status and feedback-save requests. The masking
     * call request in makeCall uses the other loader instead.
     */
    @Inject
    lateinit var muthootloader: Loader
    /**
     * Activity-scoped, so its call flags and lists are shared with other fragments of the activity
     * and outlive this view. This is why initViews calls reset() each time a view is created.
     */
    internal val viewModel: ZilZipViewModel by activityViewModels()
    /**
     * Dropdown requests go through this shared view model. Its single response LiveData carries
     * the results for all three group ids, and getSpinnerDDLResponseHandler tells them apart with
     * viewModel.groupID.
     */
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * The order matters. initViews must inflate the sheet binding before any observer calls
     * setFeedbackSpinnerValues, and the observers must be registered before startApiCalls fires
     * the first requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRecyclerView()
        responseHandler()
        startApiCalls()
    }

    private fun initViews() {
        reset()

        // If the clicked bucket name is null, toString() stores the text "null".
        homeActivityViewModel.name = viewModel.menuBucketNameClickedItem.toString()
        bottomSheetDialogFB =
            BottomSheetDialog(requireContext(), R.style.BottomSheetThemeSnowWhite)
        // The binding is built from this fragment's layoutInflater and attached to the dialog
        // once, so later code can reach the sheet's views through viewBindingFb alone.
        viewBindingFb = BottomsheetZilzipFeedbackDialogBinding.inflate(layoutInflater)
        bottomSheetDialogFB.setContentView(viewBindingFb.getRoot())

    }

    /**
     * Clears the per-call state left in the activity-scoped view model by an earlier visit, so a
     * stale masked-call flag, start time or masking id cannot leak into the next call or feedback.
     */
    private fun reset() {
        viewModel.loadCustomerList = true
        viewModel.isBottomSheetOpen = false
        viewModel.isKaleyraCalling = false
        viewModel.isDefaultCalling = false
        viewModel.callStartTimeForApi = ""
        viewModel.callEndTimeForApi = ""
        viewModel.startTime = 0
        viewModel.endTime = 0
        viewModel.callDurationForApi = "0"
        viewModel.callMaskingApiKey = ""
        viewModel.callMaskingId = ""
        viewModel.callerPhone = ""
        viewModel.CORPORATE = ""
    }

    private fun responseHandler() {
        getSpinnerDDLResponseHandler()
        getCustomerListResponseHandler()
        saveFeedbackDetailsResponseHandler()
    }

    /**
     * Chooses the first request from two stored dates, each compared with currentDate. If the
     * stored campaign date differs from today, group 50 is requested. If it matches and
     * callLessThan30SecDate also matches today, the customer list is loaded directly. Otherwise
     * group 12 is requested.
     */
    private fun startApiCalls() {
        lifecycleScope.launch {
            // first() reads a single value from the preference flow and then stops collecting, so
            // this check runs once per view.
            val campaignDate = preferences.zilZipCampaignDate.first()
            if (campaignDate != currentDate) {
                //new day campaign
                getDDLSpinnerData(50)
            } else {
                //same day campaign
                val lessThan30seconds = preferences.callLessThan30SecDate.first()
                if (lessThan30seconds == currentDate) {
                    getZIPCustomerList()
                } else {
                    getDDLSpinnerData(12)
                }
            }

        }
    }

    /**
     * Only sets up layout and animation. The adapter is attached later in populateRecyclerView,
     * once a list response arrives.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.customerListingRecyclerView.layoutManager = layoutManager
        binding.customerListingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Sends the user id, clicked campaign id, bucket id and unit id. Preference values are read
     * inside the coroutine because first() suspends. The result arrives through
     * getCustomerListResponseHandler, not as a return value.
     */
    internal fun getZIPCustomerList() {
        if (requireActivity().isInternetAvailable()) {
            lifecycleScope.launch {
                viewModel.getZilZipCustomerList(
                    preferences.userId.first().toString(),
                    viewModel.campaignIDClickedItem.toString(),
                    viewModel.menuBucketIdClickedItem.toString(),
                    preferences.unitId.first().toString()
                )
            }
        } else
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
    }

    private fun getCustomerListResponseHandler() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // with the next view, while the LiveData lives in the activity-scoped view model.
        viewModel.getZilZipCustomerListResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> muthootloader.show(requireContext())
                is Resource.Success -> {
                    muthootloader.dismiss()

                    binding.tvNoData.visibility = View.GONE
                    binding.customerListingRecyclerView.visibility = View.VISIBLE
                    populateRecyclerView(it.value)
                    // The product dropdown (group 49) is requested only while productList is still
                    // empty. This makes it a single follow-up request per activity-scoped view
                    // model rather than one per list load.
                    if (viewModel.productList.isEmpty())
                        getDDLSpinnerData(49)
                    // LiveData hands its last value to each new observer. The reset call follows
                    // every handled Success or Failure here, so this handler runs once for each
                    // result.
                    viewModel.resetGetCustomerListResponseHandler()
                }

                is Resource.Failure -> {
                    muthootloader.dismiss()
                    Log.e("ZilZipCustomerListResponse", "" + it.errorMessage)
                    binding.customerListingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    // An empty list still replaces customerList. While it stays empty, the
                    // receiver's IDLE branch skips checkExtraStateIdle entirely.
                    populateRecyclerView(arrayListOf<ZilZipCustomerListResponse>())
                    viewModel.resetGetCustomerListResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * The received list becomes viewModel.customerList, which is also what the phone-state
     * receiver checks. A fresh adapter is built with this fragment as its callback.
     */
    private fun populateRecyclerView(response: ArrayList<ZilZipCustomerListResponse>) {
        viewModel.customerList.clear()
        viewModel.customerList = response

        // The adapter gets the same list instance that the view model now holds.
        adapter = ZilZipCustomersAdapter(response, this)
        binding.customerListingRecyclerView.adapter = adapter
        binding.customerListingRecyclerView.getAdapter()?.notifyDataSetChanged()
    }

    /**
     * The map's values are cast to String?. A null entry stays null, and the checks below then
     * fail the length test. The CORPORATE value stored here later selects which masking preference
     * applies.
     */
    override fun makeC2CCall(dataHashMap: HashMap<*, *>) {
        viewModel.receiverPhone = dataHashMap["MOBILE"] as String?
        viewModel.customerId = dataHashMap["CUSTOMER_ID"] as String?
        viewModel.customerName = dataHashMap["CUSTOMER_NAME"] as String?
        viewModel.topUpCustomerID = dataHashMap["TOPUP_CUSTID"] as String?
        viewModel.CORPORATE = dataHashMap["CORPORATE"] as String?
        if (homeActivityViewModel.isPhoneStatePermissionGranted(requireActivity())) {
            // Only an exact 10-character number proceeds. For example, a 12-character number with
            // a prefix, or a null number, falls through to the invalid-number toast.
            if (viewModel.receiverPhone?.length == 10) {
                checkWhetherCallMaskingEnabled()
            } else {
                requireActivity().getString(R.string.invalid_mobile_num)
                    .showToast(requireContext())
            }
        } else {
            // Without the phone-state permission no call is placed, and the stored customer fields
            // simply wait for the next tap.
            DialogHelper().phoneStatePermissionDialog(requireContext())
        }
    }


    /**
     * Stores groupID in the view model before sending, because the shared response handler routes
     * the result by that stored value. If two requests overlap, the last id set decides how both
     * results are handled.
     */
    internal fun getDDLSpinnerData(groupID: Int) {
        if (requireActivity().isInternetAvailable()) {
            viewModel.groupID = groupID
            lifecycleScope.launch {
                // The user token preference is asserted non-null with !!. The group id is sent as
                // text, for example 49 becomes "49".
                topUpViewModel.getDDLDataDetails(
                    AppConstantsC2C.API_SPINNER_LIST_VALUE,
                    preferences.userToken.first()!!,
                    groupID.toString(),
                    "4.6"
                )
            }
        } else {
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }

    }

    /**
     * Routes each dropdown result by the group id recorded at request time. Groups 50 and 12
     * replace feedbackSpinnerList, and group 50 or 12 then also launches its own follow-up
     * function. Group 49 replaces productList.
     */
    private fun getSpinnerDDLResponseHandler() {
        topUpViewModel.getDDLDataDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> muthootloader.show(requireContext())
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    Log.e("DDLDataError", "" + it.errorMessage)
                    (requireActivity() as HomeActivity).handleError(it, false)
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }

                is Resource.Success -> {
                    muthootloader.dismiss()
                    // Any other group id changes no list, but the spinners are still rebuilt and
                    // the response is still reset below.
                    when (viewModel.groupID) {
                        50, 12 -> {
                            viewModel.feedbackSpinnerList.clear()
                            viewModel.feedbackSpinnerList = it.value
                            // Only one of these two launches can run, since groupID holds a single
                            // value for the whole handler.
                            if (viewModel.groupID == 50) lifecycleScope.launch {
                                handleFeedbackSpinnerAfter50(this@ZilZipCustomerListingFragment)
                            }
                            if (viewModel.groupID == 12) lifecycleScope.launch {
                                handleFeedbackSpinnerAfter12(this@ZilZipCustomerListingFragment)
                            }

                        }

                        49 -> {
                            viewModel.productList.clear()
                            viewModel.productList = it.value
                        }

                    }
                    // Both sheet spinners are rebuilt after every successful dropdown result, so
                    // each one shows whichever list has arrived so far. A placeholder-only spinner
                    // means its list has not arrived yet.
                    setFeedbackSpinnerValues()
                    // Clears the handled value so a recreated view does not process the same
                    // dropdown result a second time.
                    topUpViewModel.resetDDLDataDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

    /**
     * Rebuilds both sheet spinners. Each list starts with a placeholder entry whose numeric fields
     * are 0, followed by the loaded values. Picking a feedback entry also shows or hides the
     * product and reason sections and clears the inputs that no longer apply.
     */
    fun setFeedbackSpinnerValues() {
        // set feedback spinner values
        var customFeedbackSpinnerList = ArrayList<GetDDLValuesResponse>()
        customFeedbackSpinnerList.add(
            GetDDLValuesResponse(
                0,
                0,
                getString(R.string.select_feedback)
            )
        )
        // The placeholder holds index 0, so position n in the spinner maps to
        // feedbackSpinnerList[n-1]. The listener below reads the combined list directly, which
        // keeps that offset out of the lookup.
        customFeedbackSpinnerList.addAll(viewModel.feedbackSpinnerList)

        var spinnerAdapter = SpinnerAdapter(requireContext(), customFeedbackSpinnerList)
        spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFb.spinnerFeedback.prompt =
            getString(R.string.update_feedback)
        viewBindingFb.spinnerFeedback.adapter = spinnerAdapter
        // A newly set spinner reports its initial selection, position 0 (the placeholder), through
        // this listener. So rebuilding the spinners resets feedbackReasonId to 0 and clears the
        // feedback inputs.
        viewBindingFb.spinnerFeedback.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This id later chooses both the validation path in the save button and the
                // FeedbackStatus field sent to the server.
                viewModel.feedbackReasonId = customFeedbackSpinnerList[position].VALUE_ID
                when (viewModel.feedbackReasonId) {

                    // Placeholder selected: both sections are hidden and every feedback input is
                    // cleared, matching the "select feedback" toast on save.
                    0 -> {
                        visible(viewBindingFb.productLayout, false)
                        visible(viewBindingFb.reasonLayout, false)
                        clearFeedbackValues()
                    }
                    // These two ids need no extra input. The product and reason inputs are wiped
                    // so values from an earlier selection are not sent; the save button then sends
                    // empty amount, date and reason.
                    150, 151 -> {
                        visible(viewBindingFb.productLayout, false)
                        visible(viewBindingFb.reasonLayout, false)
                        viewModel.selectedProduct = 0
                        viewBindingFb.spinnerProduct.setSelection(0)
                        viewBindingFb.purchaseDate.text = ""
                        viewModel.purchaseDateSelectedApi = ""
                        viewBindingFb.approximateAmountEdt.setText("")
                        viewBindingFb.reasonForDisinterestEdt.setText("")

                    }

                    // Only the product section is shown. The disinterest reason is cleared, while
                    // the product, date and amount already entered are kept.
                    366 -> {
                        visible(viewBindingFb.productLayout, true)
                        visible(viewBindingFb.reasonLayout, false)
                        viewBindingFb.reasonForDisinterestEdt.setText("")

                    }
                    else -> {
                        // Every other id shows the reason section and clears the product inputs,
                        // so a save sends only the reason.
                        visible(viewBindingFb.productLayout, false)
                        visible(viewBindingFb.reasonLayout, true)

                        viewModel.selectedProduct = 0
                        viewBindingFb.spinnerProduct.setSelection(0)
                        viewBindingFb.purchaseDate.text = ""
                        viewModel.purchaseDateSelectedApi = ""
                        viewBindingFb.approximateAmountEdt.setText("")

                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // set product spinner values
        var customProductList = ArrayList<GetDDLValuesResponse>()
        customProductList.add(
            GetDDLValuesResponse(
                0,
                0,
                getString(R.string.select_product)
            )
        )
        // productList may still be empty if group 49 has not arrived, which leaves only the
        // placeholder and a product id of 0.
        customProductList.addAll(viewModel.productList)

        spinnerAdapter = SpinnerAdapter(requireContext(), customProductList)
        spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown)
        viewBindingFb.spinnerProduct.prompt = getString(R.string.select_product)
        viewBindingFb.spinnerProduct.adapter = spinnerAdapter
        viewBindingFb.spinnerProduct.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 yields 0, which the save button rejects with a "select product" toast
                // for the product-section feedback id.
                viewModel.selectedProduct = customProductList[position].VALUE_ID
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }


    }

    /**
     * Picks the masking flag from preferences by CORPORATE. Only "South" and "North" read a flag;
     * any other value leaves it empty and goes to a SIM call. When the flag is "1", the call
     * parameters are prepared and makeCall asks the masking API to connect the call.
     */
    private fun checkWhetherCallMaskingEnabled() {
        lifecycleScope.launch {
            var isMaskingEnabled = ""
            // The chosen preference is asserted non-null with !!, so these branches expect the
            // flag to have been stored beforehand.
            when (viewModel.CORPORATE) {
                "South" -> isMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
                "North" -> isMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
                else -> System.out.print("nothing")
            }
            if (isMaskingEnabled == "1") {
                viewModel.callMaskingApiKey = preferences.callMaskingApiKey.first()
                viewModel.callerPhone = preferences.mobileNumber.first()
                // Records a provisional start time from getTodayDate(2). For masked calls,
                // callStatus later replaces it with the start time reported by the API.
                viewModel.callStartTimeForApi = getTodayDate(2).toString()
                viewModel.callDurationForApi = "0"
                viewModel.callMaskingId = ""
                viewModel.isKaleyraCalling = true
                makeCall(
                    viewModel.callMaskingApiKey.toString(),
                    viewModel.callerPhone.toString()
                )
            } else {
                viewModel.isDefaultCalling = true
                // Only isDefaultCalling is set on this path. extraStateIdle checks it to decide
                // whether to compute the duration locally.
                requireActivity().initCallViaSim(viewModel.receiverPhone.toString())
            }
        }
    }

    /**
     * Each call adds a new observer to the LiveData that makeCallMaskingResponse returns, bound to
     * the view lifecycle. A response with status "200" stores the masking id and starts the wait
     * timer; any other status or an error clears the masked-call flag and shows the message.
     */
    private fun makeCall(callerId: String, callerPhone: String) {
        if (requireActivity().isInternetAvailable())
            homeActivityViewModel.makeCallMaskingResponse(
                callerId,
                AppConstantsC2C.API_MAKE_CALL,
                "json",
                callerPhone,
                viewModel.receiverPhone.toString(),
                "1"
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> loader.show(requireContext())
                    Status.SUCCESS -> {
                        loader.dismiss()
                        val response = it.data
                        if (response != null) {
                            // The status is compared as the text "200". A null response body skips
                            // both branches, leaving the flag set to true and no timer running.
                            if (response.status == "200") {
                                viewModel.isKaleyraCalling = true
                                // If the response carries no id, toString() on the null value
                                // stores the text "null". This id is what callStatus later
                                // queries.
                                viewModel.callMaskingId = response.data?.id.toString()
                                // Starts the 20-second wait that prompts the agent if the callback
                                // has not produced any phone-state change.
                                checkCallingGIFTimer()
                                getString(R.string.answer_call_msg).showLongToast(requireContext())
                            } else {
                                viewModel.isKaleyraCalling = false
                                DialogHelper().showCustomAlert(
                                    requireContext(),
                                    getString(R.string.empty_title),
                                    response.message,
                                    AppConstantsC2C.COMMON_ALERT
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        loader.dismiss()
                        viewModel.isKaleyraCalling = false
                        Log.e("CallMaskingError", "" + it.message)
                        DialogHelper().showCustomAlert(
                            requireContext(), "",
                            it.message,
                            AppConstantsC2C.COMMON_ALERT
                        )
                    }
                }
            }
        else {
            // Without internet the masked-call flag is cleared, so a later IDLE broadcast does not
            // request a call status for a call that never started.
            viewModel.isKaleyraCalling = false
            getString(R.string.please_check_your_internet_connection).showToast(requireContext())
        }
    }

    /**
     * The timer and its dialog are kept in static fields on DialogHelper, so the phone-state
     * receiver can cancel them from outside this method. isTimerStarted tells the receiver whether
     * a cancel is needed.
     */
    private fun checkCallingGIFTimer() {
        // 20000 ms total with 1000 ms ticks, so onTick runs about 20 times, and onFinish follows
        // if no phone-state broadcast cancels the timer first.
        DialogHelper.timer = object : CountDownTimer(20000, 1000) {
            //20 seconds
            override fun onTick(millisUntilFinished: Long) {
                // Set again on each tick. The flag only goes back to false through Quit or
                // checkExtraStateIdle.
                homeActivityViewModel.callGifVisibility = true
            }

            override fun onFinish() {
                // The timer can finish after this fragment is removed; returning early avoids
                // requireContext() throwing on a detached fragment.
                if (!isAdded) return
                // isDialogShowing lets the receiver dismiss this dialog when a phone-state change
                // arrives while it is open.
                viewModel.isDialogShowing = true
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.oops)
                builder.setMessage(R.string.cancel_call_msg)
                // Quit only hides the calling animation flag. The masked-call flag stays set, so a
                // later IDLE broadcast can still lead to a status check.
                builder.setPositiveButton("Quit") { dialog, _ ->
                    viewModel.isDialogShowing = false
                    homeActivityViewModel.callGifVisibility = false
                }
                // Wait restarts the same 20-second timer, which can bring the dialog back again.
                // Either a phone-state broadcast or Quit ends that loop.
                builder.setNegativeButton("Wait") { dialog, which ->
                    viewModel.isDialogShowing = false
                    DialogHelper.timer.start()
                    homeActivityViewModel.isTimerStarted = true
                }
                DialogHelper.alertDialog = builder.create()
                DialogHelper.alertDialog.setCancelable(false)
                DialogHelper.alertDialog.show()
            }
        }
        DialogHelper.timer.start()
        homeActivityViewModel.isTimerStarted = true
    }

    /**
     * The receiver is tied to attach/detach rather than to the view, so call-state changes are
     * still handled while the view is being recreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        //Register BroadcastReceiver to track call state changes
        val filter: IntentFilter
        filter = IntentFilter()
        // PHONE_STATE broadcasts carry the new call state in TelephonyManager.EXTRA_STATE. They
        // are only delivered to apps that hold the phone-state permission, which makeC2CCall
        // checks before placing a call.
        filter.addAction("android.intent.action.PHONE_STATE")
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any phone-state change closes the "still waiting" dialog and stops the 20-second
                // timer, since the call has moved on.
                if (viewModel.isDialogShowing) DialogHelper.alertDialog.dismiss()
                // The comparison with true also covers a null value on homeActivityViewModel, in
                // which case the timer is left untouched.
                if (homeActivityViewModel.isTimerStarted == true) {
                    DialogHelper.timer.cancel()
                    homeActivityViewModel.isTimerStarted = false
                }
                // RINGING is ignored, OFFHOOK records the start time, and IDLE ends the call and
                // leads to feedback.
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                    //Nothing to do while the phone is ringing
                } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                    extraStateOffHook()
                } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                    // IDLE is handled only while a customer list is loaded. After a failed list
                    // load, an empty list makes idle broadcasts do nothing here.
                    if (viewModel.customerList.isNotEmpty()) {
                        checkExtraStateIdle()
                    }
                }
            }
        }
        // The receiver is registered on the activity with the activity context. onDetach must
        // unregister the same instance from the same activity.
        requireActivity().registerReceiver(mReceiver, filter)
    }

    /**
     * Unregistering before super.onDetach() still has a valid activity for requireActivity().
     */
    override fun onDetach() {
        requireActivity().unregisterReceiver(mReceiver)
        super.onDetach()
    }

    /**
     * Repeated IDLE broadcasts are dropped while a feedback sheet is open, so one call cannot open
     * the sheet twice. The masking flag is read again here because extraStateIdle needs it to
     * choose between the status API and local timing.
     */
    private fun checkExtraStateIdle() {
        lifecycleScope.launch {
            homeActivityViewModel.callGifVisibility = false
            if (!viewModel.isBottomSheetOpen) {
                var isMaskingEnabled = ""
                // No else branch: a CORPORATE value other than "South" or "North" leaves the flag
                // empty, which sends extraStateIdle down the SIM-timing path.
                when (viewModel.CORPORATE) {
                    "South" -> isMaskingEnabled = preferences.isMaskingEnabledSouth.first()!!
                    "North" -> isMaskingEnabled = preferences.isMaskingEnabledNorth.first()!!
                }
                extraStateIdle(isMaskingEnabled)
            }
        }
    }

    /**
     * Stamps the call start both as formatted text for the feedback request and as epoch
     * milliseconds for the local duration calculation in extraStateIdle.
     */
    private fun extraStateOffHook() {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentTime = simpleDateFormat.format(Calendar.getInstance().time)

        viewModel.callStartTimeForApi = currentTime
        // The SIM-call duration is measured from this moment, the OFFHOOK broadcast, not from the
        // dial tap.
        viewModel.startTime = Calendar.getInstance().timeInMillis

    }

    /**
     * For masked calls, waits 3000 ms and then asks the API for the call status, provided the
     * fragment is still added. For SIM calls, computes the duration locally, capped at 3600
     * seconds, and opens the feedback sheet only when at least one whole second has passed.
     */
    private fun extraStateIdle(isMaskingEnabled: String) {
        if (isMaskingEnabled == "1") {
            // Nothing happens if the masked-call flag is false, for example after makeCall failed,
            // so no status request is sent.
            if (viewModel.isKaleyraCalling) {
                //call masking flow
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) callStatus()
                }, 3000)

            } else Log.e("IsKaleyraIncomingCalling", "False")

        } else {
            if (viewModel.isDefaultCalling) {
                //default calling flow
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val currentTime = simpleDateFormat.format(Calendar.getInstance().time)
                viewModel.callEndTimeForApi = currentTime

                viewModel.endTime = Calendar.getInstance().timeInMillis
                // Example: startTime 1000000 and endTime 1065500 give a diff of 65500 ms, which
                // truncates to 65 seconds, so "65" is stored and the sheet opens with 65.
                val diff: Long = viewModel.endTime - viewModel.startTime
                val seconds: Long =
                    kotlin.math.abs(TimeUnit.MILLISECONDS.toSeconds(diff))
                // The duration is capped at 3600. A 4000-second difference is stored as "3600";
                // anything shorter is stored exactly.
                if (seconds >= 3600) {
                    viewModel.callDurationForApi = "3600"
                } else if (seconds < 3600) {
                    viewModel.callDurationForApi = seconds.toString()
                }
                // A call shorter than one second truncates to 0 and opens no feedback sheet, so
                // isDefaultCalling stays true for the next IDLE broadcast.
                if (seconds > 0) {
                    showFeedbackBottomSheetDialog(viewModel.callDurationForApi.toLong())
                }
            } else Log.e("IsDefaultIncomingCalling", "True")
        }

    }

    /**
     * Asks the masking API for the status of callMaskingId. This observer is bound to the
     * fragment's lifecycle, not to the view. An empty data list opens feedback with duration 0;
     * status "A402" clears the masked-call flag and shows the message instead of feedback. Any
     * other result copies the first record's times and billSec into the request fields.
     */
    private fun callStatus() {
        if (requireContext().isInternetAvailable()) {
            homeActivityViewModel.getCallMaskingStatusResponse(
                viewModel.callMaskingApiKey.toString(),
                AppConstantsC2C.API_CALL_STATUS,
                viewModel.callMaskingId.toString(),
                "json"
            ).observe(this) {
                when (it.status) {
                    Status.LOADING -> muthootloader.show(requireContext())
                    Status.SUCCESS -> {
                        muthootloader.dismiss()
                        val callStatusResponse = it.data
                        // All three conditions are needed to reach the "no records yet" branch. A
                        // null response or a null data list falls to the else branch instead.
                        if (callStatusResponse != null && callStatusResponse.data != null && callStatusResponse.data!!.size == 0) {
                            //no call status data yet
                            showFeedbackBottomSheetDialog(0)
                        } else {
                            // api-call status has come with data
                            val callStatus = it.data
                            if (callStatus != null) {
                                Log.w(
                                    "CallStatusResponse",
                                    callStatus.data?.get(0)?.startTime.toString() + ""
                                )

                                // When data is null, the safe calls below turn the start and end
                                // times into the text "null" and the duration into "0", and the
                                // sheet still opens.
                                if ((it.data as CallStatusResponse).status == "A402") {
                                    viewModel.isKaleyraCalling = false
                                    DialogHelper().showCustomAlert(
                                        requireContext(),
                                        null,
                                        it.data.message,
                                        AppConstantsC2C.COMMON_ALERT
                                    )

                                } else {
                                    // Only the first record is used. Its times replace the
                                    // provisional start time set before dialing.
                                    viewModel.callStartTimeForApi =
                                        callStatus.data?.get(0)?.startTime.toString()

                                    viewModel.callEndTimeForApi =
                                        callStatus.data?.get(0)?.endTime.toString()

                                    // A missing billSec falls back to "0". The later toLong()
                                    // therefore needs billSec to be a whole number when present.
                                    viewModel.callDurationForApi =
                                        callStatus.data?.get(0)?.billSec?.toString() ?: "0"

                                    showFeedbackBottomSheetDialog(viewModel.callDurationForApi.toLong())
                                }
                            }
                        }
                    }
                    // An error clears the masked-call flag, so a later IDLE broadcast does not
                    // repeat the status request for this call.
                    Status.ERROR -> {
                        muthootloader.dismiss()
                        Log.e("Call_Status_ERROR", "" + it.message)
                        viewModel.isKaleyraCalling = false
                        DialogHelper().showCustomAlert(
                            requireContext(),
                            requireContext().getString(
                                R.string.failed_title
                            ), it.message, AppConstantsC2C.COMMON_ALERT
                        )
                    }
                }
            }
        } else {
            // Offline, no status is requested and no sheet opens, and the masked-call flag stays
            // true.
            DialogHelper().showCustomAlert(
                requireContext(),
                getString(R.string.no_internet),
                getString(R.string.please_check_your_internet_connection),
                AppConstantsC2C.COMMON_ALERT
            )
        }
    }

    /**
     * Rebinds the save and close handlers on the reused sheet each time it opens, so the newest
     * listeners replace the old ones. The save handler validates by feedbackReasonId before
     * calling saveFeedbackDetails. The sheet cannot be cancelled from outside; it closes only
     * through the close button or a successful save.
     */
    private fun showFeedbackBottomSheetDialog(duration: Long) {
        if (activity != null) {
            // Marked open before the sheet shows, so further IDLE broadcasts skip
            // checkExtraStateIdle while feedback is pending.
            viewModel.isBottomSheetOpen = true

            // The duration is handed to fetchSpinnerDataAfterCall in a coroutine. Whatever that
            // leads to happens in parallel with the sheet being shown.
            loadSpinnerDataAfterCall(duration)
            datePickerInit()

            viewBindingFb.saveFeedbackBtn.setOnCLick {
                when (viewModel.feedbackReasonId) {

                    0 -> getString(R.string.select_feedback).showToast(requireContext())

                    // No input is needed for these ids, so empty amount, date and reason are sent.
                    150, 151 -> {
                        saveFeedbackDetails("", "", "")
                    }
                    // This id requires a product and a non-empty amount that parses as a non-zero
                    // integer. The purchase date is optional and is sent as whatever
                    // purchaseDateSelectedApi holds.
                    366 -> {
                        val amount = viewBindingFb.approximateAmountEdt.text.toString().trim()
                        if (viewModel.selectedProduct == 0) {
                            getString(R.string.select_product).showToast(requireContext())
                        } else if (AppConstants.checkIsEmpty(amount)) {
                            getString(R.string.enter_amount).showToast(requireContext())
                        } else if (amount.toInt() == 0) {
                            getString(R.string.enter_a_valid_amount).showToast(requireContext())
                        } else {
                            saveFeedbackDetails(
                                amount,
                                viewModel.purchaseDateSelectedApi.toString(),
                                ""
                            )
                        }
                    }

                    else -> {
                        // Any other non-zero id requires a non-empty, trimmed reason, which is
                        // sent as FeedbackRemarks.
                        val reason =
                            viewBindingFb.reasonForDisinterestEdt.text.toString().trim()
                        if (AppConstants.checkIsEmpty(reason)) {
                            getString(R.string.enter_reason).showToast(requireContext())
                        } else {
                            saveFeedbackDetails("", "", reason)
                        }
                    }


                }

            }
            // Closing without saving clears the SIM-call flag and the inputs but leaves the
            // masked-call flag and masking id as they are.
            viewBindingFb.btnCloseDialog.setOnCLick {
                bottomSheetDialogFB.dismiss()
                viewModel.isBottomSheetOpen = false
                viewModel.isDefaultCalling = false
                clearFeedbackValues()
            }
            // With cancel disabled, back presses and outside touches do not dismiss the sheet, so
            // it can only close through the code paths above.
            bottomSheetDialogFB.setCancelable(false)
            bottomSheetDialogFB.show()

        }
    }

    /**
     * Logs the duration and passes it, together with this fragment, to fetchSpinnerDataAfterCall
     * on the fragment's lifecycle scope.
     */
    private fun loadSpinnerDataAfterCall(duration: Long) {
        Log.w("DURATION", duration.toString())
        lifecycleScope.launch {
            fetchSpinnerDataAfterCall(duration, this@ZilZipCustomerListingFragment)
        }
    }


    /**
     * Called on every sheet open. It reads "today" when the sheet opens, and each tap on the date
     * field builds a new picker opened at that day.
     */
    private fun datePickerInit() {
        val c = Calendar.getInstance()

        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                viewModel.purchaseDateSelectedApi =
                    getFormattedStringDateNew(year, monthOfYear + 1, dayOfMonth)
                        .toString()
                // DatePickerDialog months are zero-based, hence the +1. For example, day 5 with
                // month index 2 displays "05-03-" followed by the year, while the API value comes
                // from getFormattedStringDateNew.
                viewBindingFb.purchaseDate.text = String.format(
                    "%02d",
                    dayOfMonth
                ) + "-" + String.format(
                    "%02d",
                    monthOfYear + 1
                ) + "-" + year
            }
        viewBindingFb.purchaseDate.setOnCLick {

            val dialog = DatePickerDialog(
                requireActivity(), R.style.DatePickerTheme,
                dateSetListener, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
            )
            // The minimum date is one second before now, so the earliest selectable day is today
            // and past dates cannot be picked.
            dialog.datePicker.minDate = System.currentTimeMillis() - 1000
            if (!dialog.isShowing) {
                dialog.show()
            }

        }
    }

    /**
     * Resets the sheet's inputs and the matching view-model ids to their placeholder state.
     * setSelection(0) can also reach the spinner listeners, which reapply the same cleared state.
     */
    fun clearFeedbackValues() {
        viewModel.feedbackReasonId = 0
        viewModel.selectedProduct = 0
        viewBindingFb.spinnerFeedback.setSelection(0)
        viewBindingFb.spinnerProduct.setSelection(0)
        viewBindingFb.purchaseDate.text = ""
        viewModel.purchaseDateSelectedApi = ""
        viewBindingFb.approximateAmountEdt.setText("")
        viewBindingFb.reasonForDisinterestEdt.setText("")
    }

    /**
     * Builds the feedback request from the view model's call fields and the given inputs. Empty
     * duration and date values pass through the AppConstants helpers. The result arrives through
     * saveFeedbackDetailsResponseHandler.
     */
    private fun saveFeedbackDetails(amount: String, purchaseDate: String, reason: String) {
        if (requireActivity().isInternetAvailable()) {
            val feedbackRequest = HashMap<String, String>()
            // The duration is text: SIM timing gives whole seconds capped at "3600", and masked
            // calls give the API's billSec or "0".
            feedbackRequest["CallDuration"] = AppConstants.isEmptyShow0(viewModel.callDurationForApi)
            feedbackRequest["CallEndTime"] = viewModel.callEndTimeForApi
            feedbackRequest["CallStartTime"] = viewModel.callStartTimeForApi
            feedbackRequest["CalledOn"] = getCurrentDate(AppConstantsC2C.yyyy_MM_dd)
            feedbackRequest["CategoryId"] = viewModel.selectedProduct.toString()
            feedbackRequest["FeedbackRemarks"] = reason
            feedbackRequest["FeedbackStatus"] = viewModel.feedbackReasonId.toString()
            feedbackRequest["InvestedAmount"] = amount
            // CategoryId is the selected product id and is 0 unless the product-section feedback
            // id was used.
            feedbackRequest["PtcDate"] = AppConstants.isNotEmpty(purchaseDate)
            feedbackRequest["TopupCustId"] = viewModel.topUpCustomerID.toString()
            feedbackRequest["AllocationType"] = viewModel.campaignIDClickedItem.toString()

            // CalledBy is added inside the coroutine because reading the user id suspends, and it
            // must be in the map before the save is sent.
            lifecycleScope.launch {
                feedbackRequest["CalledBy"] = preferences.userId.first().toString()
                viewModel.saveZilZipFeedbackDetails(feedbackRequest)
            }
        } else
            getString(R.string.please_check_your_internet_connection).showToast(requireContext())
    }

    /**
     * A Failure shows the error and leaves the sheet open with its inputs intact, so the user can
     * retry. A Success with a positive first Value closes the sheet and clears the call flags and
     * masking id; a non-positive Value shows a failure alert and keeps the sheet open.
     */
    private fun saveFeedbackDetailsResponseHandler() {
        viewModel.saveZilZipFeedbackResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    DialogHelper().showCustomAlert(
                        requireContext(),
                        getString(R.string.failed_title),
                        it.errorMessage,
                        AppConstantsC2C.COMMON_ALERT
                    )
                    Log.e("FeedbackResponse", "" + it.errorMessage)

                    viewModel.resetSaveFeedbackDetailsResponseHandler()
                }
                is Resource.Loading -> muthootloader.show(requireContext())
                is Resource.Success -> {
                    muthootloader.dismiss()
                    // Only the first entry's Value is read, as a Long. Any value above 0 counts as
                    // saved, and 0 or a negative value counts as failed.
                    if (it.value[0].Value.toLong() > 0) {
                        //Success
                        bottomSheetDialogFB.dismiss()
                        // Clearing these flags lets the next IDLE broadcast open a new sheet and
                        // keeps the next call from reusing this call's masking id.
                        viewModel.isBottomSheetOpen = false
                        viewModel.isKaleyraCalling = false
                        viewModel.isDefaultCalling = false
                        viewModel.callMaskingId = ""
                        DialogHelper().showCustomAlertWith(
                            requireContext(),
                            getString(R.string.text_success),
                            getString(R.string.feedback_save),
                            AppConstantsC2C.COMMON_ALERT_OK,
                            feedbackSavedDialogInterface(this@ZilZipCustomerListingFragment)
                        )

                    } else {
                        //Failed
                        DialogHelper().showCustomAlertWith(
                            requireContext(),
                            "",
                            getString(R.string.failed),
                            AppConstantsC2C.COMMON_ALERT_OK,
                            object : DialogInterface {
                                override fun okClick() {

                                }

                            })
                    }

                    // Runs after both outcomes, so a recreated view does not replay the save
                    // result.
                    viewModel.resetSaveFeedbackDetailsResponseHandler()
                }
                else -> {}
            }
        }
    }

}
