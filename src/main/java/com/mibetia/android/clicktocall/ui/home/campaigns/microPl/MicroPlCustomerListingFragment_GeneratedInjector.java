/*
 * Declares the one method through which Dagger injects members into a
 * MicroPlCustomerListingFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl;

public interface MicroPlCustomerListingFragment_GeneratedInjector {
  void injectMicroPlCustomerListingFragment(MicroPlCustomerListingFragment microPlCustomerListingFragment);
}
