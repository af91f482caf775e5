/*
 * Shows two lead-category cards for the campaign chosen on the dashboard. Tapping a card stores a
 * display name and a type code in SurgicalStrikeViewModel, then opens the amount screen. The
 * campaign name is read from DashboardViewModel and passed to HomeActivityViewModel.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.databinding.FragmentSurgicalStrikeBinding
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurgicalStrikeStatusFragment : Hilt_SurgicalStrikeStatusFragment(R.layout.fragment_surgical_strike) {
    /**
     * These view models are scoped to the host activity, so their state is shared with other
     * fragments in it.
     */
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val surgicalStrikeViewModel: SurgicalStrikeViewModel by activityViewModels()
    private lateinit var binding: FragmentSurgicalStrikeBinding
    private var campaignId: String = ""
    private var campaignName: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSurgicalStrikeBinding.bind(view)
        // The `!!` throws if the dashboard did not record a clicked campaign before this screen
        // opened.
        campaignId = dashboardViewModel.campaignIDClickedItem!!
        campaignName = dashboardViewModel.campaignNameClickedItem!!
        homeActivityViewModel.setName(campaignName)

        binding.cardFreshbase.setOnCLick {
            surgicalStrikeViewModel.setSurgicalLeadName("Fresh base")
            // Each card pairs its name with a fixed code: "Fresh base" uses "1" and "Follow up /
            // PTP" uses "2".
            surgicalStrikeViewModel.setSurgicalLeadType("1")
            // Both values are set before navigating.
            findNavController().navigate(R.id.action_surgicalStrikeStatusFragment_to_surgicalStrikeAmountFragment)
        }
        binding.cardFollowup.setOnCLick {
            surgicalStrikeViewModel.setSurgicalLeadName("Follow up / PTP")
            surgicalStrikeViewModel.setSurgicalLeadType("2")
            findNavController().navigate(R.id.action_surgicalStrikeStatusFragment_to_surgicalStrikeAmountFragment)
        }

    }
}
