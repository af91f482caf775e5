/*
 * Declares the single method the injection component calls to fill the fields of a
 * SurgicalStrikeGoldLoanLeadCreationFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

public interface SurgicalStrikeGoldLoanLeadCreationFragment_GeneratedInjector {
  void injectSurgicalStrikeGoldLoanLeadCreationFragment(
      SurgicalStrikeGoldLoanLeadCreationFragment surgicalStrikeGoldLoanLeadCreationFragment);
}
