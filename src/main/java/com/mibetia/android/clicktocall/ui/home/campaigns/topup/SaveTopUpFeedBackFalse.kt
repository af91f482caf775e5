/*
 * Sets the stored top-up feedback value to the string "false".
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

suspend fun TopUpCustomerListing.saveTopUpFeedBackFalse() {
    preferences.saveTopUpFeedBack("false")
}
