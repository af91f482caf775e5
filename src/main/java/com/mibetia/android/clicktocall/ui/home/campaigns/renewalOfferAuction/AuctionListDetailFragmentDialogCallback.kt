/*
 * On OK, stamps the call start and end times with the current local time, sets the duration to
 * "30", then opens the fragment's bottom sheet.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class AuctionListDetailFragmentDialogCallback(
    val fragment: AuctionListDetailFragment
) : DialogInterface {
    override fun okClick() {
        val dateFormat = SimpleDateFormat(AppConstantsC2C.yyyy_MM_dd_HH_mm_ss, Locale.getDefault())
        // Each line reads the clock separately, so start and end match unless the clock crosses a
        // second between them.
        fragment.callStartTimeForApi = dateFormat.format(Calendar.getInstance().time)
        fragment.callEndTimeForApi = dateFormat.format(Calendar.getInstance().time)
        fragment.callDurationForApi = "30"
        fragment.openBottomSheet()
    }
}

/**
 * Builds a new callback bound to the given fragment.
 */
internal fun onViewCreatedDialogListener(fragment: AuctionListDetailFragment) = AuctionListDetailFragmentDialogCallback(fragment)
