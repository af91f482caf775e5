/*
 * Declares the single method the injection component uses to fill a
 * PersonalLoanInterestedFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

public interface PersonalLoanInterestedFragment_GeneratedInjector {
  void injectPersonalLoanInterestedFragment(
      PersonalLoanInterestedFragment personalLoanInterestedFragment);
}
