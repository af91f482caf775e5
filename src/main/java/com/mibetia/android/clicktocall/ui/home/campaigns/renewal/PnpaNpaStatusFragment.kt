/*
 * Shows customer counts for three statuses of the campaign that was clicked on the dashboard, with
 * a text label and a circular progress bar for each. When the view is created, it reads the
 * clicked campaign from the shared DashboardViewModel and sets every counter to zero. It then
 * reads the session values from UserPreferences in a coroutine, asks RenewalViewModel for the
 * status counts and observes the result. Tapping a card stores a status id and name in the
 * activity-scoped RenewalViewModel and then navigates to the bucket screen.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.PnpaStatusCountResponse
import com.mibetia.android.clicktocall.databinding.PnpaNpaStatusFragmentBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PnpaNpaStatusFragment : Hilt_PnpaNpaStatusFragment(R.layout.pnpa_npa_status_fragment) {

    private lateinit var binding: PnpaNpaStatusFragmentBinding

    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val viewModel: RenewalViewModel by activityViewModels()

    @Inject
    lateinit var loader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Stops the loader from being shown twice when several Loading states arrive in a row. It goes
     * back to false on success or failure, so the next Loading shows the loader again.
     */
    private var isShowing:Boolean? = false

    private var campaignId:String = ""
    private var campaignName:String = ""

    private var token:String? = ""
    private var userId:String? = ""
    private var orgUnitId:String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PnpaNpaStatusFragmentBinding.bind(view)

        (requireActivity() as  HomeActivity).showHidePerformanceDashboard(
            true,
        )

        // The dashboard must set both values before it navigates here; a null throws
        // NullPointerException when the view is created.
        campaignId =  dashboardViewModel.campaignIDClickedItem!!
        campaignName =  dashboardViewModel.campaignNameClickedItem!!

        homeActivityViewModel.setName(campaignName)

        Log.w("CampaignIdName", "$campaignId - $campaignName")

        // Each counter shows zero until the counts arrive, and stays at zero if the list is empty
        // or the request fails.
        resetStatusCount()
        getSessionData()

        // Each card stores its own status id ("1", "2" or "3") and constant name before it
        // navigates, so the values in the shared view model match the card that was tapped.
        binding.cardFreshBase.setOnCLick {
            viewModel.setStatusID("1")
            viewModel.setStatusName(AppConstantsC2C.FRESH_BASE)
            findNavController().navigate(R.id.action_pnpaNpaStatusFragment_to_pnpaNpaBucketFragment)
        }

        binding.cardBrokenPtp.setOnCLick {
            viewModel.setStatusID("2")
            viewModel.setStatusName(AppConstantsC2C.BROKEN_PTP)
            findNavController().navigate(R.id.action_pnpaNpaStatusFragment_to_pnpaNpaBucketFragment)
        }

        binding.cardCallBack.setOnCLick {
            viewModel.setStatusID("3")
            viewModel.setStatusName(AppConstantsC2C.CALL_BACK)
            findNavController().navigate(R.id.action_pnpaNpaStatusFragment_to_pnpaNpaBucketFragment)
        }
    }

    private fun getSessionData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until each preference flow emits. A null value throws inside the
            // coroutine, so getStatusCount is never reached and the counters stay at zero.
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            orgUnitId = preferences.unitId.first()!!
            // The request is sent only once the session values are read.
            getStatusCount()
        }
    }


    private fun resetStatusCount() {
        binding.tvProgress1.text = "0"
        binding.circularprogressbar1.progress = 0

        binding.tvProgress2.text = "0"
        binding.circularprogressbar2.progress = 0

        binding.tvProgress3.text = "0"
        binding.circularprogressbar3.progress = 0
    }


    // get total status count
    private fun getStatusCount() {
        // The request is started before the observer is attached. LiveData gives a new observer
        // its latest value, so a result that has already been posted is still handled.
        getStatusCountDetails()
        getStatusCountDetailsResponseHandler()
    }

    private fun getStatusCountDetails() {
        // The userId, orgUnitId and token values are non-null here only because getSessionData
        // asserts them before it calls this method.
        viewModel.getStatusCount(
            AppConstantsC2C.API_PNPA_STATUS_COUNT,
            userId!!,
            orgUnitId!!,
            campaignId,
            "4.6",
            token!!
        )
    }

    private fun getStatusCountDetailsResponseHandler() {
        viewModel.getStatusCountResponse.observe(viewLifecycleOwner){

            when (it) {
                is Resource.Loading -> {
                    // Example: two Loading states in a row call loader.show only once, because the
                    // second one finds isShowing already true.
                    if (isShowing==false)loader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    val statusCountList = it.value
                    // An empty list leaves the zeros that resetStatusCount set.
                    if (statusCountList.size > 0) {
                        Log.w("StatusCount_Response", statusCountList.size.toString())

                        bindStatusData(statusCountList)
                    }
                    // This runs after every Success, whether or not the list had entries, the same
                    // as after Failure.
                    viewModel.resetStatusCountResponseHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    resetStatusCount()

                    Log.e("StatusCount_ERROR", "${it.errorMessage}")
                    (requireActivity() as HomeActivity).handleError(it,false)
                    viewModel.resetStatusCountResponseHandler()

                }

                else -> {}
            }

        }
    }

    /**
     * Sums CUSTOMER_COUNT for each STATUS_NAME, which must match one of the three literals
     * exactly; any other name is skipped. Example: Fresh Case 2.4, Fresh Case 3.6 and Call Back
     * 1.5 round to 2 + 4 = 6 fresh cases and 2 call backs, because roundToInt rounds halves up. A
     * null count on a matching entry throws.
     */
    private fun bindStatusData(statusCountList: ArrayList<PnpaStatusCountResponse>) {

        var sumFreshCase      = 0
        var sumBrokenPTP     = 0
        var sumCallBack = 0

        for (i in 0 until statusCountList.size) {
            when (statusCountList[i].STATUS_NAME) {
                "Fresh Case" -> sumFreshCase+= statusCountList[i].CUSTOMER_COUNT!!.roundToInt()
                "Broken PTP" -> sumBrokenPTP += statusCountList[i].CUSTOMER_COUNT!!.roundToInt()
                "Call Back" -> sumCallBack += statusCountList[i].CUSTOMER_COUNT!!.roundToInt()
            }
        }

        binding.tvProgress1.text = sumFreshCase.toString()
        // Each bar's progress is set to the raw count, the same number that its label shows.
        binding.circularprogressbar1.progress = sumFreshCase

        binding.tvProgress2.text = sumBrokenPTP.toString()
        binding.circularprogressbar2.progress = sumBrokenPTP

        binding.tvProgress3.text = sumCallBack.toString()
        binding.circularprogressbar3.progress = sumCallBack

    }
}
