/*
 * Declares the hook through which the DI component fills a DashBoardFragment's injected fields.
 */
package com.mibetia.android.clicktocall.ui.home.dashboard;

public interface DashBoardFragment_GeneratedInjector {
  void injectDashBoardFragment(DashBoardFragment dashBoardFragment);
}
