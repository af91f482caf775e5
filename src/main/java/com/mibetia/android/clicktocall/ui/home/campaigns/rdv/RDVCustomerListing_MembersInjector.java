/*
 * Injects an RDVCustomerListing's preferences, loader and Loader-typed fields, taking each value
 * from a provider supplied at construction. injectMembers resolves the three providers in a fixed
 * order and routes each value through a public static setter. Those setters can also be called
 * alone to set one field. Each setter assigns directly to a field of the listing, which therefore
 * cannot be private.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RDVCustomerListing_MembersInjector implements MembersInjector<RDVCustomerListing> {
  // Providers are kept instead of values, so each injectMembers call gets its objects only when it
  // runs.
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootloaderProvider;

  public RDVCustomerListing_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<RDVCustomerListing> create(
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    return new RDVCustomerListing_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  // Every call resolves all three providers again; whether repeated injections share objects
  // depends on each binding's scope.
  @Override
  public void injectMembers(RDVCustomerListing instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(RDVCustomerListing instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  // The value is stored as given, with no null check.
  public static void injectLoader(RDVCustomerListing instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(RDVCustomerListing instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
