package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import kotlinx.coroutines.CoroutineScope

/**
 * The block FeedbackDialogListener launches after a confirmed save: clears the loan-clicked customer ID.
 */
@Suppress("FunctionName")
fun FeedbackOkClickBlock(listing: PnpaNpaCustomerListing): suspend CoroutineScope.() -> Unit =
    { listing.clearLoanClickedCustomerIdAfterFeedback() }
