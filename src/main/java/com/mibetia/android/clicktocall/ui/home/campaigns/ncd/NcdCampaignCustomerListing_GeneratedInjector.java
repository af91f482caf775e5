/*
 * Declares the single method Dagger uses to inject a NcdCampaignCustomerListing's members.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

public interface NcdCampaignCustomerListing_GeneratedInjector {
  void injectNcdCampaignCustomerListing(NcdCampaignCustomerListing ncdCampaignCustomerListing);
}
