/*
 * Declares the one method Dagger uses to inject a NcdCampaignStatusFragment's members.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

public interface NcdCampaignStatusFragment_GeneratedInjector {
  void injectNcdCampaignStatusFragment(NcdCampaignStatusFragment ncdCampaignStatusFragment);
}
