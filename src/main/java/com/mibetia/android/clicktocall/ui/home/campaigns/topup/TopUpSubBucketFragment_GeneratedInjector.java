/*
 * Declares the single method the injection component uses to fill a TopUpSubBucketFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

public interface TopUpSubBucketFragment_GeneratedInjector {
  void injectTopUpSubBucketFragment(TopUpSubBucketFragment topUpSubBucketFragment);
}
