/*
 * Declares the one method a component implements to inject a BigLoansCustomerListing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration;

public interface BigLoansCustomerListing_GeneratedInjector {
  void injectBigLoansCustomerListing(BigLoansCustomerListing bigLoansCustomerListing);
}
