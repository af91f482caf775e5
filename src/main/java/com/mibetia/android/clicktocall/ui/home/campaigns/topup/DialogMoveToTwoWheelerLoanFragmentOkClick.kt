/*
 * Fills the top-up view model for campaign "3" with zeroed eligibility flags and the current user
 * id, then navigates to the two-wheeler loan screen; the user id comes from the first value of a
 * preferences flow, so navigation waits for that read.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import androidx.navigation.fragment.findNavController
import com.mibetia.android.clicktocall.R
import kotlinx.coroutines.flow.first

 suspend fun TopUpCustomerListing.dialogMoveToTwoWheelerLoanFragmentOkClick() {
     topUpViewModel.customerID = callCustomerId
     topUpViewModel.campaignID = "3"
     topUpViewModel.calledBy = preferences.userId.first()
     topUpViewModel.isPlInterested = "0"
     topUpViewModel.isWorking = "0"
     topUpViewModel.isSalaryEligibleForPl = "0"
     findNavController().navigate(R.id.action_topupCustomerListing_to_twoWheelerLoanInterestedFragment)
}
