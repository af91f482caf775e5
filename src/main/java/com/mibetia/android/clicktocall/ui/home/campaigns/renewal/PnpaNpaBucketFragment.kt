/*
 * Shows the amount buckets for one renewal status and opens a customer listing when a bucket is
 * tapped. onViewCreated reads the status ID and name from the activity-scoped RenewalViewModel and
 * sets up the list. A coroutine then reads the stored user token, and only after that sends the
 * campaign menu request through DashboardViewModel and starts observing its response. Loading,
 * Success and Failure states switch between a loader, the list and a no-data text. A tap writes
 * the bucket ID, bucket name and status ID back into RenewalViewModel before navigating.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import android.os.Bundle
import android.util.Log
import android.view.View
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
class PnpaNpaBucketFragment : Hilt_PnpaNpaBucketFragment(R.layout.fragment_campaigns_listing), CommonInterface {

    private val dashboardViewModel by activityViewModels<DashboardViewModel>()
    private val viewModel by activityViewModels<RenewalViewModel>()
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    private lateinit var binding: FragmentCampaignsListingBinding

    @Inject
    lateinit var preferences: UserPreferences
    @Inject
    lateinit var loader: Loader

    /**
     * Stops the loader from being shown twice when several Loading states arrive in a row.
     */
    private var isShowing: Boolean? = false
    private var amountList = ArrayList<CampaignMenuDetailsResponse>()
    private var token = ""
    private var statusID = ""
    private var statusName=""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCampaignsListingBinding.bind(view)

        // The !! throws if no status ID or name was stored on the shared RenewalViewModel before
        // this screen opened.
        statusID = viewModel.getStatusID()!!
        statusName=viewModel.getStatusName()!!
        homeActivityViewModel.name = statusName
        initRecyclerView()
        getSessionData()
    }

    private fun getSessionData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until the token flow emits once, so the request below never goes
            // out with the empty initial token.
            token = preferences.userToken.first()!!
            getCampaignMenuDetails()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = FadeInLinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun getCampaignMenuDetails() {
        // The request is sent before the observer is attached; LiveData still hands the observer
        // its latest value when it attaches.
        getCampaignMenuData()
        getCampaignMenuDataResponseHandler()
    }

    private fun getCampaignMenuData() {
        dashboardViewModel.getCampaignMenuDetails("4.6", AppConstantsC2C.API_CAMPAIGN_MENU_DETAILS, "2", token)
    }

    private fun getCampaignMenuDataResponseHandler() {
        dashboardViewModel.getCampaignMenuDetailsResponse.observe(viewLifecycleOwner, {
            if (it is Resource.Loading) {
                // With two Loading states in a row, the first shows the loader and sets the flag
                // to true, and the second only sets it to true again.
                if (isShowing == false) {
                    loader.show(requireContext())
                }
                isShowing = true
            }
            if (it is Resource.Success) {
                loader.dismiss()
                isShowing = false
                if (it.value.size > 0) {
                    Log.w("PnpaNpaBucket_Response", it.value.size.toString())
                    binding.tvNoData.visibility = View.GONE
                    binding.customerlistingRecyclerView.visibility = View.VISIBLE
                    amountList.clear()
                    // The field now points at the response list, which is the list the adapter
                    // receives.
                    amountList = it.value
                    populateRecyclerView(amountList)
                }else{
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                }
                // Called after both Success and Failure, once the result has been shown on screen.
                dashboardViewModel.resetCampaignMenuDetailsHandler()
            } else if (it is Resource.Failure) {
                loader.dismiss()
                isShowing = false
                Log.e("PnpaNpaBucket", "Error - ${it.errorMessage}")
                binding.customerlistingRecyclerView.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                (requireActivity() as HomeActivity).handleError(it, false)
                dashboardViewModel.resetCampaignMenuDetailsHandler()
            }
        })
    }

    private fun populateRecyclerView(campaignMeuList: ArrayList<CampaignMenuDetailsResponse>) {
        // A new adapter is built on every Success, and this fragment is passed in as the
        // CommonInterface that receives bucket taps.
        binding.customerlistingRecyclerView.adapter = AmountListingAdapter(campaignMeuList, this)
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun campaignOnClick(amtBucketID: Int?, amtBucketName: String?) {
        // A null bucket ID stays null through ?.toString(), while an ID of 7 is stored as "7".
        viewModel.setMenuBucketIdClickedItem(amtBucketID?.toString())
        viewModel.setMenuBucketNameClickedItem(amtBucketName)
        // The status ID is saved again so that the customer listing gets the same status that this
        // screen loaded.
        viewModel.setStatusID(statusID)
        findNavController().navigate(R.id.action_pnpaNpaBucketFragment_to_pnpaNpaCustomerListing)
    }
}
