/*
 * Lists the auction customers of the campaign picked on the dashboard, and passes a tapped
 * customer's details to the next screen. On view creation it reads the campaign from the
 * activity-scoped DashboardViewModel, sets up the list and subscribes to the auction customer
 * response. It then reads the session values from UserPreferences in a coroutine and only after
 * that asks RenewalOfferViewModel for the list. The observer drives the loader and switches
 * between the list and the no-data text. The view models are shared across the activity, so values
 * written in showAdvice reach the detail screen.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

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
import com.mibetia.android.clicktocall.data.adapters.AuctionCustomerAdapter
import com.mibetia.android.clicktocall.data.interfaces.CommonInterface
import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerListResponseResultSet
import com.mibetia.android.clicktocall.databinding.FragmentAuctionCustomerListingBinding
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.HomeActivityViewModel
import com.mibetia.android.clicktocall.ui.home.dashboard.DashboardViewModel
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog
import com.mibetia.android.clicktocall.util.viewutil.Loader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below, and the generated base class inflates
 * FragmentAuctionCustomerListingBinding.
 */
@AndroidEntryPoint
class AuctionCustomerListingFragment :
    Hilt_AuctionCustomerListingFragment<FragmentAuctionCustomerListingBinding>(FragmentAuctionCustomerListingBinding::inflate),
    CommonInterface {

    /**
     * activityViewModels scopes these to the host activity, so other fragments of that activity
     * see the same instances.
     */
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()
    private val homeActivityViewModel by activityViewModels<HomeActivityViewModel>()
    private val renewalOfferViewModel by activityViewModels<RenewalOfferViewModel>()

    @Inject
    lateinit var preferences: UserPreferences

    @Inject
    lateinit var loader: CustomProgressDialog

    @Inject
    lateinit var muthootloader: Loader

    /**
     * Holds the rows of the last successful response.
     */
    private var customerList = ArrayList<AuctionCustomerListResponseResultSet>()
    /**
     * These stay empty strings until onViewCreated and getSessionData fill them.
     */
    private var campaignId = ""
    private var campaignName = ""
    private var token = ""
    private var userId = ""
    private var unitID = ""
    /**
     * Keeps repeated Loading emissions from calling show on the loader while it is already up;
     * Success and Failure set it back to false.
     */
    private var isShowing = false
    private var adapter: AuctionCustomerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeActivity).showHidePerformanceDashboard(true)
        // Both values are required before this screen opens, because !! throws
        // NullPointerException if either is null.
        campaignId = dashboardViewModel.campaignIDClickedItem!!
        campaignName = dashboardViewModel.campaignNameClickedItem!!
        homeActivityViewModel.name = campaignName
        initRecyclerView()
        // The observer is attached before getSessionData starts the request.
        responseHandler()
        getSessionData()
    }

    private fun responseHandler() {
        getAuctionCustomerResponseHandler()
    }

    private fun getSessionData() {
        lifecycleScope.launch {
            // first() suspends until each preference flow emits, then takes that single value; !!
            // throws if the stored value is null.
            token = preferences.userToken.first()!!
            userId = preferences.userId.first()!!
            unitID = preferences.unitId.first()!!
            // Runs only after all three session values are read, so the request never goes out
            // with the empty defaults.
            getCustomerList()
        }
    }

    private fun initRecyclerView() {
        val manager = LinearLayoutManager(context)
        binding.customerlistingRecyclerView.layoutManager = manager
        binding.customerlistingRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun getCustomerList() {
        // The view model's result comes back through getAuctionCustomerResponse, which the
        // observer below handles.
        renewalOfferViewModel.getDoorCollectionCustomers(
            "4.6",
            AppConstantsC2C.API_GET_GOLD_LOAN_AUCTION_CUSTOMER_DETAILS,
            userId,
            campaignId,
            token
        )
    }

    private fun getAuctionCustomerResponseHandler() {
        // Bound to viewLifecycleOwner, so binding is touched only while the fragment's view
        // exists.
        renewalOfferViewModel.getAuctionCustomerResponse.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    if (!isShowing) {
                        muthootloader.show(requireContext())
                    }
                    isShowing = true
                }
                is Resource.Success -> {
                    muthootloader.dismiss()
                    isShowing = false
                    // An empty list hides the RecyclerView and shows tvNoData instead of an empty
                    // list.
                    if (it.value.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        binding.customerlistingRecyclerView.visibility = View.VISIBLE
                        customerList?.clear()
                        customerList = it.value
                        populateRecyclerView(it.value)
                    } else {
                        binding.customerlistingRecyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    // Called after a Success or a Failure has been handled, but not after Loading.
                    renewalOfferViewModel.resetAuctionCustomerResponseHandler()
                }
                is Resource.Failure -> {
                    muthootloader.dismiss()
                    isShowing = false
                    Log.e("Customers_ERROR", "" + it.errorMessage)
                    binding.customerlistingRecyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    (requireActivity() as HomeActivity).handleError(it, false)
                    renewalOfferViewModel.resetAuctionCustomerResponseHandler()
                }
                else -> {}
            }
        })
    }

    private fun populateRecyclerView(customerArray: ArrayList<AuctionCustomerListResponseResultSet>) {
        // Each successful response builds a new adapter, with this fragment as the CommonInterface
        // that receives row taps.
        adapter = AuctionCustomerAdapter(customerArray, this)
        binding.customerlistingRecyclerView.adapter = adapter
        binding.customerlistingRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The adapter calls this for a row; the campaign and customer fields are stored on the shared
     * view model before navigating, so the detail fragment can read them.
     */
    override fun showAdvice(customerName: String?, customerId: String?, mobile: String?, orgUnitId: String?, corporate: String?) {
        renewalOfferViewModel.campaignID = campaignId
        renewalOfferViewModel.campaignName = campaignName
        renewalOfferViewModel.auctionCustomerName = customerName
        renewalOfferViewModel.auctionCustomerID = customerId
        renewalOfferViewModel.auctionMobile = mobile
        renewalOfferViewModel.orgUnitID = orgUnitId
        renewalOfferViewModel.CORPORATE = corporate
        findNavController().navigate(R.id.action_auctionCustomerListingFragment_to_auctionListDetailFragment)
    }
}
