/*
 * Writes two keys in one call, with the role id under UserPreferences.CBS_ROLE_ID and the number
 * under MOBILE_NUMBER.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun saveCBSInfo(
    preferences: MutablePreferences,
    cbsRoleId: String,
    mobileNumber: String
) {
    preferences[UserPreferences.CBS_ROLE_ID] = cbsRoleId
    preferences[UserPreferences.MOBILE_NUMBER] = mobileNumber
}
