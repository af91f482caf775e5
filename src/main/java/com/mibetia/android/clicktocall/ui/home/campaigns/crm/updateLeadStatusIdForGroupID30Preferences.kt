/*
 * Suspends until preferences emit, then stores the CRM lead status id as a string.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import kotlinx.coroutines.flow.first

internal suspend fun CRMLeadCampaign.updateLeadStatusIdForGroupID30Preferences() {
    leadStatusId = preferences.crmLeadStatusId.first().toString()
}
