/*
 * Fills three fields of a PerformanceDashBoardFragment (preferences, loader and a Loader-typed
 * field) from three providers that are held since construction. injectMembers takes one value from
 * each provider in a fixed order and passes it to a matching static setter. The setters are
 * public, so other code can set a single field without holding any providers. Each setter writes
 * straight to a field of the fragment, so those fields must be visible from this package.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.CustomProgressDialog;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceDashBoardFragment_MembersInjector implements MembersInjector<PerformanceDashBoardFragment> {
  // Providers are kept instead of resolved values, so each injection asks for its objects only at
  // the moment it runs.
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<CustomProgressDialog> loaderProvider;

  private final Provider<Loader> muthootloaderProvider;

  public PerformanceDashBoardFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
    this.muthootloaderProvider = muthootloaderProvider;
  }

  public static MembersInjector<PerformanceDashBoardFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<CustomProgressDialog> loaderProvider,
      Provider<Loader> muthootloaderProvider) {
    return new PerformanceDashBoardFragment_MembersInjector(preferencesProvider, loaderProvider, muthootloaderProvider);
  }

  // Each get() call asks its provider again, so whether the fragment receives a shared object or a
  // new one depends on how that binding is scoped, not on this class.
  @Override
  public void injectMembers(PerformanceDashBoardFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectMuthootloader(instance, muthootloaderProvider.get());
  }

  public static void injectPreferences(PerformanceDashBoardFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  // Whatever the provider returned is stored with no check, so a null from the provider becomes a
  // null field.
  public static void injectLoader(PerformanceDashBoardFragment instance, CustomProgressDialog loader) {
    instance.loader = loader;
  }

  public static void injectMuthootloader(PerformanceDashBoardFragment instance, Loader muthootloader) {
    instance.muthootloader = muthootloader;
  }
}
