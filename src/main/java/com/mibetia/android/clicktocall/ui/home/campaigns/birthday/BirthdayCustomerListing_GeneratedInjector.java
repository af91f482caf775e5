/*
 * Declares the method a Hilt component implements so it can inject a BirthdayCustomerListing's
 * fields.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.birthday;

public interface BirthdayCustomerListing_GeneratedInjector {
  void injectBirthdayCustomerListing(BirthdayCustomerListing birthdayCustomerListing);
}
