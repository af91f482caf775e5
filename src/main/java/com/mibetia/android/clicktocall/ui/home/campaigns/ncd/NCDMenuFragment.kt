/*
 * Shows a menu of three cards for the campaign picked on the dashboard, and sends the user to a
 * status or bucket screen depending on the card. On creation it reads the picked campaign's ID and
 * name from the dashboard view model and puts the name in the toolbar. Each card handler writes
 * its selection into an activity-scoped view model and then navigates. The writes must come before
 * the navigation, because the destination reads those same shared instances.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.databinding.FragmentNCDMenuBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.RenewalViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NCDMenuFragment : Hilt_NCDMenuFragment<FragmentNCDMenuBinding>(FragmentNCDMenuBinding::inflate) {

    /**
     * All four view models are scoped to the host activity, so values written here stay visible to
     * the fragments opened from this screen.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val renewalViewModel: RenewalViewModel by activityViewModels()
    private val ncdMenuViewModel: NCDMenuViewModel by activityViewModels()

    // Current selected campaign details
    private var campaignId = ""
    private var campaignName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show home activity performance dashboard
        (requireActivity() as HomeActivity).showHidePerformanceDashboard(true)

        // Get current campaign ID and name
        campaignId = dashboardViewModel.campaignIDClickedItem!!
        // The dashboard must set both clicked-item fields before this screen opens, because a null
        // here throws a NullPointerException.
        campaignName = dashboardViewModel.campaignNameClickedItem!!

        // Set campaign name at Toolbar
        homeActivityViewModel.setName(campaignName)

        // Open NCD Active Base campaign status screen
        binding.cardActiveBase.setOnCLick {
            // The Active and Inactive cards share one destination and differ only in the name and
            // ID they store for it to read.
            ncdMenuViewModel.campaignNameClickedItem = "NCD Active Base"
            ncdMenuViewModel.campaignIDClickedItem = "10"
            findNavController().navigate(R.id.action_NCDMenuFragment_to_ncdCampaignStatusFragment)
        }

        // Open NCD Inactive Base campaign status screen
        binding.cardInactiveBase.setOnCLick {
            ncdMenuViewModel.campaignNameClickedItem = "NCD Inactive Base"
            ncdMenuViewModel.campaignIDClickedItem = "15"
            findNavController().navigate(R.id.action_NCDMenuFragment_to_ncdCampaignStatusFragment)
        }

        // Open NPA bucket screen for broken promise to pay call backs
        binding.cardCallBack.setOnCLick {
            // The status ID and status name are set together so the bucket screen gets a matching
            // pair.
            renewalViewModel.setStatusID("2")
            renewalViewModel.setStatusName(AppConstantsC2C.BROKEN_PTP)
            findNavController().navigate(R.id.action_NCDMenuFragment_to_pnpaNpaBucketFragment)
        }
    }
}
