/*
 * Shows two scheme cards for a clicked campaign's menu bucket and opens the top-up customer
 * listing for the chosen one. On view creation it copies the clicked campaign and menu bucket ids
 * and names from the activity-scoped DashboardViewModel and sets the combined title on
 * HomeActivityViewModel. Each card click writes those values, a breadcrumb name and a scheme
 * bucket id into the activity-scoped TopUpViewModel, then navigates. The listing screen can read
 * these values because activity-scoped view models are shared by every fragment of the same
 * activity.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.databinding.FragmentTopUpSubBucketBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopUpSubBucketFragment : Hilt_TopUpSubBucketFragment(R.layout.fragment_top_up_sub_bucket) {
    /**
     * Activity scope keeps these values alive across navigation between fragments.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    private lateinit var binding: FragmentTopUpSubBucketBinding
    private var campaignId: String = ""
    private var campaignName: String = ""
    private var menuBucketId: String = ""
    private var menuBucketName: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTopUpSubBucketBinding.bind(view)

        (requireActivity() as HomeActivity).showHidePerformanceDashboard(true)

        // Each !! throws NullPointerException if the previous screen did not set the value before
        // navigating here.
        campaignId = dashboardViewModel.campaignIDClickedItem!!
        campaignName = dashboardViewModel.campaignNameClickedItem!!
        menuBucketId = dashboardViewModel.menuBucketIdClickedItem!!
        menuBucketName = dashboardViewModel.menuBucketNameClickedItem!!

        // For campaign "A" and bucket "B" the title becomes "A -> B".
        homeActivityViewModel.name = "$campaignName -> $menuBucketName"
        Log.w("SubBucketID/Name", "$campaignId\n$menuBucketName")

        binding.apply {
            cardFiftySevenPaisa.setOnCLick {
                // All TopUpViewModel fields are set before navigate so the destination sees the
                // values for this click.
                topUpViewModel.menuBucketIdClickedItemTopUp = menuBucketId
                topUpViewModel.menuBucketNameClickedItemTopUp =
                    "$campaignName -> $menuBucketName -> 57 Paisa Schemes"
                topUpViewModel.campaignIDClickedItemTopUp = campaignId
                topUpViewModel.campaignNameClickedItemTopUp = campaignName
                // This card sends scheme bucket id "1", and the other card sends "2".
                topUpViewModel.schemeBucketIdClickedItemTopUp = "1"
                findNavController().navigate(R.id.action_topUpSubBucketFragment_to_topupCustomerListing)
            }

            cardOtherSchemes.setOnCLick {
                topUpViewModel.menuBucketIdClickedItemTopUp = menuBucketId
                topUpViewModel.menuBucketNameClickedItemTopUp =
                    "$campaignName -> $menuBucketName -> Other Schemes"
                topUpViewModel.campaignIDClickedItemTopUp = campaignId
                topUpViewModel.campaignNameClickedItemTopUp = campaignName
                topUpViewModel.schemeBucketIdClickedItemTopUp = "2"
                findNavController().navigate(R.id.action_topUpSubBucketFragment_to_topupCustomerListing)
            }
        }
    }
}
