/*
 * Sets three fields on a PnpaNpaCustomerListing: UserPreferences, a Loader and a
 * CustomProgressDialog, each drawn from its own Provider. injectMembers fetches one value per
 * Provider, in the order preferences, Loader, dialog, and hands each to a static setter that
 * assigns the field directly. Because the constructor and create take the three Providers by
 * position, their order must match the field each one feeds. The setters need those fields to be
 * non-private and reachable from this package.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PnpaNpaCustomerListing_MembersInjector implements MembersInjector<PnpaNpaCustomerListing> {
  private final Provider<UserPreferences> preferencesProvider;

  /**
   * Supplies the Loader-typed field named muthootLoader.
   */
  private final Provider<Loader> muthootLoaderProvider;

  /**
   * In spite of its name, this supplies the CustomProgressDialog that ends up in the fragment's
   * loader field, not a Loader.
   */
  private final Provider<CustomProgressDialog> loaderProvider;

  public PnpaNpaCustomerListing_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> muthootLoaderProvider, Provider<CustomProgressDialog> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootLoaderProvider = muthootLoaderProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<PnpaNpaCustomerListing> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootLoaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    // The Loader and CustomProgressDialog Providers have different types, so passing them in
    // swapped order does not compile.
    return new PnpaNpaCustomerListing_MembersInjector(preferencesProvider, muthootLoaderProvider, loaderProvider);
  }

  @Override
  public void injectMembers(PnpaNpaCustomerListing instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootLoader(instance, muthootLoaderProvider.get());
    // Runs last, so the dialog field is still unset while the first two setters run.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(PnpaNpaCustomerListing instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootLoader(PnpaNpaCustomerListing instance, Loader muthootLoader) {
    instance.muthootLoader = muthootLoader;
  }

  /**
   * Takes a CustomProgressDialog, unlike the bucket and status fragments, where loader holds a
   * Loader.
   */
  public static void injectLoader(PnpaNpaCustomerListing instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }
}
