/*
 * Shows a list of campaign menu entries for the lead name and type already held in the
 * activity-scoped SurgicalStrikeViewModel, and passes the tapped entry on to the next screen.
 * onViewCreated reads the lead values, prepares the list, starts the request through
 * DashboardViewModel and then observes its response LiveData. That response drives the loader, the
 * empty-state text and the adapter. Tapping a row writes the bucket id and name back to
 * SurgicalStrikeViewModel before navigating.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.AmountListingAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.CampaignMenuDetailsResponse
import com.mibetia.android.clicktocall.databinding.FragmentCampaignsListingBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.animation.FadeInLinearLayoutManager
import com.mibetia.android.clicktocall.util.viewutil.Loader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SurgicalStrikeAmountFragment :
    Hilt_SurgicalStrikeAmountFragment(R.layout.fragment_campaigns_listing),
    CommonInterface{

    private lateinit var binding: FragmentCampaignsListingBinding

    private val homeActivityViewModel
            by activityViewModels<HomeActivityViewModel>()

    private val surgicalStrikeViewModel
            by activityViewModels<SurgicalStrikeViewModel>()

    private val dashboardViewModel
            by activityViewModels<DashboardViewModel>()

    @Inject
    lateinit var loader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    /**
     * Records whether this fragment has already shown the loader, so that several Loading
     * emissions in a row open it only once.
     */
    private var isShowing: Boolean? = false

    private var surgicalLeadName: String = ""

    private var surgicalLeadType: String = ""

    private var campaignMenuList: ArrayList<CampaignMenuDetailsResponse> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCampaignsListingBinding.bind(view)

        // The !! throws if an earlier screen did not set the lead name or type, so both must be
        // set before navigating here.
        surgicalLeadName = surgicalStrikeViewModel.getSurgicalLeadName()!!
        surgicalLeadType = surgicalStrikeViewModel.getSurgicalLeadType()!!

        // Shares the lead name through the activity-scoped HomeActivityViewModel.
        homeActivityViewModel.name = surgicalLeadName

        initRecyclerView()
        // LiveData hands its latest value to a newly attached observer, so attaching the handler
        // after launching the request still delivers the result.
        getCampaignMenuDetails()
        campaignMenuDetailsResponseHandler()
    }

    private fun initRecyclerView() {
        val layoutManager = FadeInLinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun getCampaignMenuDetails() {
        lifecycleScope.launch {
            // The token is read once from the preferences flow with first(), and its !! throws
            // inside this coroutine if no token is stored.
            dashboardViewModel
                .getCampaignMenuDetails(
                    "4.6",
                    AppConstantsC2C.API_CAMPAIGN_MENU_DETAILS,
                    "7",
                    preferences.userToken.first()!!
                )
        }
    }

    private fun campaignMenuDetailsResponseHandler() {
        dashboardViewModel.getCampaignMenuDetailsResponse.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading -> {
                    // Only false opens the loader; a second Loading while it is showing leaves it
                    // as is.
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    it.value.let { result ->
                        if (result.size > 0) {
                            binding.tvNoData.visibility = View.GONE
                            binding.customerlistingRecyclerView.visibility = View.VISIBLE
                            campaignMenuList?.clear()
                            campaignMenuList = result
                            populateRecyclerView(campaignMenuList!!)
                        } else {
                            binding.customerlistingRecyclerView.visibility = View.GONE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    }
                    // The response is reset after it is handled, both here and in the Failure
                    // branch.
                    dashboardViewModel.resetCampaignMenuDetailsHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    Log.e("CampaignMenuDetails", "Error - ${it.errorMessage}")
                    // On failure the list is hidden and the no-data text is shown before the
                    // activity's error handling runs.
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    dashboardViewModel.resetCampaignMenuDetailsHandler()
                }
                else -> {}
            }
        }
    }

    private fun populateRecyclerView(amountData : ArrayList<CampaignMenuDetailsResponse>) {
        // A new adapter is created on every successful response, with this fragment passed as the
        // click callback.
        binding.customerlistingRecyclerView.adapter = AmountListingAdapter(amountData, this)
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Nullable arguments are turned into text with toString, so a null id or name is stored as the
     * string "null".
     */
    override fun campaignOnClick(amtBucketID: Int?, amtBucketName: String?) {
        // Stores the lead type captured in onViewCreated again, so it stays set when the next
        // screen opens.
        surgicalStrikeViewModel.setSurgicalLeadType(surgicalLeadType)
        surgicalStrikeViewModel.setMenuBucketID(amtBucketID.toString())
        surgicalStrikeViewModel.setMenuBucketName(amtBucketName.toString())
        findNavController().navigate(R.id.action_surgicalStrikeAmountFragment_to_surgicalStrikeCustomerListing)
    }
}
