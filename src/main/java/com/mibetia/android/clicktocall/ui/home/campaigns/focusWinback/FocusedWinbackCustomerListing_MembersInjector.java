/*
 * Fills the three injected fields of a FocusedWinbackCustomerListing. create and the constructor
 * take Providers in the order UserPreferences, Loader, CustomProgressDialog; callers must pass
 * them in that order. injectMembers asks each Provider for a value and hands it to a static inject
 * method that writes the field on the instance directly, so those fields must stay visible from
 * this package under the same names.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusedWinbackCustomerListing_MembersInjector implements MembersInjector<FocusedWinbackCustomerListing> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> muthootloaderProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  public FocusedWinbackCustomerListing_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootloaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.muthootloaderProvider = muthootloaderProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<FocusedWinbackCustomerListing> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> muthootloaderProvider,
      Provider<CustomProgressDialog> loaderProvider) {
    return new FocusedWinbackCustomerListing_MembersInjector(preferencesProvider, muthootloaderProvider, loaderProvider);
  }

  /**
   * Fields are assigned as preferences, Loader, then progress dialog, matching the constructor
   * order; each call re-queries all three Providers, so injecting again replaces every field.
   */
  @Override
  public void injectMembers(FocusedWinbackCustomerListing instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(FocusedWinbackCustomerListing instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMuthootloader(FocusedWinbackCustomerListing instance,
      Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }

  /**
   * Each static setter assigns one field and can be used alone when only that dependency needs
   * setting.
   */
  public static void injectLoader(FocusedWinbackCustomerListing instance,
      CustomProgressDialog loader) {
    instance.loader = loader;
  }
}
