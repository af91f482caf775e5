/*
 * Declares the single method through which Dagger injects members into a
 * NcdInactiveBaseCustomerListingFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

public interface NcdInactiveBaseCustomerListingFragment_GeneratedInjector {
  void injectNcdInactiveBaseCustomerListingFragment(
      NcdInactiveBaseCustomerListingFragment ncdInactiveBaseCustomerListingFragment);
}
