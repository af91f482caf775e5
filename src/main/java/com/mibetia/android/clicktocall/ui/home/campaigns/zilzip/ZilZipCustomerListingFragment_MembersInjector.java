/*
 * Fills three fields of a ZilZipCustomerListingFragment: preferences, a Loader stored as
 * muthootloader, and a CustomProgressDialog stored as loader. Each injectMembers call draws one
 * value from each provider and hands it to the matching public static setter.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZilZipCustomerListingFragment_MembersInjector implements MembersInjector<ZilZipCustomerListingFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> muthootloaderProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  /**
   * The parameter order is preferences, then Loader, then progress dialog, which reverses the last
   * two compared with WinbackCustomerListing_MembersInjector. Callers must follow this order,
   * though mismatched types would fail to compile.
   */
  public ZilZipCustomerListingFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootloaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootloaderProvider = muthootloaderProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ZilZipCustomerListingFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootloaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    return new ZilZipCustomerListingFragment_MembersInjector(preferencesProvider, muthootloaderProvider, loaderProvider);
  }

  @Override
  public void injectMembers(ZilZipCustomerListingFragment instance) {
    // Fields are set in constructor order, and if a provider throws, the fields after it remain
    // unset.
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(ZilZipCustomerListingFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootloader(ZilZipCustomerListingFragment instance, Loader muthootloader
      ) {
    instance.muthootloader = muthootloader;
  }

  /**
   * Named loader, but it takes a CustomProgressDialog rather than a Loader.
   */
  public static void injectLoader(ZilZipCustomerListingFragment instance, CustomProgressDialog loader
      ) {
    instance.loader = loader;
  }
}
