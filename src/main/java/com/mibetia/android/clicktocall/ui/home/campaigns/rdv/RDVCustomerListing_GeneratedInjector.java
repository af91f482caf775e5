/*
 * Declares the one method a Hilt component uses to inject an RDVCustomerListing.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv;

public interface RDVCustomerListing_GeneratedInjector {
  void injectRDVCustomerListing(RDVCustomerListing rdvCustomerListing);
}
