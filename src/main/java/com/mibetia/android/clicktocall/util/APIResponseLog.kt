/*
 * Holds the response code string that counts as a successful result.
 */
package com.mibetia.android.clicktocall.util

class APIResponseLog {
    companion object {
        const val SUCCESS_RESPONSE_CODE = "0"
    }
}
