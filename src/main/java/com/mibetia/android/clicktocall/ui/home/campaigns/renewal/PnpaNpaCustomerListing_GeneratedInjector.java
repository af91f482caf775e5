/*
 * Declares the one method a Hilt component implements to inject a PnpaNpaCustomerListing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal;

public interface PnpaNpaCustomerListing_GeneratedInjector {
  void injectPnpaNpaCustomerListing(PnpaNpaCustomerListing pnpaNpaCustomerListing);
}
