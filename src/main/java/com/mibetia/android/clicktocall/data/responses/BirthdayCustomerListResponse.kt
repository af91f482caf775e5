/*
 * Describes one customer record: ID, name, two mobile numbers, three address lines, date of birth,
 * TOPUP_CUSTID and status, every field nullable and null by default.
 */
package com.mibetia.android.clicktocall.data.responses

/**
 * Only R (a Double) and RESULT_COUNT (an Int) are numeric; every field has a default, so the class
 * can be built with no arguments.
 */
data class BirthdayCustomerListResponse(var R: Double? = null,
                                        var RESULT_COUNT: Int? = null,
                                        var CUSTOMER_ID: String? = null,
                                        var CUST_NAME: String? = null,
                                        var MOBILE2: String? = null,
                                        var ADDRESS1: String? = null,
                                        var ADDRESS2: String? = null,
                                        var ADDRESS3: String? = null,
                                        var MOBILE1: String? = null,
                                        var DOB: String? = null,
                                        var TOPUP_CUSTID: String? = null,
                                        var CUST_STATUS: String? = null)
