package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

/**
 * Reloads the birthday customer list when the dialog is confirmed.
 */
class BirthdayCustomersRefreshListener(private val listing: BirthdayCustomerListing) :
    DialogInterface {

    /**
     * Runs only on dialog confirmation, and re-requests the full birthday customer list.
     */
    override fun okClick() {
        // Refresh Birthday Customer List
        listing.getBirthdayCustomersList()
    }
}
