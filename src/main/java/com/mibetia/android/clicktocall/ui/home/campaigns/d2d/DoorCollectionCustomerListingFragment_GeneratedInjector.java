/*
 * Declares the hook through which the dependency component fills the injected fields of a
 * DoorCollectionCustomerListingFragment.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d;

public interface DoorCollectionCustomerListingFragment_GeneratedInjector {
  void injectDoorCollectionCustomerListingFragment(
      DoorCollectionCustomerListingFragment doorCollectionCustomerListingFragment);
}
