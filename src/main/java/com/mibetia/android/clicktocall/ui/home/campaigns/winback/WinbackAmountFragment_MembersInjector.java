/*
 * Sets the preferences and loader fields of a WinbackAmountFragment under Dagger's MembersInjector
 * contract. The providers are captured once at construction and asked again on each injectMembers
 * call, so injecting two fragments with one injector pulls two values from each provider.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinbackAmountFragment_MembersInjector implements MembersInjector<WinbackAmountFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public WinbackAmountFragment_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<WinbackAmountFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new WinbackAmountFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(WinbackAmountFragment instance) {
    // Preferences are fetched and assigned before the loader, and if a provider throws, the fields
    // after it stay unset.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(WinbackAmountFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Writes straight into the fragment's field, so that field must stay visible to this package for
   * the setter to compile.
   */
  public static void injectLoader(WinbackAmountFragment instance, Loader loader) {
    instance.loader = loader;
  }
}
