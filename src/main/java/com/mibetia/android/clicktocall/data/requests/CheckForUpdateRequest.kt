/*
 * Pairs just an app version and a method name, with no token.
 */
package com.mibetia.android.clicktocall.data.requests

data class CheckForUpdateRequest(val AppVersion:String, val MethodName:String) {
}
