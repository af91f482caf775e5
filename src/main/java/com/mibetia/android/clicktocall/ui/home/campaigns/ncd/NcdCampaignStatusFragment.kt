/*
 * Shows the amount buckets of one campaign and sends a tap on a bucket to a customer listing
 * screen. On view creation it takes the campaign id and name from one of two activity-scoped view
 * models and asks the dashboard view model for the campaign's menu details. It then observes that
 * view model's response: Loading shows the loader, Success fills the list or shows the empty text,
 * and Failure shows the empty text and hands the error to HomeActivity. After Success or Failure
 * it asks the dashboard view model to reset the response. A tap copies the bucket and campaign
 * into the NCD menu view model before navigating.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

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
class NcdCampaignStatusFragment :
    Hilt_NcdCampaignStatusFragment(R.layout.fragment_campaigns_listing),
    CommonInterface {
    @Inject
    lateinit var muthootLoader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    private lateinit var binding: FragmentCampaignsListingBinding

    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val ncdMenuViewModel: NCDMenuViewModel by activityViewModels()
    /**
     * Keeps repeated Loading emissions from showing the loader more than once. It is set back to
     * false on Success or Failure. Only true or false is ever stored, so the `!!` in the observer
     * holds.
     */
    private var isShowing: Boolean? = false

    /**
     * The campaign id and name are fixed when the view is created and are written back to the NCD
     * menu view model on every tap.
     */
    private var campaignId = ""
    private var campaignName = ""
    private var campaignMenuList: ArrayList<CampaignMenuDetailsResponse> = arrayListOf()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCampaignsListingBinding.bind(view)

        // Campaigns "10" and "15" (opened straight from the dashboard) are read from the dashboard
        // selection, and any other campaign from the NCD menu selection. Both are activity-scoped
        // view models, so the values outlive this fragment.
        if (dashboardViewModel.campaignIDClickedItem == "15" || dashboardViewModel.campaignIDClickedItem == "10") {
            campaignId = dashboardViewModel.campaignIDClickedItem.toString()
            campaignName = dashboardViewModel.campaignNameClickedItem.toString()
        } else {
            campaignId = ncdMenuViewModel.campaignIDClickedItem.toString()
            campaignName = ncdMenuViewModel.campaignNameClickedItem.toString()
        }
        // Puts the campaign name on the activity-scoped home view model, where other parts of the
        // activity can read it.
        homeActivityViewModel.name = campaignName

        // The list is set up before the request is sent. The observer is attached right after the
        // coroutine is launched, and LiveData gives a new observer its latest value, so a quick
        // response is still handled.
        initRecyclerView()
        getCampaignMenuDetails()

        resetCampaignMenuDetailsResponseHandler()
    }

    private fun initRecyclerView() {
        val layoutManager = FadeInLinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager

        val itemAnimator = DefaultItemAnimator()
        binding.customerlistingRecyclerView.itemAnimator = itemAnimator
    }

    private fun getCampaignMenuDetails() {
        lifecycleScope.launch {
            // Suspends until the stored user token gives its first value. The `!!` throws if that
            // value is null, and then no request is made.
            dashboardViewModel.getCampaignMenuDetails(
                "4.6",
                AppConstantsC2C.API_CAMPAIGN_MENU_DETAILS,
                campaignId,
                preferences.userToken.first()!!,
            )
        }
    }

    private fun resetCampaignMenuDetailsResponseHandler(){
        dashboardViewModel.getCampaignMenuDetailsResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                // The loader is shown only on the first of a run of Loading states.
                if (!isShowing!!) {
                    muthootLoader.show(requireContext())
                }
                isShowing = true
            }

            if (it is Resource.Success) {
                muthootLoader.dismiss()
                isShowing = false

                // A Success that carries a null or empty list is handled like no data: the list is
                // hidden and the no-data text is shown.
                if (!it.value.isNullOrEmpty()) {
                    binding.tvNoData.visibility = View.GONE
                    binding.customerlistingRecyclerView.visibility = View.VISIBLE

                    // The old list object is emptied first, then the field is pointed at the
                    // response's list, which is what the adapter receives.
                    campaignMenuList.clear()
                    campaignMenuList = it.value
                    populateRecyclerView(campaignMenuList)
                } else {
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                }
                // Runs only after the result has been handled, so the reset never hides a response
                // from this observer.
                dashboardViewModel.resetCampaignMenuDetailsHandler()
            }

            if (it is Resource.Failure) {
                muthootLoader.dismiss()
                isShowing = false

                // Besides logging, the error goes to HomeActivity.handleError with false as its
                // second argument.
                Log.e("CampaignMenuDetails", "Error - " + it.errorMessage)
                binding.customerlistingRecyclerView.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                (requireActivity() as HomeActivity).handleError(
                    it,
                    false,
                )
                dashboardViewModel.resetCampaignMenuDetailsHandler()
            }
        }
    }

    private fun populateRecyclerView(campaignMenuList: ArrayList<CampaignMenuDetailsResponse>) {
        // A new adapter is built for each Success. The fragment is passed as the CommonInterface,
        // so a tap on a row comes back to campaignOnClick.
        binding.customerlistingRecyclerView.adapter = AmountListingAdapter(campaignMenuList, this)
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun campaignOnClick(
        amtBucketID: Int?,
        amtBucketName: String?,
    ) {
        // A null bucket id stays null instead of being turned into text.
        ncdMenuViewModel.menuBucketIdClickedItem = amtBucketID?.toString()
        ncdMenuViewModel.menuBucketNameClickedItem = amtBucketName
        ncdMenuViewModel.campaignIDClickedItem = campaignId
        ncdMenuViewModel.campaignNameClickedItem = campaignName
        // Campaign "15" opens the inactive-base customer listing. Every other campaign, "10"
        // included, opens the campaign customer listing.
        if (campaignId == "15")
            findNavController().navigate(R.id.action_ncdCampaignStatusFragment_to_ncdInactiveBaseCustomerListingFragment)
        else findNavController().navigate(R.id.action_ncdCampaignStatusFragment_to_ncdCampaignCustomerListing)
    }
}
