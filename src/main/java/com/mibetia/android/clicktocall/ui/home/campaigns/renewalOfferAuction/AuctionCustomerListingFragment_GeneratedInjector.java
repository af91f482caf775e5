/*
 * Declares the one method a Hilt component implements to inject an AuctionCustomerListingFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction;

public interface AuctionCustomerListingFragment_GeneratedInjector {
  void injectAuctionCustomerListingFragment(
      AuctionCustomerListingFragment auctionCustomerListingFragment);
}
