/*
 * Declares the one method a component implements to inject a BigLoansAmountFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration;

public interface BigLoansAmountFragment_GeneratedInjector {
  void injectBigLoansAmountFragment(BigLoansAmountFragment bigLoansAmountFragment);
}
