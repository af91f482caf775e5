/*
 * Lists the amount buckets for the campaign picked on the dashboard and passes the chosen bucket
 * on to the winback customer listing. On view creation it reads the clicked campaign id and name
 * from the activity-scoped DashboardViewModel and sets up the RecyclerView. It then launches a
 * coroutine that reads the user token and requests the campaign menu details, and it observes the
 * response LiveData. A Loading response shows the loader, a Success response fills the list or
 * shows the no-data text, and a Failure response shows the no-data text and hands the error to
 * HomeActivity. Clicking a bucket stores it in WinbackViewModel and then navigates.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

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
class WinbackAmountFragment : Hilt_WinbackAmountFragment(R.layout.fragment_campaigns_listing),
    CommonInterface {

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var loader: Loader

    private lateinit var binding: FragmentCampaignsListingBinding

    /**
     * All three are shared with the activity: the dashboard supplies the clicked campaign, and the
     * winback model carries the chosen bucket to the next screen.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
    private val winBackViewModel: WinbackViewModel by activityViewModels()

    private var bucketList: ArrayList<CampaignMenuDetailsResponse>? = ArrayList()
    /**
     * Keeps repeated Loading emissions from showing the loader more than once; Success and Failure
     * reset it to false.
     */
    private var isShowing: Boolean? = false

    private var token = ""
    private var campaignID = ""
    private var campaignName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCampaignsListingBinding.bind(view)

        getSessionData()

        // Both clicked-item values must be set before this screen opens, or the non-null assertion
        // throws here.
        campaignID = dashboardViewModel.campaignIDClickedItem!!
        campaignName = dashboardViewModel.campaignNameClickedItem!!
        homeActivityViewModel.name = campaignName

        initRecyclerView()
        getCampaignMenuDetails()
    }

    /**
     * The token is assigned inside the coroutine, so it may not be set when this returns;
     * getCampaignMenuData reads the token again itself before sending the request.
     */
    private fun getSessionData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
        }
    }

    private fun initRecyclerView() {
        //Recycler view for the menu details
        val layoutManager = FadeInLinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun getCampaignMenuDetails() {
        // Starts the request and attaches the observer in the same call, so the response handler
        // is in place when results arrive.
        getCampaignMenuData()
        getCampaignMenuDataResponseHandler()
    }

    private fun getCampaignMenuData() {
        lifecycleScope.launch {
            token = preferences.userToken.first()!!
            dashboardViewModel.getCampaignMenuDetails(
                "4.6",
                AppConstantsC2C.API_CAMPAIGN_MENU_DETAILS,
                campaignID,
                token
            )
        }
    }

    private fun getCampaignMenuDataResponseHandler() {
        dashboardViewModel.getCampaignMenuDetailsResponse.observe(
            viewLifecycleOwner,
            { response ->
                when (response) {
                    is Resource.Loading -> {
                        // The check before setting the flag means only the first Loading after a
                        // finished result calls show.
                        if (isShowing == false) loader.show(requireContext())
                        isShowing = true
                    }
                    is Resource.Success -> {
                        loader.dismiss()
                        isShowing = false
                        // An empty result hides the list and shows tvNoData instead.
                        if (response.value.size > 0) {
                            Log.w("BucketList_Response", response.value.size.toString())
                            binding.tvNoData.visibility = View.GONE
                            binding.customerlistingRecyclerView.visibility = View.VISIBLE
                            // Empties the previous list object, then points bucketList at the new
                            // response list.
                            bucketList?.clear()
                            bucketList = response.value
                            populateRecyclerView(bucketList!!)
                        } else {
                            binding.customerlistingRecyclerView.visibility = View.GONE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                        // Called after both Success and Failure, once the result has been put on
                        // screen.
                        dashboardViewModel.resetCampaignMenuDetailsHandler()
                    }
                    is Resource.Failure -> {
                        loader.dismiss()
                        isShowing = false
                        Log.e("BucketList", "Error - " + response.errorMessage)
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                        (requireActivity() as HomeActivity).handleError(response, false)
                        dashboardViewModel.resetCampaignMenuDetailsHandler()
                    }
                    else -> {}
                }
            })
    }

    private fun populateRecyclerView(campaignMenuList: ArrayList<CampaignMenuDetailsResponse>) {
        // A new adapter is built for each successful response, with this fragment as its click
        // callback through CommonInterface.
        binding.customerlistingRecyclerView.adapter =
            AmountListingAdapter(campaignMenuList, this)
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun campaignOnClick(amtBucketID: Int?, amtBucketName: String?) {
        // The id is turned into text, so 7 becomes "7" and null stays null; both values are stored
        // before navigating so the customer listing can read them from the shared
        // WinbackViewModel.
        winBackViewModel.menuBucketIdClickedItem = amtBucketID?.toString()
        winBackViewModel.menuBucketNameClickedItem = amtBucketName

        findNavController().navigate(R.id.action_winbackAmountFragment_to_winbackCustomerListing)
    }
}
