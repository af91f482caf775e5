package com.mibetia.android.clicktocall.util

/**
 * App-wide values set from server replies (SafeAPICall, SafeApiCall2): the forced-update flag and
 * message, the maintenance message, and the session-expired marker.
 */
object ValuesSingleton {
    var appForceUpdate: Boolean = false
    var updateMessage: String = ""
    var serverMaintenance: String = ""
    var sessionExpired: String = ""
}
