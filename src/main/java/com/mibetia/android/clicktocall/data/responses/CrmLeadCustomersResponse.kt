/*
 * Holds one lead customer record in mutable, nullable fields that all default to null, so an
 * instance can be built empty and filled later; being a data class, its equality and copy cover
 * all fourteen fields.
 */
package com.mibetia.android.clicktocall.data.responses

data class CrmLeadCustomersResponse(
    var R: Double? = null,
    var FIRST_NAME: String? = null,
    var LAST_NAME: String? = null,
    var MOBILE_NO: String? = null,
    var CRM_LEAD_ID: Int? = null,
    var C2C_CRM_ID: Int? = null,
    var ASSIGNED_EMPCODE: String? = null,
    var ASSIGNED_EMPNAME: String? = null,
    var ASSIGNED_BRANCH_CODE: String? = null,
    var ASSIGNED_BRANCH_NAME: String? = null,
    var LEAD_CREATION_DATE: String? = null,
    var LEAD_STATUS: String? = null,
    var EMP_ID: Int? = null,
    var CORPORATE: String? = null
)
