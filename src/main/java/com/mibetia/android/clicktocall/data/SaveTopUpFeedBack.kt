/*
 * Writes the feedback string under its own key, overwriting whatever was stored before.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

fun MutablePreferences.saveTopUpFeedBack(value : String) {
    this[UserPreferences.TOPUP_FEEDBACK_SAVE] = value
}
