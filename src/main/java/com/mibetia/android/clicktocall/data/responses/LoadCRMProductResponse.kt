/*
 * Holds one CRM product record, with every field nullable and null by default.
 */
package com.mibetia.android.clicktocall.data.responses

data class LoadCRMProductResponse(
    var CRM_PRODUCT_ID: Int? = null,
    var CRM_PRODUCT_NAME: String? = null,
    var CRM_KEY: String? = null,
    var CRM_LAYOUT_KEY: String? = null,
    var CRM_LAYOUT_KEY2: String? = null,
)
