/*
 * Shows the user's campaign list after first fetching CBS role data, and sends a tapped campaign
 * to its own screen. onViewCreated sets the title, sets up the list, attaches observers to the
 * activity-scoped view models and then asks for the role ID. A non-empty role-ID result stores the
 * corporate ID, saves the role ID and mobile number in preferences, and requests the campaign list
 * with that corporate ID and the stored user token. An empty result or a failure shows the no-data
 * view instead. One loader, guarded by isShowing, stays up across both requests and is dismissed
 * when the chain ends, and each handled response is reset on its view model.
 */
package com.mibetia.android.clicktocall.ui.home.dashboard

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.adapters.CampaignListingAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.CampaignListResponse
import com.mibetia.android.clicktocall.databinding.FragmentDashBoardBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusViewModel
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NCDMenuViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.dialog.DialogHelper
import com.mibetia.android.clicktocall.util.viewutil.Loader
import com.mibetia.android.clicktocall.util.viewutil.displayDialogWithoutCancel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects the loader and preferences fields before the view is created. The class implements
 * CommonInterface so the campaign adapter can report taps back through campaignOnClick.
 */
@AndroidEntryPoint
class DashBoardFragment : Hilt_DashBoardFragment(R.layout.fragment_dash_board), CommonInterface {
    private lateinit var binding: FragmentDashBoardBinding

    @Inject
    lateinit var muthootloader: Loader

    @Inject
    lateinit var preferences: UserPreferences
    /**
     * These view models are scoped to the host activity, so values set here (corporate ID, clicked
     * campaign ID and name, focused title) stay readable by destination fragments in the same
     * activity.
     */
    private val viewModel: DashboardViewModel by activityViewModels()
    private val homeViewModel: HomeActivityViewModel by activityViewModels()
    private val focusViewModel: FocusViewModel by activityViewModels()
    private val ncdMenuViewModel: NCDMenuViewModel by activityViewModels()

    /**
     * Holds the last non-empty campaign list received; each successful response replaces it rather
     * than appending to it.
     */
    private var campaignArrayList: ArrayList<CampaignListResponse>? = ArrayList()
    /**
     * Tracks whether the loader is on screen so repeated Loading states show it only once; it goes
     * back to false wherever the loader is dismissed.
     */
    private var isShowing: Boolean? = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDashBoardBinding.bind(view)

        // Every time when fragment updates, need to update the title name of home fragment
        homeViewModel.setName(requireActivity().getString(R.string.click_2_call))

        // The list is configured and both observers are attached before the role-ID request is
        // made, which starts the chain that ends in the campaign request.
        initRecyclerView()
        responseHandler()
        getCbsRoleIdMethod()
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = linearLayoutManager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun responseHandler() {
        getCbsRoleIdResponseHandler()
        getCampaignListResponseHandler()
    }

    private fun getCbsRoleIdMethod() {
        homeViewModel.getCbsRoleID()
    }

