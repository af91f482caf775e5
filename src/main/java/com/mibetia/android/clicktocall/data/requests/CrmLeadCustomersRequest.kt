/*
 * Bundles six strings, from app version to allocated user ID, as one request.
 */
package com.mibetia.android.clicktocall.data.requests

data class CrmLeadCustomersRequest(val AppVersion:String, val MethodName:String, val Token:String, val OrgUnitId:String, val RoleID:String, val AllocatedUserId:String ) {
}
