/*
 * Declares the single method the injection component uses to fill the fields of a
 * ProductInterestedCustomersFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

public interface ProductInterestedCustomersFragment_GeneratedInjector {
  void injectProductInterestedCustomersFragment(
      ProductInterestedCustomersFragment productInterestedCustomersFragment);
}
