/*
 * Holds one lead's contact, product and latest feedback details as nullable strings.
 */
package com.mibetia.android.clicktocall.data.responses

import java.util.ArrayList

/**
 * Unlike the string fields, which default to null, prevArray starts as an empty list.
 */
data class AgentWiseLeadResponse(

     var C2C_LEAD_ID: String? = null,
     var FIRST_NAME: String? = null,
     var LAST_NAME: String? = null,
     var MOBILE_NO: String? = null,
     var PIN_CODE: String? = null,
     var LAST_FEEDBACK_DATE: String? = null,
     var LAST_FEEDBACK_STATUS: String? = null,
     var CRM_PRODUCT_NAME: String? = null,
        var prevArray: ArrayList<FocusPrevFollowUpResponse>? = ArrayList()

)
