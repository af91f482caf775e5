/*
 * Shows a menu of focused loan categories for the campaign picked on the dashboard and sends the
 * user to the matching leads screen. When the view is created, it reads the campaign and title
 * already stored in activity-scoped view models, so those must be set before this fragment opens,
 * and it puts the title into the home activity's header. Three cards write a loan name and lead
 * type into FocusViewModel and then open the leads listing. The gold loan card instead fills
 * TopUpViewModel and rewrites the dashboard's selected campaign, then opens the top-up bucket
 * screen.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.databinding.FragmentFocusedLeadsBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FocusedLeadsFragment :
    Hilt_FocusedLeadsFragment<FragmentFocusedLeadsBinding>(FragmentFocusedLeadsBinding::inflate) {

    /**
     * These are scoped to the activity, so values set here are shared with other fragments hosted
     * by the same activity.
     */
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()
    private val focusViewModel by activityViewModels<FocusViewModel>()
    private val topUpViewModel by activityViewModels<TopUpViewModel>()


    private var campaignID = ""
    private var campaignName = ""
    private var focusedTitle = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeActivity).showHidePerformanceDashboard(true)
        // The !! throws if no dashboard item was selected before this screen opened.
        campaignID = dashboardViewModel.campaignIDClickedItem!!
        campaignName = dashboardViewModel.campaignNameClickedItem!!
        focusedTitle = focusViewModel.getFocusedTitle()!!


        homeActivityViewModel.setName(focusedTitle)

        binding.cardTwoWheelerLoan.setOnCLick {
            focusViewModel.setFocusedLoanName("Two Wheeler Loan Leads")
            focusViewModel.setFocusLeadType("1")


            findNavController().navigate(R.id.action_focusedLeadsFragment_to_focusedLeadsListingFragment)
        }

        binding.cardHomeLoan.setOnCLick {
            focusViewModel.setFocusedLoanName("Home Loan Leads")
            focusViewModel.setFocusLeadType("2")

            findNavController().navigate(R.id.action_focusedLeadsFragment_to_focusedLeadsListingFragment)
        }

        binding.cardPersonalLoan.setOnCLick {
            focusViewModel.setFocusedLoanName("Personal Loan Leads")
            focusViewModel.setFocusLeadType("3")
            findNavController().navigate(R.id.action_focusedLeadsFragment_to_focusedLeadsListingFragment)
        }

        // This card uses lead type "4" and the fixed campaign id "13", where the other cards use
        // types "1" to "3" stored in FocusViewModel.
        binding.cardGoldLoan.setOnCLick {
            topUpViewModel.setCampaignNameClickedItemTopUp("Gold Loan-Top up")
            topUpViewModel.setCampaignIDClickedItemTopUp("13")
            topUpViewModel.setFocusedLoanName("Gold Loan-Top up")
            topUpViewModel.setFocusLeadType("4")
            findNavController().navigate(R.id.action_focusedLeadsFragment_to_topupBucketFragment)
            // This overwrites the dashboard's selected campaign.
            dashboardViewModel.setCampaignNameClickedItem("Gold Loan-Top up")
            dashboardViewModel.setCampaignIDClickedItem("13")
        }
    }

}
