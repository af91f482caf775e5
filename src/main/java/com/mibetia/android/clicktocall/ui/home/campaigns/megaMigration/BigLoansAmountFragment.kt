/*
 * Lists the amount buckets of the campaign chosen on the dashboard and passes a tapped bucket on
 * to the customer listing screen. Campaign id and name come from the activity-scoped
 * DashboardViewModel. Once the user token arrives, its observer requests the menu details. The
 * result comes back through a LiveData observed in resetCampaignMenuDetailsResponseHandler, which
 * resets the view model's handler after each success or failure. A click copies the bucket and
 * campaign data into the shared MegaMigrationViewModel before navigating.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator

import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.AmountListingAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.CampaignMenuDetailsResponse
import com.mibetia.android.clicktocall.databinding.FragmentBucketListingBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.animation.FadeInLinearLayoutManager
import com.mibetia.android.clicktocall.util.viewutil.Loader

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BigLoansAmountFragment :
    Hilt_BigLoansAmountFragment<FragmentBucketListingBinding>(FragmentBucketListingBinding::inflate),
    CommonInterface {

    @Inject
    lateinit var loader: Loader

    @Inject
    lateinit var preferences: UserPreferences

    /**
     * These three view models are scoped to the activity, so state set here is visible to other
     * fragments of the same activity.
     */
    private val viewModel: DashboardViewModel by activityViewModels()
    private val megaMigrationViewModel: MegaMigrationViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Tracks whether the loader is up, so repeated Loading states do not show it a second time.
     */
    private var isShowing: Boolean? = false
    private var userID: String = ""
    private var userToken: String = ""
    private var campaignId: String = ""
    private var campaignName: String = ""

    /**
     * Holds the list given to the current adapter and is replaced on each non-empty successful
     * load.
     */
    private var campaignMenuList: ArrayList<CampaignMenuDetailsResponse>? = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a stored campaign id and name a precondition: opening this screen without a
        // dashboard selection throws here.
        campaignId = viewModel.getCampaignIDClickedItem()!!
        campaignName = viewModel.getCampaignNameClickedItem()!!
        homeActivityViewModel.setName(campaignName)
        Log.w("CampaignIdName", "$campaignId\n$campaignName")

        getPreferenceData()
        initRecyclerView()
        resetCampaignMenuDetailsResponseHandler()

    }

    private fun getPreferenceData() {
        // Observers are bound to the view lifecycle, so they stop updating these fields when this
        // fragment's view is destroyed.
        preferences.userId.asLiveData().observe(viewLifecycleOwner) {
            userID = it.toString()
        }

        // distinctUntilChanged skips re-emissions of an equal token, so the same token does not
        // send the request twice while this view exists.
        preferences.userToken.asLiveData().distinctUntilChanged().observe(viewLifecycleOwner) {
            userToken = it.toString()
            getCampaignMenuDetails()
        }

    }

    private fun initRecyclerView() {
        val layoutManager = FadeInLinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = layoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Sends the campaign id read in onViewCreated together with the latest token.
     */
    private fun getCampaignMenuDetails() {
        viewModel.getCampaignMenuDetails(
            "4.6",
            AppConstantsC2C.API_CAMPAIGN_MENU_DETAILS,
            campaignId,
            userToken
        )
    }

    private fun resetCampaignMenuDetailsResponseHandler() {
        viewModel.getCampaignMenuDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Shows the loader only on the first Loading state after the last Success or
                    // Failure.
                    if (isShowing == false) loader.show(requireContext())
                    isShowing = true
                }
                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    // A null or empty list hides the recycler and shows tvNoData, leaving
                    // campaignMenuList unchanged.
                    if (!it.value.isNullOrEmpty()) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        // Empties the previous list object, which the earlier adapter still
                        // references, before swapping in the new one.
                        campaignMenuList?.clear()
                        campaignMenuList = it.value
                        populateRecyclerView(campaignMenuList!!)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    // Resets the response handler through the view model after the result has been
                    // handled.
                    viewModel.resetCampaignMenuDetailsHandler()
                }
                is Resource.Failure -> {
                    // Failures also dismiss the loader, then pass the error to HomeActivity.
                    loader.dismiss()
                    isShowing = false
                    Log.e("CampaignMenuDetails", "TopUp - ${it.errorMessage}")
                    (requireActivity() as HomeActivity).handleError(it, false)
                    viewModel.resetCampaignMenuDetailsHandler()
                }
                else -> {}
            }
        }
    }

    private fun populateRecyclerView(campaignMenuList: ArrayList<CampaignMenuDetailsResponse>) {
        // A new adapter is built on every load, with this fragment as its CommonInterface so row
        // taps reach campaignOnClick.
        binding.customerlistingRecyclerView.adapter = AmountListingAdapter(campaignMenuList, this)
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun campaignOnClick(amtBucketID: Int?, amtBucketName: String?) {

        // A null bucket id stays null instead of becoming the text "null".
        megaMigrationViewModel.menuBucketIdClickedItem = amtBucketID?.toString()
        megaMigrationViewModel.menuBucketNameClickedItem = amtBucketName
        megaMigrationViewModel.campaignIDClickedItem = campaignId
        megaMigrationViewModel.campaignNameClickedItem = campaignName

        // Navigation happens only after the shared view model fields are set, so the next screen
        // can read them.
        findNavController().navigate(R.id.action_bigLoansAmountFragment_to_bigLoansCustomerListing)
    }
}
