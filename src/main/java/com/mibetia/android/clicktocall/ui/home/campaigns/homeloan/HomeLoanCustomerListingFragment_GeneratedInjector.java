/*
 * Declares the one method a component implements to inject a HomeLoanCustomerListingFragment's
 * fields.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.homeloan;

public interface HomeLoanCustomerListingFragment_GeneratedInjector {
  void injectHomeLoanCustomerListingFragment(HomeLoanCustomerListingFragment homeLoanCustomerListingFragment);
}
