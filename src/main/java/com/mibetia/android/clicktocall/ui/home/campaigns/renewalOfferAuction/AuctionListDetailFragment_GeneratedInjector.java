/*
 * Declares the one method a Hilt component implements to inject an AuctionListDetailFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction;

public interface AuctionListDetailFragment_GeneratedInjector {
  void injectAuctionListDetailFragment(AuctionListDetailFragment auctionListDetailFragment);
}
