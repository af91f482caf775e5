/*
 * Passes this campaign's callMaskingId to its preferences object's saveCallMaskingId, called from
 * a suspending context.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

internal suspend fun CRMLeadCampaign.saveCallMaskingIdToPreferences() {
    preferences.saveCallMaskingId(callMaskingId)
}
