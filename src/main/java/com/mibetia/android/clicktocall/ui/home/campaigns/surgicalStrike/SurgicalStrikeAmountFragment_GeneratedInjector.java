/*
 * Declares the single method the injection component calls to fill a
 * SurgicalStrikeAmountFragment's fields.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

public interface SurgicalStrikeAmountFragment_GeneratedInjector {
  void injectSurgicalStrikeAmountFragment(SurgicalStrikeAmountFragment surgicalStrikeAmountFragment);
}
