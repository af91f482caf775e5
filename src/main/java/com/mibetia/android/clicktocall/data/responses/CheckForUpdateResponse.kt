/*
 * An update-check reply whose fields are non-null without defaults, unlike its sibling models.
 */
package com.mibetia.android.clicktocall.data.responses

data class CheckForUpdateResponse (
        val app_update_message : String,
        val is_force : Boolean,
        val is_skip : Boolean
)
