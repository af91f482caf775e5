/*
 * Hosts the main screen of the click-to-call app, but shows nothing until a server update check
 * answers. onCreate only starts that check. When the response says neither skip nor force, or the
 * user dismisses the optional-update dialog, initData saves the user details passed in the
 * launching intent's extras. Only then does it inflate the layout, fetch the call-masking settings
 * and wire up the bottom navigation, back button and LiveData observers. The flags isCalling and
 * isExceptionDialogShowing are shared state: back handling reads the first, and every API response
 * handler here reads or resets the second.
 */
package com.mibetia.android.clicktocall.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.data.interfaces.ToolbarInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.databinding.ActivityHomeBinding
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusedLeadsFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusedLeadsListingFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.microPl.MicroPlCustomerListingFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaStatusFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.AuctionCustomerListingFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction.AuctionListDetailFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpSubBucketFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackCustomerListing
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstants
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.checkResponseError
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.showToast
import com.mibetia.android.clicktocall.util.viewutil.displayDialog
import com.mibetia.android.clicktocall.util.viewutil.displayDialogWithoutCancel
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

/**
 * Hilt injects the preferences field and supplies both view models; the generated
 * Hilt_HomeActivity base class does the injection.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Assigned only inside initData, so every use before the update check passes would throw;
     * onBackPressedCheck guards with isInitialized for that reason.
     */
    lateinit var binding: ActivityHomeBinding

    @Inject
    lateinit var preferences: UserPreferences
    private var toolbarInterface: ToolbarInterface? = null
    private val homeActivityViewModel by viewModels<HomeActivityViewModel>()
    /**
     * Holds the launching intent's extras, read once in initData.
     */
    private var bundle: Bundle? = null

    // Dashboard viewModel
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    /**
     * Mirrors the call-GIF LiveData; while true, back presses away from the dashboard are
     * swallowed.
     */
    private var isCalling: Boolean? = false
    /**
     * Scratch flag for a single "dash" tap: reset to false, then set true only when the current
     * fragment has a performance route, so the toast can tell that no branch matched.
     */
    private var performance: Boolean? = false

    /**
     * Deliberately sets no content view here; the layout is inflated later in initData, once the
     * update check allows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkForAppUpdate()
        checkForAppUpdateResponseHandler()

    }


    /**
     * Returns the first child of the NavHostFragment with id fragment, which is the destination
     * currently shown. If the host is not found, the else branch returns that same null reference.
     */
    private fun getForegroundFragment():Fragment?{
        val navHostFragment:Fragment?= supportFragmentManager.findFragmentById(R.id.fragment)
        return if (navHostFragment!=null){
            navHostFragment.childFragmentManager.fragments[0]
        }else{
            navHostFragment
        }
    }

    /**
     * Registered from initData after binding exists, because each callback writes into binding
     * views.
     */
    private fun observers() {
        val title1 = homeActivityViewModel.title1
        title1.observe(this) { title ->
            run {
                binding.toolbarContainer.toolbarTitle.setText(title)
            }
        }

        // A null value matches neither branch, so the GIF, the view enablement and isCalling all
        // stay as they were.
        homeActivityViewModel.isCallGifVisible.observe(this){ it ->
            run {
                if(it==true){
                    isCalling = true
                    binding.callGif.visibility=View.VISIBLE
                    // Called with false when the GIF appears and with true when it hides, so the
                    // two branches are paired toggles of the same root layout.
                    AppConstants.disableAllViews(binding.rootLayout,false)
                }
                if(it==false){
                    isCalling = false
                    binding.callGif.visibility=View.GONE
                    AppConstants.disableAllViews(binding.rootLayout,true)
                }
            }
        }

        homeActivityViewModel.isNetworkGifVisible.observe(this){ it ->
            run {
                if(it==true){
                    binding.noConnectionGif.visibility=View.VISIBLE
                }
                if(it==false){
                    binding.noConnectionGif.visibility=View.GONE
                }
            }
        }
    }

    /**
     * Public so hosted fragments can switch the toolbar back button; GONE also removes its space
     * from the layout.
     */
    fun showHideBackButton(visible: Boolean) {
        binding.toolbarContainer.backButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Ask the API whether an app update is available,
     * if so show dialog.
     */
    private fun checkForAppUpdate() {
        // Sends a fixed version string together with the endpoint constant; the answer arrives
        // through checkForUpdateResponse, observed just after this call in onCreate.
        homeActivityViewModel.checkForUpdate(
            "4.6",
            AppConstantsC2C.API_CHECK_FOR_UPDATE
        )
    }

    private fun checkForAppUpdateResponseHandler() {
        // Outcome by flags: skip=false and force=true shows the blocking dialog; skip=true and
        // force=false shows the dismissible dialog; both false goes straight to initData. Both
        // true matches no branch, so the screen stays empty.
        homeActivityViewModel.checkForUpdateResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    // A successful call clears the flag, so a later failure may show its error
                    // dialog again.
                    isExceptionDialogShowing = false
                    val isSkip = it.value.is_skip
                    val isForce = it.value.is_force

                    if (!isSkip && isForce) {
                        showAppMustUpdateDialog()
                    }

                    if (isSkip && !isForce) {
                        showAppSkipUpdateDialog()
                    }

                    if (!isSkip && !isForce) {
                        initData()
                    }
                }

                is Resource.Failure -> {
                    Log.e("App_Update_Error", "" + it.errorMessage)
                    // The final true is passed through as showNodata to checkResponseError.
                    handleError(it,true)
                    // Asks the view model to reset this response after the error has been handled.
                    homeActivityViewModel.resetCheckForUpdateResponseHandler()
                }
                else -> {}

            }
        }
    }

    /**
     * Nothing happens when the intent has no extras: no preferences are saved and no layout is
     * inflated.
     */
    private fun initData() {
        bundle = intent.extras
        if (bundle != null) {
            // Logs only whether a token is present, never its value.
            Log.w("HOME_BUNDLE",(bundle?.getString(AppConstantsC2C.USER_TOKEN) != null).toString()+ "")
            lifecycleScope.launch {
                // Every string extra is force-unwrapped. The role id goes through getInt, which
                // yields 0 when the key is missing, and is stored as text.
                preferences.saveUserInfo(bundle!!.getString(AppConstantsC2C.USER_TOKEN)!!,
                    bundle!!.getString(AppConstantsC2C.UNIT_ID)!!,
                    bundle!!.getString(AppConstantsC2C.UNIT_NAME)!!,
                    bundle!!.getString(AppConstantsC2C.USER_ID)!!,
                    bundle!!.getString(AppConstantsC2C.DISPLAY_NAME)!!,
                    bundle!!.getString(AppConstantsC2C.UNIT_CODE)!!,
                    bundle?.getInt(AppConstantsC2C.ROLE_ID).toString())

                // Runs after saveUserInfo inside the same coroutine, so the UI and the
                // call-masking request start only once the user info has been written.
                binding = ActivityHomeBinding.inflate(layoutInflater)
                setContentView(binding.root)
                // The performance-dashboard menu item starts hidden; this class never sets it
                // visible, but the method is public.
                showHidePerformanceDashboard(false)
                getCallMasking()
                getCallMaskingResponseHandler()

                binding.toolbarContainer.backButton.setOnCLick {
                    onBackPressedCheck()
                }
                bottomNavigationListener()
                observers()
            }

        }
    }

    /**
     * Routes the system back key through the same check as the toolbar back button.
     */
    override fun onBackPressed() {
        onBackPressedCheck()
    }

    /**
     * On the dashboard, the first press arms doubleBackToExitPressedOnce and shows a toast. A
     * second press within 2000 ms ends the process; after that the posted runnable disarms the
     * flag. Elsewhere, normal back navigation runs only while no call is in progress.
     */
    fun onBackPressedCheck(){
        if (::binding.isInitialized)
            showHidePerformanceDashboard(false)
        if(getForegroundFragment() is DashBoardFragment){
            if (doubleBackToExitPressedOnce) {
                exitProcess(0)
            }
            this.doubleBackToExitPressedOnce = true
            showToast("Please click BACK again to exit",this)
            Handler(Looper.getMainLooper()).postDelayed({
                this.doubleBackToExitPressedOnce = false
            }, 2000)
        }else{
            if (isCalling==false)
                super.onBackPressed()
        }
    }

    /**
     * Handles the bottom navigation menu: home restarts the activity, dash opens the performance
     * dashboard for the current screen, and logouts asks for confirmation.
     */
    private fun bottomNavigationListener() {
        binding.bottomnav.setOnItemSelectedListener {
            // The current screen is captured before the when, so the dash branch sees the fragment
            // shown at the moment of the tap.
            val navHostFragment:Fragment?= getForegroundFragment()

            when(it.itemId){
                R.id.home->{
                    refreshActivity()
                }
                R.id.dash->{
                    // Each campaign screen sets a campaign id on the shared DashboardViewModel and
                    // then navigates by its own action id. The first three listing screens and the
                    // two auction screens use fixed ids; the micro-PL and focused-lead screens
                    // reuse the id stored for the clicked item.
                    performance = false
                    if (navHostFragment is TopUpSubBucketFragment){
                        performance = true
                        dashboardViewModel.setCampaignID("3")
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_topUpSubBucketFragment_to_performanceDashBoardFragment)
                    } else if(navHostFragment is PnpaNpaStatusFragment) {
                        performance = true
                        dashboardViewModel.setCampaignID("2")
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_pnpaNpaStatusFragment_to_performanceDashBoardFragment)
                    }else if(navHostFragment is WinbackCustomerListing) {
                        performance = true
                        dashboardViewModel.setCampaignID("4")
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_winbackCustomerListing_to_performanceDashBoardFragment)
                    }else if(navHostFragment is NCDMenuFragment) {
                        performance = true
                        dashboardViewModel.setCampaignID("2")
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_NCDMenuFragment_to_performanceDashBoardFragment)
                    }else if(navHostFragment is AuctionListDetailFragment) {
                        performance = true
                        dashboardViewModel.setCampaignID("3")
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_auctionListDetailFragment_to_performanceDashBoardFragment)
                    }else if(navHostFragment is AuctionCustomerListingFragment) {
                        performance = true
                        dashboardViewModel.setCampaignID("3")
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_auctionCustomerListingFragment_to_performanceDashBoardFragment)
                    }else if(navHostFragment is MicroPlCustomerListingFragment) {
                        performance = true
                        dashboardViewModel.setCampaignID(dashboardViewModel.getCampaignIDClickedItem())
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_microPlCustomerListingFragment_to_performanceDashBoardFragment)
                    }else if(navHostFragment is FocusedLeadsFragment) {
                        performance = true
                        dashboardViewModel.setCampaignID(dashboardViewModel.getCampaignIDClickedItem())
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_focusedLeadsFragment_to_performanceDashBoardFragment)
                    }else if(navHostFragment is FocusedLeadsListingFragment) {
                        performance = true
                        dashboardViewModel.setCampaignID(dashboardViewModel.getCampaignIDClickedItem())
                        Navigation.findNavController(this, R.id.fragment).navigate(R.id.action_focusedLeadsListingFragment_to_performanceDashBoardFragment)
                    }
                    // Example: tapping dash on the dashboard itself matches no branch, so
                    // performance stays false and the toast appears.
                    if(performance == false)
                        showToast("No performance data to show",applicationContext)
                }
                R.id.logouts->{
                    logOutMethod()
                }
            }
            // Returning true marks the tapped item as selected.
            true
        }
    }

    /**
     * The session preferences are changed only after the user confirms through the dialog's
     * okClick.
     */
    private fun logOutMethod() {
        DialogHelper().showCustomAlertWith(
            this,
            getString(R.string.logout_title),
            getString(R.string.exit_message),
            AppConstantsC2C.LOGOUT_ALERT,

            object : DialogInterface {
                override fun okClick() {
                    lifecycleScope.launch {
                        // Overwrites the stored CBS info with empty strings before leaving for the
                        // login page.
                        preferences.saveCBSInfo("", "")
                        AppConstants.goToDigiMuthootAppLoginPage(this@HomeActivity)
                    }
                }
            }
        )
    }

    private fun getCallMasking() {//This api call is made for callmasking status and api key
        lifecycleScope.launch {
            homeActivityViewModel.getCallMasking()
        }
    }

    /**
     * On success, the masking flags and API key come from the first list element only; an empty
     * list stores nothing. On a Failure with error code 999, the request is sent again at once;
     * any other failure goes to handleError. The response is then reset.
     */
    private fun getCallMaskingResponseHandler() {
        homeActivityViewModel.getCallMaskingResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    isExceptionDialogShowing = false
                    if(it.value.size>0){
                        lifecycleScope.launch {
                            preferences.saveCallMaskingInfo(it.value[0].IsMasking_EnabledNorth,it.value[0].IsMasking_EnabledSouth,it.value[0].api_key)
                        }
                    }
                }

                is Resource.Failure -> {
                    Log.e("CBS_ERROR",it.errorMessage+"")
                    if(it.errorCode==999){
                        getCallMasking()
                    }else{
                        handleError(it,true)
                    }

                    homeActivityViewModel.resetCallMaskingResponseHandler()
                }
                else -> {}
            }
        }
    }


    /**
     * The dialog has no cancel action, so the only way forward is the store; initData is never
     * reached from here.
     */
    private fun showAppMustUpdateDialog() {
        val title = getString(R.string.new_update_title)
        val message = getString(R.string.new_update_msg)
        this.displayDialogWithoutCancel(
            title,
            message,
            true,
            R.string.ok
        ) { dialog, which ->
            try {
                // Tries the market: URI first; when no app can handle it,
                // ActivityNotFoundException triggers the same listing opened as an https page.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.mibetia.android.clicktocall")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.mibetia.android.clicktocall")
                    )
                )
            }
        }
    }

    /**
     * Same store handling as the forced dialog, but its cancel button continues into initData, so
     * the user can skip the update.
     */
    private fun showAppSkipUpdateDialog() {
        val title = getString(R.string.new_update_title)
        val message = getString(R.string.new_update_msg)
        this.displayDialog(
            title,
            message,
            false,
            R.string.ok, { dialog, which ->
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.mibetia.android.clicktocall")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.mibetia.android.clicktocall")
                        )
                    )
                }
            }, R.string.cancel, { dialog, which ->
                initData()
            })
    }


    /**
     * Renames the generated JVM setter, because the explicit setExceptionDialogShowing below would
     * otherwise clash with it at the JVM signature level.
     */
    @set:JvmName("exceptionDialogShowing")
    var isExceptionDialogShowing: Boolean = false
    fun setExceptionDialogShowing(showing: Boolean) { isExceptionDialogShowing = showing }
    /**
     * Error code 801 returns true and shows nothing. Any other code shows at most one dialog
     * through checkResponseError, then returns false; further dialogs stay suppressed until a
     * success response clears the flag.
     */
    fun handleError(
        it: Resource.Failure, showNodata: Boolean
    ): Boolean? {
        if (it.errorCode == 801) {
            return true
        } else {
            if (!isExceptionDialogShowing) {
                isExceptionDialogShowing = true
                checkResponseError(it,showNodata,this)
            }
            return false
        }
    }

    /**
     * Armed by the first back press on the dashboard and cleared by a delayed runnable.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Needs binding, so it must not be called before initData has inflated the layout.
     */
    fun showHidePerformanceDashboard(visible: Boolean) {
        binding.bottomnav.menu.findItem(R.id.dash).isVisible = visible
    }

    fun refreshActivity(){
        // Reuses the launching intent with its extras, so the restarted activity repeats the
        // update check and then initData with the same user data. The flags start it in a fresh
        // task, clearing the old back stack.
        val intent = intent
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        finish()
        startActivity(intent)
    }

}