    private fun getCbsRoleIdResponseHandler() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed while
        // the view models live on with the activity.
        homeViewModel.getCbsRollIDResponse.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    if (isShowing == false) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }

                is Resource.Success -> {
                    when {
                        // An empty result skips the campaign request and dismisses the loader
                        // shown on Loading.
                        it.value.isNotEmpty() -> {
                            // Only the first entry of the role-ID result is used; it supplies the
                            // corporate ID sent with the campaign request and the role ID and
                            // mobile number saved below.
                            homeViewModel.corporateID = "${it.value[0].CORPORATE_ID}"

                            // Store the role ID and mobile number to preference
                            lifecycleScope.launch {
                                preferences.saveCBSInfo(
                                    "${it.value[0].ROLEID}",
                                    "${it.value[0].MOBILE_NUMBER}"
                                )
                            }

                            // The loader stays visible here; the campaign response handler
                            // dismisses it.
                            getCampaignList()
                        }
                        else -> {
                            isShowing = false
                            muthootloader.dismiss()
                            binding.customerlistingRecyclerView.visibility = View.GONE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    }

                    homeViewModel.resetCbsRoleIDResponseHandler()
                }

                is Resource.Failure -> {
                    Log.e("CBS_ERROR", "${it.errorMessage}")

                    // Error code 999 re-requests the role ID and leaves the loader up. Any other
                    // code dismisses it and shows a dialog that cannot be cancelled, whose OK
                    // button calls finishAffinity to finish this activity and those below it in
                    // the task with the same affinity.
                    if (it.errorCode == 999) {
                        getCbsRoleIdMethod()
                    } else {
                        muthootloader.dismiss()
                        isShowing = false

                        displayDialogWithoutCancel(
                            requireActivity(),
                            getString(R.string.no_data_found),
                            getString(R.string.no_cbs_data_found),
                            false, R.string.ok
                        ) { _: DialogInterface?, _: Int ->
                            (requireActivity() as HomeActivity).finishAffinity()
                        }
                    }
                    // Both failure paths hide the list and show the no-data view, even while a
                    // retry is pending.
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    homeViewModel.resetCbsRoleIDResponseHandler()
                }
                else -> {}
            }
        })
    }

    private fun getCampaignList() {
        // A coroutine is needed because the user token is read with first() from a preferences
        // flow, which suspends until a value arrives; the token must be non-null or the !! throws.
        lifecycleScope.launch {
            viewModel.getCampaignList(
                "4.6",
                "${homeViewModel.corporateID}",
                AppConstantsC2C.API_CAMPAIGN_LIST,
                preferences.userToken.first()!!
            )
        }
    }

    private fun getCampaignListResponseHandler() {
        viewModel.getCampaignListResponse.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // Any success dismisses the loader before the list is checked, so an empty
                    // list ends on the no-data view with no loader.
                    isShowing = false
                    muthootloader.dismiss()

                    when {
                        it.value!!.isNotEmpty() -> {
                            binding.tvNoData.visibility = View.GONE
                            binding.customerlistingRecyclerView.visibility = View.VISIBLE
                            campaignArrayList?.clear()
                            // The response's own list object becomes the fragment's list, after
                            // the previous list is cleared.
                            campaignArrayList = it.value
                            populateRecyclerView(campaignArrayList!!)
                        }
                        else -> {
                            binding.customerlistingRecyclerView.visibility = View.GONE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    }

                    viewModel.resetCampaignListResponseHandler()
                }

                is Resource.Failure -> {
                    when {
                        // As with the role-ID request, 999 retries with the same corporate ID and
                        // a fresh token read, keeping the loader up; other codes go to the host
                        // activity's handleError.
                        it.errorCode == 999 -> {
                            getCampaignList()
                        }
                        else -> {
                            isShowing = false
                            muthootloader.dismiss()
                            (requireActivity() as HomeActivity).handleError(it, true)
                        }
                    }

                    Log.e("Campaign_Error", "${it.errorMessage}")

                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    viewModel.resetCampaignListResponseHandler()
                }
                else -> {}
            }
        })
    }

    /**
     * Each successful response builds a new adapter, with this fragment as its click callback.
     */
    private fun populateRecyclerView(campaignList: java.util.ArrayList<CampaignListResponse>) {
        val campaignAdapter = CampaignListingAdapter(campaignList, this)
        binding.customerlistingRecyclerView.adapter = campaignAdapter
        campaignAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the back button and records the ID as text (7 becomes "7", null becomes "null") and
     * the name on the shared dashboard view model, then picks a destination by ID.
     */
    override fun campaignOnClick(campaignId: Int?, campaignName: String?) {
        (requireActivity() as HomeActivity).showHideBackButton(true)
        viewModel.setCampaignIDClickedItem("$campaignId")
        viewModel.setCampaignNameClickedItem(campaignName)
        when (campaignId) {
            2 -> {
                findNavController().navigate(R.id.action_dashBoardFragment_to_pnpaNpaStatusFragment)
            }
            3 -> findNavController().navigate(R.id.action_dashBoardFragment_to_topupBucketFragment)
            4 -> findNavController().navigate(R.id.action_dashBoardFragment_to_winbackAmountFragment)
            5 -> {
                // Campaign 5 is the only case that also passes its name to the shared focus view
                // model before navigating.
                focusViewModel.setFocusedTitle(campaignName)
                findNavController().navigate(R.id.action_dashBoardFragment_to_focusedLeadsFragment)
            }
            6 -> findNavController().navigate(R.id.action_dashBoardFragment_to_focusedWinbackFragment)
            7 -> {
                findNavController().navigate(R.id.action_dashBoardFragment_to_surgicalStrikeStatusFragment)
            }
            8 -> findNavController().navigate(R.id.action_dashBoardFragment_to_bigLoansAmountFragment)
            9 -> findNavController().navigate(R.id.action_dashBoardFragment_to_referralLeadsListingFragment)
            // IDs 10 and 15 lead to the same destination, as do 23 and 24 below.
            10, 15 -> findNavController().navigate(R.id.action_dashBoardFragment_to_ncdCampaignStatusFragment)
            11 -> findNavController().navigate(R.id.action_dashBoardFragment_to_RDVCampaignCutomerListing)
            12 -> findNavController().navigate(R.id.action_dashBoardFragment_to_CRMLeadCampaign)
            14 -> {
                findNavController().navigate(R.id.action_dashBoardFragment_to_doorCollectionCustomerListingFragment)
            }
            16 -> findNavController().navigate(R.id.action_dashBoardFragment_to_auctionCustomerListingFragment)
            18 -> findNavController().navigate(R.id.action_dashBoardFragment_to_NCDMenuFragment)
            20 -> findNavController().navigate(R.id.action_dashBoardFragment_to_birthdayCustomerListing)
            21 -> findNavController().navigate(R.id.action_dashBoardFragment_to_microPlCustomerListingFragment)
            22 -> {
                findNavController().navigate(R.id.action_dashBoardFragment_to_zilZipBucketFragment)
            }
            23, 24 -> findNavController().navigate(R.id.action_dashBoardFragment_to_homeLoanCustomerListingFragment)
            else -> {
                DialogHelper().showCustomAlert(
                    requireContext(),
                    "$campaignName - $campaignId",
                    requireActivity().getString(R.string.coming_soon),
                    AppConstantsC2C.COMMON_ALERT
                )
            }
        }
    }
}
