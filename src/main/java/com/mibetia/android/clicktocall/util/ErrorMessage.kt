/*
 * User-facing texts for a missing connection and a generic server failure.
 */
package com.mibetia.android.clicktocall.util

class ErrorMessage {
    companion object {
        const val CHECK_NET_ERROR_MESSAGE = "Check your internet connection"
        const val COMMON_ERROR_MESSAGE = "Unable to contact server, Please try again later."
    }
}
