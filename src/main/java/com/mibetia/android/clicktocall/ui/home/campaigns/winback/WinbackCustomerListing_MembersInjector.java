/*
 * Fills three fields of a WinbackCustomerListing: preferences, a CustomProgressDialog stored as
 * loader, and a Loader stored as muthootloader. Each injectMembers call pulls one value from each
 * provider in that order and passes it to the matching public static setter.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinbackCustomerListing_MembersInjector implements MembersInjector<WinbackCustomerListing> {
  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Despite its name, this supplies a CustomProgressDialog rather than a Loader, and the Loader
   * type comes through muthootloaderProvider.
   */
  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootloaderProvider;

  /**
   * The argument order is preferences, then progress dialog, then Loader. Swapping the last two
   * would not compile because their types differ.
   */
  public WinbackCustomerListing_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<WinbackCustomerListing> create(
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    return new WinbackCustomerListing_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  @Override
  public void injectMembers(WinbackCustomerListing instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(WinbackCustomerListing instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(WinbackCustomerListing instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }

  /**
   * Takes a Loader, unlike injectLoader here, which takes a CustomProgressDialog.
   */
  public static void injectMuthootloader(WinbackCustomerListing instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
