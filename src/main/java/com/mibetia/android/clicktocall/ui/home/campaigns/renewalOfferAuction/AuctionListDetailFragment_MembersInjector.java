/*
 * Fills the UserPreferences, CustomProgressDialog and Loader fields of an
 * AuctionListDetailFragment from three Providers held since construction. Each injectMembers call
 * fetches one value from every Provider, in the order preferences, dialog, Loader, and hands it to
 * a static setter that writes the field directly. Field names and types match
 * AuctionCustomerListingFragment's injector, so the two usually change together. The fields must
 * be non-private and reachable from this package.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionListDetailFragment_MembersInjector implements MembersInjector<AuctionListDetailFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Feeds the fragment's loader field with a CustomProgressDialog, not a Loader.
   */
  private final Provider<CustomProgressDialog> loaderProvider;

  /**
   * Feeds the Loader-typed muthootloader field.
   */
  private final Provider<Loader> muthootloaderProvider;

  public AuctionListDetailFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<AuctionListDetailFragment> create(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    // Keeps all three Providers unread until injectMembers runs.
    return new AuctionListDetailFragment_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(AuctionListDetailFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    // Runs after the preferences and dialog fields are set.
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(AuctionListDetailFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(AuctionListDetailFragment instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(AuctionListDetailFragment instance,
      Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
