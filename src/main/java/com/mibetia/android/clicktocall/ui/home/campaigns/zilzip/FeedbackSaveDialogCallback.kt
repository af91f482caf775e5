/*
 * On the dialog's OK click, resets the listing fragment's feedback values and then reloads its ZIP
 * customer list.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

class FeedbackSaveDialogCallback(private val zilZipCustomerListingFragment: ZilZipCustomerListingFragment): DialogInterface {
    override fun okClick() {
        zilZipCustomerListingFragment.clearFeedbackValues()
        zilZipCustomerListingFragment.getZIPCustomerList()
    }
}

/**
 * Returns a new callback bound to the given fragment on every call.
 */
internal fun feedbackSavedDialogInterface(fragment: ZilZipCustomerListingFragment) = FeedbackSaveDialogCallback(fragment)
