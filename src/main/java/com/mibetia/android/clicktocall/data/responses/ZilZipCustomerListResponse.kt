/*
 * Holds one customer record in which every field is nullable and defaults to null, so a record
 * with absent values still builds and readers must null-check each field.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * As a data class, equality, hashCode and copy use all sixteen fields.
 */
data class ZilZipCustomerListResponse(
    val APPROX_AMOUNT: String? = null,
    val CITY: String? = null,
    val CORPORATE: String? = null,
    val CUSTOMER_ID: Int? = null,
    val CUST_NAME: String? = null,
    val EMAIL: String? = null,
    val EXPECTEDDATEOFPURCHASE: String? = null,
    val FIRST_NAME: String? = null,
    val LAST_NAME: String? = null,
    val MOBILE2: String? = null,
    val PIN_CODE: String? = null,
    val PRODUCT_CATEGORY: String? = null,
    val R: Double? = null,
    val STATUS: Int? = null,
    val TOPUP_CUSTID: Int? = null,
    val CUST_LOAN_STATUS: String? = null
)
