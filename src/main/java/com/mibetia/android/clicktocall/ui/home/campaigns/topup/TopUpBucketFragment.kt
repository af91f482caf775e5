/*
 * Lists the amount buckets of the campaign chosen on the previous screen and opens the sub-bucket
 * screen when one is tapped. The chosen campaign id and name come from the activity-scoped
 * DashboardViewModel. onViewCreated reads them, starts an async read of the stored token and user
 * id that then requests the menu details, and observes the response. Loading shows the loader
 * once; Success fills the list or shows the empty text; Failure shows the empty text and hands the
 * error to HomeActivity. A tap writes the bucket and campaign back into the shared model before
 * navigating.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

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
import com.mibetia.android.clicktocall.databinding.FragmentTopupBucketBinding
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
class TopUpBucketFragment  : Hilt_TopUpBucketFragment<FragmentTopupBucketBinding>
    (FragmentTopupBucketBinding::inflate), CommonInterface
{

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var loader: Loader

    // Activity-scoped, so the selection written here is shared with the other screens of the same
    // activity.
    private val viewModel: DashboardViewModel by activityViewModels()
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    // Set on the first Loading so repeated Loading emissions call loader.show only once; Success
    // and Failure set it back to false.
    private var isShowing: Boolean? = false
    private var userID = ""
    private var userToken = ""
    private var campaignId = ""
    private var campaignName = ""

    private var campaignMenuList = arrayListOf<CampaignMenuDetailsResponse>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the previous screen did not set the selection before navigating here.
        campaignId = viewModel.campaignIDClickedItem!!
        campaignName = viewModel.campaignNameClickedItem!!
        homeActivityViewModel.name = campaignName
        Log.w("CampaignIdName", campaignId + "\n" + campaignName)

        // The request is made inside a coroutine, while the observer below is registered
        // synchronously. Because LiveData hands its latest value to a new observer, a response set
        // before observe runs is still handled.
        getPreferenceData()
        initRecyclerView()
        resetCampaignMenuDetailsResponseHandler()

    }

    private fun getPreferenceData()
    {
        // Runs in the fragment's lifecycleScope. The request is sent only after both stored values
        // have been read, token first.
        lifecycleScope.launch {
            userToken = preferences.userToken.first()!!
            userID = preferences.userId.first()!!
            getCampaignMenuDetails()
        }
    }

    private fun initRecyclerView() {
        val manager = FadeInLinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = manager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun getCampaignMenuDetails()
    {
        // Of the stored values, only the token is passed, together with the campaign id.
        viewModel.getCampaignMenuDetails("4.6",
            AppConstantsC2C.API_CAMPAIGN_MENU_DETAILS,
            campaignId,
            userToken)
    }

    private fun resetCampaignMenuDetailsResponseHandler() {

        // Tied to viewLifecycleOwner, so callbacks stop when the view is destroyed and binding is
        // not touched afterwards.
        viewModel.getCampaignMenuDetailsResponse.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        loader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    loader.dismiss()
                    isShowing = false
                    // An empty result, size 0, hides the list and shows the no-data text instead.
                    if (it.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        campaignMenuList?.clear()
                        campaignMenuList = it.value
                        populateRecyclerView(campaignMenuList)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    // Asks the shared model to reset the response once it has been handled.
                    // Failure does the same.
                    viewModel.resetCampaignMenuDetailsHandler()
                }

                is Resource.Failure -> {
                    loader.dismiss()
                    isShowing = false
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    Log.e("CampaignMenuDetails", "TopUp - ${it.errorMessage}")
                    viewModel.resetCampaignMenuDetailsHandler()
                }
                else -> {}
            }
        }
    }

    private fun populateRecyclerView(campaignMenuList: ArrayList<CampaignMenuDetailsResponse>) {

        // A new adapter is built on each Success, with this fragment as its CommonInterface click
        // callback.
        binding.customerlistingRecyclerView.adapter = AmountListingAdapter(
            campaignMenuList, this)
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun campaignOnClick(amtBucketID: Int?, amtBucketName: String?)
    {
        // A null bucket id stays null rather than becoming a string.
        viewModel.menuBucketIdClickedItem = amtBucketID?.toString()
        viewModel.menuBucketNameClickedItem = amtBucketName
        viewModel.campaignIDClickedItem = campaignId
        viewModel.campaignNameClickedItem = campaignName
        // Runs after the writes above, so the sub-bucket screen finds both the bucket and the
        // campaign in the shared model.
        findNavController().navigate(R.id.action_topupBucketFragment_to_topUpSubBucketFragment)

    }


}
