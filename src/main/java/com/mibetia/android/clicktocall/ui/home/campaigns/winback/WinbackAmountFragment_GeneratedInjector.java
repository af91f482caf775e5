/*
 * Declares one entry point that injects the fields of a given WinbackAmountFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback;

public interface WinbackAmountFragment_GeneratedInjector {
  void injectWinbackAmountFragment(WinbackAmountFragment winbackAmountFragment);
}
