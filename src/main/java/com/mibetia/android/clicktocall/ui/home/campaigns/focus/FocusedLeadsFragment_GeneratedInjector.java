/*
 * Declares the hook the dependency component uses to inject a FocusedLeadsFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus;

public interface FocusedLeadsFragment_GeneratedInjector {
  void injectFocusedLeadsFragment(FocusedLeadsFragment focusedLeadsFragment);
}
