/*
 * Holds two nullable integer ids and a list value string, each null unless set.
 */
package com.mibetia.android.clicktocall.data.responses

data class GetDDLValuesResponse(
    var VALUE_ID: Int? = null,
    var CRM_VALUE_ID: Int? = null,
    var LIST_VALUE: String? = null
)
