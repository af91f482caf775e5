/*
 * Read-only request data; all five String fields must be supplied and none may be null.
 */
package com.mibetia.android.clicktocall.data.requests

data class BirthdayCustomerListRequest(
    val AppVersion: String,
    val AllocationType: String,
    val UserId: String,
    val MethodName: String,
    val Token: String
)
