/*
 * Shows the amount buckets of the campaign picked on the dashboard and opens that bucket's
 * customer listing when one is tapped. On view creation it copies the campaign name into the
 * activity view model, prepares the list, attaches the response observer and only then requests
 * the menu details through the shared dashboard view model. The observer drives the loader and
 * switches between the list and the no-data text, and after a success or failure it calls the
 * dashboard reset. A tap copies the bucket and campaign selection into ZilZipViewModel before
 * navigating.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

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
import com.mibetia.android.clicktocall.databinding.FragmentZilZipBucketBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.animation.FadeInLinearLayoutManager
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.isInternetAvailable
import com.mibetia.android.clicktocall.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZilZipBucketFragment : Hilt_ZilZipBucketFragment<FragmentZilZipBucketBinding>(FragmentZilZipBucketBinding::inflate),
    CommonInterface {

    @Inject
    lateinit var loader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    /**
     * All three view models are scoped to the activity, so values written here stay visible to
     * other fragments of the same activity.
     */
    private val viewModel: ZilZipViewModel by activityViewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val activityViewModel: HomeActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toString() on a null name stores the text "null" rather than null.
        activityViewModel.name = dashboardViewModel.campaignNameClickedItem.toString()
        initRecyclerView()
        // The observer is attached before the request is launched, so the request's Loading state
        // reaches it.
        responseHandler()
        getCampaignMenuDetails()
    }

    private fun responseHandler() {
        resetCampaignMenuDetailsResponseHandler()
    }

    private fun initRecyclerView() {
        val layoutManager = FadeInLinearLayoutManager(context)
        binding.bucketListingRecyclerView.layoutManager = layoutManager
        binding.bucketListingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun getCampaignMenuDetails() {
        // When offline, only a toast is shown: no request is made and the loader never appears.
        if (requireActivity().isInternetAvailable()) {
            // first() suspends until the token flow emits, and !! throws if that first token is
            // null.
            lifecycleScope.launch {
                dashboardViewModel.getCampaignMenuDetails(
                    "4.6",
                    AppConstantsC2C.API_CAMPAIGN_MENU_DETAILS,
                    dashboardViewModel.campaignIDClickedItem.toString(),
                    preferences.userToken.first()!!
                )
            }
        } else {
            getString(R.string.please_check_your_internet_connection).showToast(requireContext())
        }
    }

    private fun resetCampaignMenuDetailsResponseHandler() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // binding is not touched after that.
        dashboardViewModel.getCampaignMenuDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    loader.show(requireContext())
                }
                is Resource.Success -> {
                    loader.dismiss()
                    val dataList = it.value
                    // An empty list is still a success: the loader closes, the no-data text is
                    // shown and the stored list is left as it was.
                    if (dataList.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.bucketListingRecyclerView.visibility = View.VISIBLE

                        viewModel.campaignMenuList?.clear()
                        viewModel.campaignMenuList = it.value
                        // The !! holds because campaignMenuList was assigned a non-null value on
                        // the line above.
                        populateRecyclerView(viewModel.campaignMenuList!!)
                    } else {
                        binding.bucketListingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    // The reset is called on both the success and failure paths, once the result
                    // has been applied.
                    dashboardViewModel.resetCampaignMenuDetailsHandler()
                }
                is Resource.Failure -> {
                    loader.dismiss()
                    binding.bucketListingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    Log.e("CampaignMenuDetails", "ZilZip - ${it.errorMessage}")
                    dashboardViewModel.resetCampaignMenuDetailsHandler()
                }
                else -> {}
            }
        }
    }

    private fun populateRecyclerView(
        campaignMenuList: ArrayList<CampaignMenuDetailsResponse>
    ) {
        // The adapter gets this fragment as its CommonInterface, so a tap on an item calls
        // campaignOnClick; a new adapter replaces the old one on each success.
        binding.bucketListingRecyclerView.adapter = AmountListingAdapter(campaignMenuList, this)
        binding.bucketListingRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun campaignOnClick(amtBucketID: Int?, amtBucketName: String?) {
        // ?.toString() keeps a null bucket id as null instead of turning it into text.
        viewModel.menuBucketIdClickedItem = amtBucketID?.toString()
        viewModel.menuBucketNameClickedItem = amtBucketName
        // Campaign id and name are copied from the dashboard model so the next screen can read
        // everything from ZilZipViewModel.
        viewModel.campaignIDClickedItem = dashboardViewModel.campaignIDClickedItem.toString()
        viewModel.campaignNameClickedItem = dashboardViewModel.campaignNameClickedItem.toString()
        findNavController().navigate(R.id.action_zilZipBucketFragment_to_zilZipCustomerListingFragment)
    }
}
