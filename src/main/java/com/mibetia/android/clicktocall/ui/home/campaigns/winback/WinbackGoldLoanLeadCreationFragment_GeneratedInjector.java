/*
 * Declares one entry point that injects the fields of a given WinbackGoldLoanLeadCreationFragment
 * instance.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback;

public interface WinbackGoldLoanLeadCreationFragment_GeneratedInjector {
  void injectWinbackGoldLoanLeadCreationFragment(
      WinbackGoldLoanLeadCreationFragment winbackGoldLoanLeadCreationFragment);
}
