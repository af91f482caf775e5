/*
 * Declares the single method the injection component calls to fill a TopUpBucketFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

public interface TopUpBucketFragment_GeneratedInjector {
  void injectTopUpBucketFragment(TopUpBucketFragment topUpBucketFragment);
}
