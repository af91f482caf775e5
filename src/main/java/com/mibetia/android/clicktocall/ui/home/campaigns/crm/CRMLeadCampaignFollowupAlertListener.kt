/*
 * Dialog listener whose OK click turns the Save button of the campaign's feedback bottom sheet
 * back on.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import com.mibetia.android.clicktocall.data.interfaces.DialogInterface

internal class CRMLeadCampaignFollowupAlertListener(private val campaign: CRMLeadCampaign) :
    DialogInterface {
    override fun okClick() {
        campaign.viewBindingFeedbackDialogFB.btnSaveBottomsheet.isEnabled = true
    }
}
