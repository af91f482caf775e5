/*
 * Declares the one method a Hilt component calls to inject a ReferralLeadsListingFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads;

public interface ReferralLeadsListingFragment_GeneratedInjector {
  void injectReferralLeadsListingFragment(
      ReferralLeadsListingFragment referralLeadsListingFragment);
}
