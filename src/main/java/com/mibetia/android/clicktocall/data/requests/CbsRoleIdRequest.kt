/*
 * Groups app version, method name, token and user ID into one request value.
 */
package com.mibetia.android.clicktocall.data.requests

data class CbsRoleIdRequest(val AppVersion:String, val MethodName:String, val Token:String, val UserID:String) {
}
