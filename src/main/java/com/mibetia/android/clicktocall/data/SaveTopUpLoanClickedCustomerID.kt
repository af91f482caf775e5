/*
 * Records the clicked customer ID string under its key, replacing any previously stored ID.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveTopUpLoanClickedCustomerID(value : String) {
    this[UserPreferences.TOPUP_LOAN_CLICKED__CUSTOMER_ID] = value
}
