/*
 * Fills the UserPreferences and Loader fields of a PnpaNpaStatusFragment from two Providers kept
 * since construction. Each injectMembers call pulls one value from every Provider and passes it to
 * a static setter that assigns the field directly. The layout matches the bucket fragment's
 * injector, so a change to one usually needs the same change to the other. The fields must be
 * non-private and reachable from this package.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PnpaNpaStatusFragment_MembersInjector implements MembersInjector<PnpaNpaStatusFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public PnpaNpaStatusFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Keeps the Providers unread; values are fetched only inside injectMembers.
   */
  public static MembersInjector<PnpaNpaStatusFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new PnpaNpaStatusFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(PnpaNpaStatusFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    // Runs after preferences are set.
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(PnpaNpaStatusFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(PnpaNpaStatusFragment instance, Loader loader) {
    instance.loader = loader;
  }
}
