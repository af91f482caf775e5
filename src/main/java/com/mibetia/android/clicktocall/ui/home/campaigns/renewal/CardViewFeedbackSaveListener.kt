/*
 * When the dialog's OK is pressed, stores the customer, mobile and call times on the listing, then
 * opens its bottom sheet with a fixed 30.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Feedback save dialog callback: records the customer and a 30-second call window,
 * then opens the feedback bottom sheet.
 */
class CardViewFeedbackSaveListener(
    private val listing: PnpaNpaCustomerListing,
    private val customerId: String,
    private val mob: String
) : DialogInterface {
    override fun okClick() {
        listing.callCustomerId = customerId
        listing.customerMobile = mob
        val format = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
        // Start and end each read Calendar.getInstance() at almost the same moment, so the two
        // timestamps are near-identical; the "30" duration is set separately, not derived from
        // them.
        listing.callStartTimeForApi = format.format(Calendar.getInstance().time)
        listing.callEndTimeForApi = format.format(Calendar.getInstance().time)
        listing.callDurationForApi = "30"

        listing.openBottomSheet(30)
    }
}
