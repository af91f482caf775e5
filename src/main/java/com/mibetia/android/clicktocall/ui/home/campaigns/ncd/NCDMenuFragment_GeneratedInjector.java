/*
 * Declares the one method Dagger uses to inject an NCDMenuFragment's members.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd;

public interface NCDMenuFragment_GeneratedInjector {
  void injectNCDMenuFragment(NCDMenuFragment nCDMenuFragment);
}
