/*
 * Fills the three injected fields of a FocusedLeadsListingFragment. create stores Providers for
 * UserPreferences, a CustomProgressDialog and a Loader; injectMembers asks each Provider for a
 * value and passes it to a static inject method that assigns the fragment's field directly. Since
 * the assignments bypass any setter, the fragment's fields must stay reachable from this package
 * under these names.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusedLeadsListingFragment_MembersInjector implements MembersInjector<FocusedLeadsListingFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootloaderProvider;

  public FocusedLeadsListingFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<FocusedLeadsListingFragment> create(
      Provider<UserPreferences> preferencesProvider,
      Provider<CustomProgressDialog> loaderProvider, Provider<Loader> muthootloaderProvider) {
    return new FocusedLeadsListingFragment_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  /**
   * Assignment order is preferences, progress dialog, then Loader; each call queries all three
   * Providers again, so repeated injection replaces every field.
   */
  @Override
  public void injectMembers(FocusedLeadsListingFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(FocusedLeadsListingFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Like the other static setters, this can be called on its own to assign just one dependency.
   */
  public static void injectLoader(FocusedLeadsListingFragment instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(FocusedLeadsListingFragment instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
