/*
 * Declares the hook the dependency component uses to inject a FocusedWinbackFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback;

public interface FocusedWinbackFragment_GeneratedInjector {
  void injectFocusedWinbackFragment(FocusedWinbackFragment focusedWinbackFragment);
}
