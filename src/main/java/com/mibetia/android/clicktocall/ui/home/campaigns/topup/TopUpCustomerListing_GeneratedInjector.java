/*
 * Declares the single method the injection component calls to fill a TopUpCustomerListing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

public interface TopUpCustomerListing_GeneratedInjector {
  void injectTopUpCustomerListing(TopUpCustomerListing topUpCustomerListing);
}
