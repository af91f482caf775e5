/*
 * Declares the single method through which a Hilt component injects a
 * PerformanceDashBoardFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard;

public interface PerformanceDashBoardFragment_GeneratedInjector {
  void injectPerformanceDashBoardFragment(
      PerformanceDashBoardFragment performanceDashBoardFragment);
}
