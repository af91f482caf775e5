/*
 * Fills the UserPreferences and Loader fields of a PnpaNpaBucketFragment from two Providers stored
 * at construction. injectMembers calls get() on each Provider every time it runs and passes the
 * value to a static setter. The setter writes straight into the fragment's field, so those fields
 * must stay non-private and reachable from this package. The static setters can also be called on
 * their own with values that are already built.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PnpaNpaBucketFragment_MembersInjector implements MembersInjector<PnpaNpaBucketFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public PnpaNpaBucketFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Wraps the Providers without calling them, so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PnpaNpaBucketFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new PnpaNpaBucketFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(PnpaNpaBucketFragment instance) {
    // Preferences are set before the loader; whether each get() returns a new or a shared object
    // depends on how the Provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(PnpaNpaBucketFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(PnpaNpaBucketFragment instance, Loader loader) {
    instance.loader = loader;
  }
}
