/*
 * Declares the single method the injection component uses to fill the fields of a
 * SurgicalStrikeCustomerListing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike;

public interface SurgicalStrikeCustomerListing_GeneratedInjector {
  void injectSurgicalStrikeCustomerListing(
      SurgicalStrikeCustomerListing surgicalStrikeCustomerListing);
}
