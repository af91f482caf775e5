/*
 * Declares the single method the injection component uses to fill a SurgicalStrikeStatusFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

public interface SurgicalStrikeStatusFragment_GeneratedInjector {
  void injectSurgicalStrikeStatusFragment(SurgicalStrikeStatusFragment surgicalStrikeStatusFragment);
}
