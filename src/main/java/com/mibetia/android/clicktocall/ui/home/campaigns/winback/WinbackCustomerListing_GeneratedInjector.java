/*
 * Declares one entry point that injects the fields of a given WinbackCustomerListing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback;

public interface WinbackCustomerListing_GeneratedInjector {
  void injectWinbackCustomerListing(WinbackCustomerListing winbackCustomerListing);
}
