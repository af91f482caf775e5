/*
 * Sets the UserPreferences, CustomProgressDialog and Loader fields of an
 * AuctionCustomerListingFragment, each from its own Provider. injectMembers reads the Providers in
 * the order preferences, dialog, Loader, and passes each value to a static setter that assigns the
 * field directly. This order differs from PnpaNpaCustomerListing's injector, where the Loader
 * comes before the dialog. The constructor and create take the Providers by position, and the
 * fields must be non-private and reachable from this package.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionCustomerListingFragment_MembersInjector implements MembersInjector<AuctionCustomerListingFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Despite the name, this supplies a CustomProgressDialog for the fragment's loader field.
   */
  private final Provider<CustomProgressDialog> loaderProvider;

  /**
   * Supplies the Loader-typed muthootloader field; note the lowercase l, unlike muthootLoader in
   * the renewal listing.
   */
  private final Provider<Loader> muthootloaderProvider;

  public AuctionCustomerListingFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<AuctionCustomerListingFragment> create(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    // Provider order is preferences, dialog, Loader; the different types stop a swapped pair from
    // compiling.
    return new AuctionCustomerListingFragment_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(AuctionCustomerListingFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    // Set last, after the dialog is already in place.
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(AuctionCustomerListingFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(AuctionCustomerListingFragment instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(AuctionCustomerListingFragment instance,
      Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
