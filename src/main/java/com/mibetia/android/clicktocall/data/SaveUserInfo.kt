/*
 * Writes seven session strings into the preferences in one call; inside a single DataStore edit
 * block they commit together.
 */
package com.mibetia.android.clicktocall.data

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Every parameter is a String, so swapping two arguments still compiles but stores each value
 * under the wrong key.
 */
fun MutablePreferences.saveUserInfo(userToken: String, unitId : String, unitName : String, userId : String, displayName : String, unitCode : String, roleId : String) {
    this[UserPreferences.USER_TOKEN] = userToken
    this[UserPreferences.UNIT_ID] = unitId
    this[UserPreferences.UNIT_NAME] = unitName
    this[UserPreferences.USER_ID] = userId
    this[UserPreferences.DISPLAY_NAME] = displayName
    this[UserPreferences.UNIT_CODE] = unitCode
    this[UserPreferences.ROLE_ID] = roleId
}
