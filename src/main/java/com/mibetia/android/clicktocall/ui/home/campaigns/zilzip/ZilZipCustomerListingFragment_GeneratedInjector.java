/*
 * Declares one entry point that injects the fields of a given ZilZipCustomerListingFragment
 * instance.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip;

public interface ZilZipCustomerListingFragment_GeneratedInjector {
  void injectZilZipCustomerListingFragment(
      ZilZipCustomerListingFragment zilZipCustomerListingFragment);
}
