/*
 * Declares the hook the dependency component uses to inject a FocusedLeadsListingFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus;

public interface FocusedLeadsListingFragment_GeneratedInjector {
  void injectFocusedLeadsListingFragment(FocusedLeadsListingFragment focusedLeadsListingFragment);
}
