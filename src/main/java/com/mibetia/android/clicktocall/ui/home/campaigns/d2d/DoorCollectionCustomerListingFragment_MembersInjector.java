/*
 * Fills the three injected fields of a DoorCollectionCustomerListingFragment. create captures
 * Providers for UserPreferences, a CustomProgressDialog and a Loader; injectMembers then asks each
 * Provider for a value and writes it straight into the fragment through the static inject methods.
 * Because those methods assign the fields directly rather than through setters, the fields must be
 * visible from this package, and renaming one in the fragment means renaming the matching
 * assignment here.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorCollectionCustomerListingFragment_MembersInjector implements MembersInjector<DoorCollectionCustomerListingFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootloaderProvider;

  public DoorCollectionCustomerListingFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<DoorCollectionCustomerListingFragment> create(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    return new DoorCollectionCustomerListingFragment_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  /**
   * Fields are set in the order preferences, progress dialog, Loader, and every Provider's get
   * runs on each call, so injecting the same fragment twice overwrites all three fields.
   */
  @Override
  public void injectMembers(DoorCollectionCustomerListingFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  /**
   * The static setters assign a single field, letting other injection code set one dependency
   * without building this class.
   */
  public static void injectPreferences(DoorCollectionCustomerListingFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(DoorCollectionCustomerListingFragment instance,
      CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(DoorCollectionCustomerListingFragment instance,
      Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
