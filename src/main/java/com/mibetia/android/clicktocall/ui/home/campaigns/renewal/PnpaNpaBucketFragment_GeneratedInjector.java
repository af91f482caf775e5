/*
 * Declares the one method a Hilt component implements to inject a PnpaNpaBucketFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal;

public interface PnpaNpaBucketFragment_GeneratedInjector {
  void injectPnpaNpaBucketFragment(PnpaNpaBucketFragment pnpaNpaBucketFragment);
}
