/*
 * Immutable payload adding a product ID string to the method name, app version and token.
 */
package com.mibetia.android.clicktocall.data.requests

data class LoadCRMSubProductsRequest(
    val MethodName: String,
    val CrmProductId: String,
    val AppVersion: String,
    val Token: String
)
