/*
 * Fills the preferences and loader fields of a TwoWheelerLoanInterestedFragment under Dagger's
 * MembersInjector contract. Both providers are held from construction. injectMembers asks each
 * provider for a value and hands it to the matching public static setter, and a caller that
 * already holds a value can use that setter without a provider.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup;

import com.mibetia.android.clicktocall.data.UserPreferences;
import com.mibetia.android.clicktocall.util.viewutil.Loader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoWheelerLoanInterestedFragment_MembersInjector implements MembersInjector<TwoWheelerLoanInterestedFragment> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<Loader> loaderProvider;

  public TwoWheelerLoanInterestedFragment_MembersInjector(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<TwoWheelerLoanInterestedFragment> create(
      Provider<UserPreferences> preferencesProvider, Provider<Loader> loaderProvider) {
    return new TwoWheelerLoanInterestedFragment_MembersInjector(preferencesProvider, loaderProvider);
  }

  @Override
  public void injectMembers(TwoWheelerLoanInterestedFragment instance) {
    // Preferences are fetched and set before the loader, and nothing is cached here, so each call
    // draws fresh values from both providers.
    injectPreferences(instance, preferencesProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectPreferences(TwoWheelerLoanInterestedFragment instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLoader(TwoWheelerLoanInterestedFragment instance, Loader loader) {
    instance.loader = loader;
  }
}
