/*
 * Declares the method a Hilt component implements so it can inject a CRMLeadCampaign's fields.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm;

public interface CRMLeadCampaign_GeneratedInjector {
  void injectCRMLeadCampaign(CRMLeadCampaign cRMLeadCampaign);
}
