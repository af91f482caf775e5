/*
 * Declares the hook the dependency component uses to inject a FocusedWinbackCustomerListing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback;

public interface FocusedWinbackCustomerListing_GeneratedInjector {
  void injectFocusedWinbackCustomerListing(
      FocusedWinbackCustomerListing focusedWinbackCustomerListing);
}
