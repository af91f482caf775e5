/*
 * Holds a role id, a mobile number and a corporate id, all nullable.
 */
package com.mibetia.android.clicktocall.data.responses

data class CbsRoleIdResponse(
        var ROLEID: Int? = null,
        var MOBILE_NUMBER: String? = null,
        var CORPORATE_ID: String? = null
)
