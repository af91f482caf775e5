/*
 * Dialog callback that, on OK, copies the selected customer's id, name and mobile onto the shared
 * TopUpCustomerListing, stamps call times, and opens its bottom sheet. The object holds no state
 * of its own and only writes into the listing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CardViewFeedbackSaveDialog (private val listing: TopUpCustomerListing, private val customerId: String?, private val name: String?, private val mob: String?) :
    DialogInterface {
    override fun okClick() {
        listing.callTopUpCustomerId = customerId
        listing.customerName = name
        listing.customerMobile = mob
        // Start and end each read the clock when OK is pressed, formatted with the AppConstantsC2C
        // pattern, so the two values normally match.
        listing.callStartTimeForApi = SimpleDateFormat(
            AppConstantsC2C.yyyy_MM_dd_HH_mm_ss,
            Locale.getDefault()
        ).format(Calendar.getInstance().time)
        listing.callEndTimeForApi = SimpleDateFormat(
            AppConstantsC2C.yyyy_MM_dd_HH_mm_ss,
            Locale.getDefault()
        ).format(Calendar.getInstance().time)
        // Duration is the fixed string "30", the same figure passed to openBottomSheet.
        listing.callDurationForApi = "30"
        listing.openBottomSheet(30)
    }
}
