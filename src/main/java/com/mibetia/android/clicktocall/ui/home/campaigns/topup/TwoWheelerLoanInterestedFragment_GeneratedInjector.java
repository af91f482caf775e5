/*
 * Declares the single method the injection component calls to fill the fields of a
 * TwoWheelerLoanInterestedFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

public interface TwoWheelerLoanInterestedFragment_GeneratedInjector {
  void injectTwoWheelerLoanInterestedFragment(
      TwoWheelerLoanInterestedFragment twoWheelerLoanInterestedFragment);
}
