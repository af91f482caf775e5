/*
 * Holds a sub-product's id and name, both nullable and null by default.
 */
package com.mibetia.android.clicktocall.data.responses

data class LoadCRMSubProductResponse(
    var CRM_SUB_PRODUCT_ID: Int? = null,
    var SUB_PRODUCT_NAME: String? = null,
)
