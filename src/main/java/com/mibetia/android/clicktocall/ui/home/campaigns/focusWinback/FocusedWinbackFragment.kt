/*
 * Shows four lead categories for the campaign picked on the dashboard, and each one opens the same
 * customer listing screen. A card click writes a display name and a type code into the
 * activity-scoped FocusWinbackViewModel and then navigates, so the chosen category travels through
 * that shared state rather than through navigation arguments.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.databinding.FragmentFocusedWinbackBinding
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.viewutil.setOnCLick

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FocusedWinbackFragment : Hilt_FocusedWinbackFragment<FragmentFocusedWinbackBinding>(FragmentFocusedWinbackBinding::inflate) {

    /**
     * These are scoped to the hosting activity, so other fragments of that activity get these same
     * instances, and their values outlive this fragment.
     */
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    private val focWinViewModel by activityViewModels<FocusWinbackViewModel>()


    private var campaignId : String? = ""
    private var campaignName : String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied from the dashboard's last clicked item each time the view is created; until then
        // both fields hold empty strings.
        campaignId = dashboardViewModel.campaignIDClickedItem
        campaignName = dashboardViewModel.campaignNameClickedItem

        // A null name becomes the text "null" here, because toString on a null String? returns
        // that.
        homeActivityViewModel.setName(campaignName.toString())

        binding.cardNewLeads.setOnCLick{
            // Both fields are set before navigate, so they already hold this card's values when
            // the listing destination opens; each card sends its own type code, "1" to "4".
            focWinViewModel.focWinLeadName = "New Leads"
            focWinViewModel.focWinLeadType = "1"
            findNavController().navigate(R.id.action_focusedWinbackFragment_to_focusedWinbackCustomerListing)
        }

        binding.cardPtc.setOnCLick{
            focWinViewModel.focWinLeadName = "PTC cases"
            focWinViewModel.focWinLeadType = "2"
            findNavController().navigate(R.id.action_focusedWinbackFragment_to_focusedWinbackCustomerListing)
        }

        binding.cardPtcBreached.setOnCLick{
            focWinViewModel.focWinLeadName = "PTC breached cases"
            focWinViewModel.focWinLeadType = "3"
            findNavController().navigate(R.id.action_focusedWinbackFragment_to_focusedWinbackCustomerListing)
        }

        binding.cardInterested.setOnCLick{
            focWinViewModel.focWinLeadName = "Interested"
            focWinViewModel.focWinLeadType = "4"
            findNavController().navigate(R.id.action_focusedWinbackFragment_to_focusedWinbackCustomerListing)
        }


    }
}
