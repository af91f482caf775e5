/*
 * Declares one entry point that injects the fields of a given ZilZipBucketFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip;

public interface ZilZipBucketFragment_GeneratedInjector {
  void injectZilZipBucketFragment(ZilZipBucketFragment zilZipBucketFragment);
}
